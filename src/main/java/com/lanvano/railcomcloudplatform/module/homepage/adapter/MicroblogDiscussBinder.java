/*
 * Renders one top-level comment on a microblog together with its whole reply thread. Binding fills
 * the commenter's name, time and avatar, then flattens the comment and all nested replies
 * depth-first into a single list shown in a nested vertical RecyclerView by
 * MicroblogDiscussChildBinder. The MicroblogListener passed in is handed to that child binder,
 * which reports reply taps through it.
 */
package com.lanvano.railcomcloudplatform.module.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.DiscussHeadBinding;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogDiscussItem;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration4;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class MicroblogDiscussBinder extends ItemViewBinder<MicroblogDiscussItem, MicroblogDiscussBinder.MicroblogDiscussHolder> {
    /**
     * Rebuilt on every bind and then held by that bind's adapter; collectReplies appends into it,
     * so it must be reassigned before collection starts.
     */
    private List<MicroblogDiscussItem> discussList;

    private MicroblogBinder.MicroblogListener listener;

    public MicroblogDiscussBinder(MicroblogBinder.MicroblogListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected MicroblogDiscussHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_microblog_discuss, parent, false);
        return new MicroblogDiscussHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull MicroblogDiscussHolder holder, @NonNull MicroblogDiscussItem item) {
        this.bindDiscuss(holder, item);
    }

    protected void bindDiscuss(MicroblogDiscussHolder holder, MicroblogDiscussItem item) {
        Context context = holder.itemView.getContext();
        discussList = new ArrayList<>();

        String name        = item.getObjectNm();
        String discussTime = item.getCreateTime();

        // Name and time are only written when non-empty; otherwise a recycled row keeps its
        // earlier text.
        if (EmptyUtils.isNotEmpty(name)) {
            holder.binding.name.setText(name);
        }

        if (EmptyUtils.isNotEmpty(discussTime)) {
            holder.binding.date.setText(discussTime);
        }

        String photo = item.getStuImage();
        // Same avatar URL scheme as the post header: resource address, the file-show path, then
        // the raw photo value.
        String netUrl = UserSession.getLoggedInUser().getResourceAddress() +
                "/fileResource/show/?url=" + photo;
        ImageLoader.getInstance().loadImage(holder.binding.avatar,netUrl, R.drawable.icon_toux2, R.drawable.icon_toux2);

        bindReplies(context,holder,item);
    }

    private void bindReplies(Context context, MicroblogDiscussHolder holder, MicroblogDiscussItem item) {
        holder.binding.discussList.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        // A recycled holder already carries the decoration from its previous bind; removing the
        // one at index 0 before adding keeps a single decoration instead of stacking spacing.
        if(holder.binding.discussList.getItemDecorationCount() != 0){
            holder.binding.discussList.removeItemDecorationAt(0);
        }
        holder.binding.discussList.addItemDecoration(new MyItemDecoration4(context));

        MultiTypeAdapter discussAdapter = new MultiTypeAdapter();
        int id = item.getId();
        // Must run before setItems so the adapter gets the full thread; the top comment itself
        // becomes the first row.
        collectReplies(item,id); //获取所有回复

        discussAdapter.register(MicroblogDiscussItem.class,new MicroblogDiscussChildBinder(listener));
        discussAdapter.setItems(discussList);

        holder.binding.discussList.setAdapter(discussAdapter);
    }

    //递归获取所有回复信息
    private void collectReplies(MicroblogDiscussItem parentDiscuss, int parentId){
        // Depth-first, parent before children: for a comment A with replies B (which has reply C)
        // and D, the list becomes A, B, C, D. Each reply gets its direct parent's name as response
        // name, but parentId stays the top comment's id at every depth.
        discussList.add(parentDiscuss);
        List<MicroblogDiscussItem> childs = parentDiscuss.getWbReleaseDiscussesList();
        if(EmptyUtils.isNotEmpty(childs)){
            for(MicroblogDiscussItem child : childs){
                child.setResponseName(parentDiscuss.getObjectNm());
                child.setParentId(parentId);
                collectReplies(child,parentId);
            }
        }
    }

    class MicroblogDiscussHolder extends RecyclerView.ViewHolder {
        DiscussHeadBinding binding;

        public MicroblogDiscussHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (DiscussHeadBinding) binding;
        }
    }
}
