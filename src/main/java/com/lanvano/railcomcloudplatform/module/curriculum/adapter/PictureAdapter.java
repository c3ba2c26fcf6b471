/*
 * Drives a grid of picture tiles that mixes photos with a trailing add tile, and lets the user
 * pick images with the Album picker, delete them and open a gallery preview. Every tile is an
 * AlbumItem in the enclosing MultiTypeAdapter's list; chooseImage, deleteItem and previewImage
 * read or change that list directly, and the first two then call notifyDataSetChanged.
 * maxSelectCount caps the count: an add tile is appended only while the list is shorter than the
 * cap. In multi-choice mode checkedFiles mirrors the picker's selection, so earlier picks stay
 * preselected and deletions clear them.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemAvatarAddDeleteBinding;
import com.lanvano.railcomcloudplatform.data.model.item.AlbumItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.image.ImageLoader;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class PictureAdapter extends ItemViewBinder {
    /**
     * Tile side in pixels: one third of the screen width after two dp_10 gaps are subtracted. The
     * height copies it, so tiles are square.
     */
    private int itemWidth;
    private int itemHeight;
    /**
     * Cap on the number of tiles; stays 3 with the one-argument constructor.
     */
    private int maxSelectCount = 3;
    private boolean readOnly;
    /**
     * When true, the single-image picker fills the tapped add tile; when false, the multi-image
     * picker rebuilds the whole list.
     */
    private boolean singleChoice = true;
    /**
     * Last multi-choice result, passed back to the picker as its checked list. Only the
     * three-argument constructor creates it, and the one-argument constructor keeps singleChoice
     * true, so the path that reads it is reached only through the three-argument constructor.
     */
    private ArrayList<AlbumFile> checkedFiles;

    public PictureAdapter(boolean readOnly) {
        this.readOnly = readOnly;
        // Example: a 1080 px screen with dp_10 at 30 px gives (1080 - 60) / 3 = 340 px per tile,
        // and the cast drops any fraction.
        this.itemWidth = (int) ((ScreenUtils.getScreenWidth() - CloudPlatformApp.getAppContext().getResources().getDimension(R.dimen.dp_10) * 2) / 3);
        this.itemHeight = this.itemWidth;
    }

    public PictureAdapter(boolean readOnly, int maxSelectCount, boolean singleChoice) {
        this.singleChoice = singleChoice;
        this.readOnly = readOnly;
        this.maxSelectCount = maxSelectCount;
        this.itemWidth = (int) ((ScreenUtils.getScreenWidth() - CloudPlatformApp.getAppContext().getResources().getDimension(R.dimen.dp_10) * 2) / 3);
        this.itemHeight = this.itemWidth;
        checkedFiles = new ArrayList<>();
    }

    private void chooseImage(AlbumItem photoItem, Context context) {
        if (singleChoice) {
            Album.image(context)
                    .singleChoice()
                    .widget(CloudPlatformApp.buildImagePickerWidget(context, R.string.sel_img))
                    .camera(true)
                    .columnCount(4)
                    .afterFilterVisibility(true)
                    .onResult(new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                            // The tapped add tile itself becomes the photo, and a new add tile is
                            // appended while under the cap. With cap 3, [add] becomes [photo,
                            // add], and a third pick turns [p, p, add] into [p, p, p] with no add
                            // tile.
                            if (result.size() > 0) {
                                String path = result.get(0).getPath();
                                photoItem.setLocalUrl(path);
                                photoItem.setAdd(false);
                                List items = getAdapter().getItems();
                                int size = items.size();
                                if (size < maxSelectCount)
                                    items.add(new AlbumItem(true, 1));
                                getAdapter().notifyDataSetChanged();
                            }
                        }
                    })
                    .start();
        } else {
            Album.image(context)
                    .multipleChoice()
                    .widget(CloudPlatformApp.buildImagePickerWidget(context, R.string.sel_img))
                    .camera(true)
                    .columnCount(4)
                    .selectCount(maxSelectCount)
                    .checkedList(checkedFiles)
                    .afterFilterVisibility(true)
                    .onResult(new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                            // The picker returns the whole selection, so the list is cleared and
                            // rebuilt rather than appended to. With cap 3, picking 2 gives [p, p,
                            // add] and picking 3 gives three photos only.
                            if (EmptyUtils.isNotEmpty(result)) {
                                List items = getAdapter().getItems();
                                items.clear();
                                for (AlbumFile albumFile : result) {
                                    items.add(new AlbumItem(1, albumFile.getPath()));
                                }
                                int size = items.size();
                                if (size < maxSelectCount)
                                    items.add(new AlbumItem(true, 1));
                                getAdapter().notifyDataSetChanged();
                                // Stored after the rebuild so the next picker launch preselects
                                // these files.
                                checkedFiles = result;
                            }
                        }
                    })
                    .start();
        }
    }

    private void deleteItem(PictureViewHolder holder) {
        List objects = getAdapter().getItems();
        int size = objects.size();
        // If the last tile is a photo, the list is full and has no add tile, so one is appended
        // first. For example, deleting the middle of [p, p, p] gives [p, p, p, add] and then [p,
        // p, add]. The list must not be empty here.
        AlbumItem lastItem = (AlbumItem) objects.get(size - 1);
        boolean add = lastItem.isAdd();
        if (!add) {
            objects.add(new AlbumItem(true, 1));
        }
        // The lookup comes after the append, which leaves this position unchanged because the
        // append only adds at the end.
        AlbumItem item = (AlbumItem) getAdapter().getItems().get(holder.getAdapterPosition());
        //清除选中图片
        if (EmptyUtils.isNotEmpty(checkedFiles)) {
            // The matching picker file is dropped by path so the next multi-choice launch no
            // longer preselects it; breaking right after the removal also stops iterating a list
            // that has just changed.
            for (AlbumFile albumFile : checkedFiles) {
                if (albumFile.getPath().equals(item.getLocalUrl())) {
                    checkedFiles.remove(albumFile);
                    break;
                }
            }
        }
        //清除当前条目
        getAdapter().getItems().remove(item);
        getAdapter().notifyDataSetChanged();
    }

    private void previewImage(PictureViewHolder holder, Context context, boolean add) {
        // Tapping the add tile's body does nothing here; only its add icon opens the picker.
        if (add)
            return;
        List objects = getAdapter().getItems();
        ArrayList<String> urls = new ArrayList<>();
        // Each tile adds one URL, using the local path when there is one and otherwise the server
        // URL prefixed with the resource address; tiles with neither are skipped.
        for (Object object : objects) {
            if (object instanceof AlbumItem) {
                AlbumItem item = (AlbumItem) object;
                String url = item.getUrl();
                String localUrl = item.getLocalUrl();
                if (EmptyUtils.isNotEmpty(localUrl)) {
                    urls.add(localUrl);
                } else if (EmptyUtils.isNotEmpty(url)) {
                    String resourceAddress = UserSession.getLoggedInUser().getResourceAddress();
                    localUrl = resourceAddress + "/fileResource/show/?url=" + url;
                    urls.add(localUrl);
                }
            }
        }
        // The gallery opens at the tapped tile's adapter position, with checking turned off.
        int adapterPosition = holder.getAdapterPosition();
        Album.gallery(context)
                .checkedList(urls)
                .checkable(false)
                .currentPosition(adapterPosition)
                .start();
    }

    private void adjustItemSize(PictureViewHolder holder) {
        // A new fixed-size LayoutParams replaces whatever the inflater set, which forces each tile
        // to the computed square.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth, itemHeight);
        holder.binding.rootLayout.setLayoutParams(layoutParams);
    }

    protected PictureViewHolder createViewHolder(LayoutInflater inflater, ViewGroup root) {
        final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_picture, root, false);
        return new PictureViewHolder(viewDataBinding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((PictureViewHolder) holder, (AlbumItem) item);
    }

    protected void bindItem(final PictureViewHolder holder, AlbumItem item) {
        Context context = holder.itemView.getContext();
        String url = item.getUrl();
        String localUrl = item.getLocalUrl();
        String smallWbImg = item.getSmallWbImg();
        boolean add = item.isAdd();
        if (add) {
            holder.binding.addIcon.setVisibility(View.VISIBLE);
            holder.binding.avatar.setVisibility(View.GONE);
            holder.binding.deleteIcon.setVisibility(View.GONE);
        } else {
            holder.binding.addIcon.setVisibility(View.GONE);
            holder.binding.avatar.setVisibility(View.VISIBLE);
            holder.binding.deleteIcon.setVisibility(View.VISIBLE);
            // A server URL takes precedence, and its smallWbImg thumbnail is used instead when
            // present. Without a server URL the local file path is loaded directly.
            if (EmptyUtils.isNotEmpty(url)) {
                String resourceAddress;
                String imageUrl;
                if (EmptyUtils.isNotEmpty(smallWbImg)) {
                    resourceAddress = UserSession.getLoggedInUser().getResourceAddress();
                    imageUrl = resourceAddress + "/fileResource/show/?url=" + smallWbImg;
                } else {
                    resourceAddress = UserSession.getLoggedInUser().getResourceAddress();
                    imageUrl = resourceAddress + "/fileResource/show/?url=" + url;
                }
                ImageLoader.getInstance()
                        .loadImage(holder.binding.avatar, imageUrl, R.drawable.icon_default, R.drawable.icon_default);
            } else {
                ImageLoader.getInstance()
                        .loadImage(holder.binding.avatar, localUrl, R.drawable.icon_default, R.drawable.icon_default);
            }
        }
        //添加图片
        holder.binding.addIcon.setOnClickListener(view -> chooseImage(item, context));
        //删除图片
        holder.binding.deleteIcon.setOnClickListener(view -> deleteItem(holder));
        //调整大小
        adjustItemSize(holder);
        //只读模式
        if (readOnly) {
            holder.binding.deleteIcon.setVisibility(View.GONE);
        }
        //预览
        holder.itemView.setOnClickListener(view -> previewImage(holder, context, add));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {
        ItemAvatarAddDeleteBinding binding;

        PictureViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemAvatarAddDeleteBinding) binding;
        }
    }
}
