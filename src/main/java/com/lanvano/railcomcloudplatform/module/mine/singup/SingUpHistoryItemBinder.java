/*
 * Renders SingUpHistoryItem entries as rows in a multitype RecyclerView list. onCreateViewHolder
 * inflates item_sing_up_history through data binding and wraps the result in the holder.
 * onBindViewHolder then copies the item's course name, status text, enroll time and teacher name
 * into that binding's four text views.
 */
package com.lanvano.railcomcloudplatform.module.mine.singup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.SingUpHistoryItem;
import com.lanvano.railcomcloudplatform.databinding.TitleStatusItemBinding;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import me.drakeet.multitype.ItemViewBinder;

public class SingUpHistoryItemBinder extends ItemViewBinder<SingUpHistoryItem, SingUpHistoryItemBinder
    .SingUpHistoryViewHolder> {

  /**
   * The holder keeps the typed binding, so bind calls can reach the row's text views without
   * looking them up.
   */
  class SingUpHistoryViewHolder extends RecyclerView.ViewHolder {

    TitleStatusItemBinding binding;

    public SingUpHistoryViewHolder(ViewDataBinding binding) {

      super(binding.getRoot());
      // The cast depends on item_sing_up_history generating TitleStatusItemBinding; any other
      // binding type would throw a ClassCastException.
      this.binding = (TitleStatusItemBinding) binding;
    }
  }

  @Override
  protected SingUpHistoryViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {

    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_sing_up_history,
        parent, false);
    return new SingUpHistoryViewHolder(binding);
  }

  @Override
  protected void onBindViewHolder(@NonNull SingUpHistoryViewHolder holder,
      @NonNull SingUpHistoryItem item) {

    Context context = holder.itemView.getContext();

    String title = item.getCourseName();
    String status = item.getStatusStr();
    String time = item.getEnrollTime();
    String name = item.getTeacherName();

    // Each field is written only when EmptyUtils reports it as not empty; otherwise setText is
    // skipped and the view keeps whatever text it already shows.
    if (EmptyUtils.isNotEmpty(title)) {
      holder.binding.titleText.setText(title);
    }

    if (EmptyUtils.isNotEmpty(status)) {
      holder.binding.statusText.setText(status);
    }

    if (EmptyUtils.isNotEmpty(time)) {
      holder.binding.timeText.setText(time);
    }

    if (EmptyUtils.isNotEmpty(name)) {
      holder.binding.nameText.setText(name);
    }
  }
}
