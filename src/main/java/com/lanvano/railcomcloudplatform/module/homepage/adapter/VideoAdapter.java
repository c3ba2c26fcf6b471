/*
 * Binds the rows of a RecyclerView video slot list, where each AlbumItem is either an "add"
 * placeholder or a chosen video. Binding shows one set of controls or the other, then loads the
 * cover from the server resource address if the item has a server url, or else from its local
 * path. The add button opens a single-choice video picker that turns the placeholder into a local
 * video. The delete button drops a row while keeping an add placeholder at the end. Both edit the
 * adapter's item list directly and then refresh the whole list.
 */
package com.lanvano.railcomcloudplatform.module.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.AddDeleteImagesBinding;
import com.lanvano.railcomcloudplatform.data.model.item.AlbumItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.image.ImageLoader;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class VideoAdapter extends ItemViewBinder {

  /**
   * Upper bound on list size before a new add placeholder is appended after a pick; with 1,
   * picking into [add] gives [video] and no new placeholder.
   */
  private int maxCount = 1;
  /**
   * When true, the delete button stays hidden on every row, video rows included.
   */
  private boolean hideDelete;

  public VideoAdapter(boolean hideDelete) {
    this.hideDelete = hideDelete;
  }

  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(
      LayoutInflater inflater, ViewGroup parent) {
    return createHolder(inflater, parent);
  }

  /**
   * One field shared by all rows; each bind of a video row overwrites it, and the row click
   * handler reads it when tapped, not when bound.
   */
  private String playUrl;

  @Override
  protected void onBindViewHolder(RecyclerView.ViewHolder holder,
      Object item) {
    bindVideo((ViewHolder) holder, (AlbumItem) item);
  }

  protected ViewHolder createHolder(LayoutInflater inflater,
      ViewGroup parent) {
    ViewDataBinding binding = DataBindingUtil
        .inflate(inflater, R.layout.item_video, parent, false);
    return new ViewHolder(binding);
  }

  protected void bindVideo(ViewHolder holder,
      AlbumItem item) {
    Context context = holder.itemView.getContext();
    String uploadUrl = item.getLocalUrl();
    String url = item.getUrl();
    item.getWbVideoImage();

    // Add placeholders show only the add button; video rows show cover, shadow, start and delete
    // controls.
    if (item.isAdd()) {
      holder.binding.addButton.setVisibility(View.VISIBLE);
      holder.binding.avatar.setVisibility(View.GONE);
      holder.binding.shadow.setVisibility(View.GONE);
      holder.binding.startButton.setVisibility(View.GONE);
      holder.binding.deleteButton.setVisibility(View.GONE);
    } else {
      holder.binding.addButton.setVisibility(View.GONE);
      holder.binding.avatar.setVisibility(View.VISIBLE);
      holder.binding.shadow.setVisibility(View.VISIBLE);
      holder.binding.startButton.setVisibility(View.VISIBLE);
      holder.binding.deleteButton.setVisibility(View.VISIBLE);
      // 有服务器地址时显示服务器上的封面并播放服务器视频，否则使用本地视频
      if (EmptyUtils.isNotEmpty(url)) {
        // The cover comes from the server's show endpoint using the video image field, reusing
        // uploadUrl for the full address.
        uploadUrl = UserSession.getLoggedInUser().getResourceAddress() + "/fileResource/show/?url=" + item.getWbVideoImage();
        playUrl = UserSession.getLoggedInUser().getResourceAddress() + "/fileResource/showMp4/?url=" + item.getUrl();
        ImageLoader.getInstance().load(holder.binding.avatar, uploadUrl, R.drawable.icon_err,R.drawable.icon_err );
      } else {
        // With no server url, the local path serves as both the cover image source and the
        // playback URL.
        playUrl = uploadUrl;
        ImageLoader.getInstance().load(holder.binding.avatar, uploadUrl, R.drawable.icon_default,R.drawable.icon_default );
      }
    }

    // Runs after the branch above so hideDelete can override the VISIBLE set for video rows.
    if (hideDelete || item.isAdd()) {
      holder.binding.deleteButton.setVisibility(View.GONE);
    } else {
      holder.binding.deleteButton.setVisibility(View.VISIBLE);
    }

    holder.binding.addButton.setOnClickListener(v -> pickVideo(item, context));
    holder.binding.deleteButton.setOnClickListener(v -> removeItem(holder));
    //播放视频功能
    holder.itemView.setOnClickListener(v -> {
      Router.build("VIDEO_ACT1")
              .with("URL",
                      playUrl)
              .with("title", "发布微博")
              .go(context);
    });
  }

  private void pickVideo(AlbumItem item, Context context) {
    Album.video(context)
            .singleChoice()
            .widget(CloudPlatformApp.buildImagePickerWidget(context, R.string.sel_video))
            .camera(true)
            .columnCount(4)
            .afterFilterVisibility(true)
            .onResult(new Action() {
              @Override
              public void onAction(int requestCode, Object o) {
                onVideoPicked(requestCode, (ArrayList<AlbumFile>) o);
              }

              // Fills the tapped placeholder in place with the first picked path, so it becomes a
              // video row; an empty result leaves the list unchanged.
              public void onVideoPicked(int requestCode, ArrayList<AlbumFile> result) {
                if (result.size() > 0) {
                  String url = result.get(0).getPath();

                  List items = getAdapter().getItems();
                  item.setLocalUrl(url);
                  item.setAdd(false);
                  if (items.size() < maxCount) {
                    items.add(new AlbumItem(true, 2));
                  }
                  getAdapter().notifyDataSetChanged();
                }
              }
            })
            .start();
  }

  private void removeItem(ViewHolder holder) {
    List items = getAdapter().getItems();
    // Appends a placeholder first when the last row is a video, so the list never ends up without
    // an add slot. For example, [video] becomes [video, add], then removing index 0 leaves [add].
    // Appending at the end keeps the holder's position valid.
    if (!((AlbumItem) items.get(items.size() - 1)).isAdd()) {
      items.add(new AlbumItem(true, 2));
    }
    getAdapter().getItems().remove(holder.getAdapterPosition());
    getAdapter().notifyDataSetChanged();
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    AddDeleteImagesBinding binding;

    public ViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      // The cast requires the inflated binding to be an AddDeleteImagesBinding, or construction
      // throws ClassCastException.
      this.binding = (AddDeleteImagesBinding) binding;
    }
  }
}
