/*
 * Renders one meeting comment as a row in a MultiType list: the commenter's name, time and text,
 * buttons that open the comment's audio or video, and a three-column grid of its images. Each view
 * holder builds its own nested MultiTypeAdapter once, when the row view is created. Every bind
 * then replaces that adapter's items with the current comment's image URLs and refreshes it, so a
 * recycled row does not keep another comment's images.
 */
package com.lanvano.railcomcloudplatform.module.mine.map.album;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.MicroblogItemBinding;
import com.lanvano.railcomcloudplatform.data.model.item.AlbumItem;
import com.lanvano.railcomcloudplatform.data.model.item.CommenItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 会议评论binder
 */

public class MeetingCommentViewBinder extends ItemViewBinder<CommenItem, MeetingCommentViewBinder.MeetingCommentViewHolder> {



    @NonNull
    @Override
    protected MeetingCommentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,@NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    /**
     * Wraps each image URL in an AlbumItem with type 1, keeping their order; a null or empty list
     * gives an empty list, so the grid is cleared rather than left showing old images.
     */
    private List<AlbumItem> toAlbumItems(List<String> imags) {
        List<AlbumItem> items = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(imags)) {
            for (String imag : imags) {
                items.add(new AlbumItem(1, imag));
            }
        }
        return items;
    }

    /**
     * Inflates the row layout without attaching it to the parent, since the RecyclerView attaches
     * item views itself; an override must still produce a MicroblogItemBinding, because the holder
     * casts to it.
     */
    protected MeetingCommentViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_meeting_list, parent, false);
        return new MeetingCommentViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull MeetingCommentViewHolder holder, @NonNull CommenItem item) {
        bindItem(holder, item);
    }

    protected void bindItem(MeetingCommentViewHolder holder, CommenItem item) {
        Context context = holder.itemView.getContext();
        holder.binding.name.setText(item.getStudentName());
        holder.binding.time.setText(item.getCreateTime());
        holder.binding.content.setText(item.getCommentContent());
        // Both branches are needed because a recycled row may still be showing the button from an
        // earlier comment.
        if (!TextUtils.isEmpty(item.getCommentAudio())) {
            holder.binding.audio.setVisibility(View.VISIBLE);
        } else {
            holder.binding.audio.setVisibility(View.GONE);
        }
        holder.binding.audio.setOnClickListener(v -> {
            // The URL is built when the button is tapped, not when the row is bound, from the
            // logged-in user's resource address plus the audio path, and it is sent to the
            // VIDEO_ACT route marked as audio.
            String url = UserSession.getLoggedInUser().getResourceAddress()
                    + "/fileResource/show/?url=" + item.getCommentAudio();
            Router.build("VIDEO_ACT").with("URL", url).with("title","音频").with("type","audio").go(context);
        });

        if (!TextUtils.isEmpty(item.getCommentVideo())) {
            holder.binding.video.setVisibility(View.VISIBLE);
        } else {
            holder.binding.video.setVisibility(View.GONE);
        }
        holder.binding.video.setOnClickListener(v -> {
            String url = UserSession.getLoggedInUser().getResourceAddress()
                    + "/fileResource/showMp4/?url=" + item.getCommentVideo();
            Router.build("VIDEO_ACT1").with("URL", url).with("title", "视频").go(context);
        });


        // setItems only swaps the adapter's list, so notifyDataSetChanged is needed for the grid
        // to redraw with this comment's images.
        holder.adapter.setItems(toAlbumItems(item.getCommentImages()));
        holder.adapter.notifyDataSetChanged();

    }


    class MeetingCommentViewHolder extends RecyclerView.ViewHolder {

        MicroblogItemBinding binding;
        MultiTypeAdapter adapter;


        public MeetingCommentViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (MicroblogItemBinding) binding;
            // Three columns with every cell spanning one, so images fill rows of three: seven
            // images take three rows (3, 3, 1).
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
            this.binding.list.setLayoutManager(layoutManager);

            adapter = new MultiTypeAdapter();
            adapter.register(AlbumItem.class, new AlbumImageViewBinder());
            this.binding.list.setAdapter(adapter);
        }

    }
}
