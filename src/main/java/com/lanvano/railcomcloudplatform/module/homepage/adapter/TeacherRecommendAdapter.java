/*
 * Binds one recommended-teacher entry showing a photo and a name, and opens the teacher detail
 * route on tap with the teacher's id and name. The photo URL is built from the logged-in user's
 * resource address, so a user session must exist whenever rows bind.
 */
package com.lanvano.railcomcloudplatform.module.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.CircleAvatarNameBinding;
import com.lanvano.railcomcloudplatform.data.model.item.TeacherRecommendItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.image.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

public class TeacherRecommendAdapter extends ItemViewBinder {

  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(
      LayoutInflater inflater, ViewGroup parent) {
    return createHolder(inflater, parent);
  }

  @Override
  protected void onBindViewHolder(RecyclerView.ViewHolder holder,
      Object item) {
    // The list item must be a TeacherRecommendItem, otherwise the cast throws ClassCastException.
    bindTeacher((ViewHolder) holder, (TeacherRecommendItem) item);
  }

  protected ViewHolder createHolder(LayoutInflater inflater,
      ViewGroup parent) {
    ViewDataBinding binding = DataBindingUtil
        .inflate(inflater, R.layout.item_teacher_recommend, parent, false);
    return new ViewHolder(binding);
  }

  protected void bindTeacher(ViewHolder holder,
      TeacherRecommendItem item) {
    Context context = holder.itemView.getContext();
    // The stored photo path becomes the url query parameter of the file-resource endpoint under
    // the user's resource address.
    String photo = UserSession.getLoggedInUser().getResourceAddress() + "/fileResource/show/?url=" + item.getPhoto();
    String userName = item.getUserName();
    // The default icon stands in both while loading and on failure.
    ImageLoader.getInstance().load(holder.binding.avatar, photo, R.drawable.icon_default,R.drawable.icon_default );
    // An empty name leaves the recycled row's earlier name shown.
    if (EmptyUtils.isNotEmpty(userName)) {
      holder.binding.name.setText(userName);
    }
    holder.itemView.setOnClickListener(v -> {
      // The name is read from the item again rather than from the checked local, so it may be null
      // or empty when the route receives it.
      Router.build("TEACHER_DETAIL_ACT")
              .with("TEACHER_ID", item.getId())
              .with("TEACHER_NAME", item.getUserName())
              .go(context);
    });
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    CircleAvatarNameBinding binding;

    public ViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      // The cast needs item_teacher_recommend to produce a CircleAvatarNameBinding.
      this.binding = (CircleAvatarNameBinding) binding;
    }
  }
}
