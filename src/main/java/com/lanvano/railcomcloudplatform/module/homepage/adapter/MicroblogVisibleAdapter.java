/*
 * Renders OpvItem visibility options with a title, content text and selection icon, and allows
 * only one choice at a time. onCreateViewHolder inflates the row into a
 * MicroblogVisibleViewHolder, and onBindViewHolder forwards the cast item to bindItem. Clicking a
 * row clears the flag on every item in the adapter's list, sets it on the clicked one, redraws all
 * rows and then reports the choice to the listener given to the constructor.
 */
package com.lanvano.railcomcloudplatform.module.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.OpvItem;
import com.lanvano.railcomcloudplatform.databinding.ItemAvatarTitleContentBinding;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 微博可见范围选择（单选）
 */
public class MicroblogVisibleAdapter extends ItemViewBinder {
    // 选择回调
    public interface OnVisibleSelectListener {
        void onItemSelected(OpvItem item);
    }

    private OnVisibleSelectListener listener;

    public MicroblogVisibleAdapter(OnVisibleSelectListener listener) {
        this.listener = listener;
    }

    private void notifySelected(OpvItem item){
        if (EmptyUtils.isNotEmpty(listener)) {
            listener.onItemSelected(item);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateViewHolder(layoutInflater, viewGroup);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        bindItem((MicroblogVisibleViewHolder) holder, (OpvItem) o);
    }

    protected MicroblogVisibleViewHolder inflateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        final ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_microblog_visible, viewGroup, false);
        return new MicroblogVisibleViewHolder(binding);
    }


    protected void bindItem(final MicroblogVisibleViewHolder holder, OpvItem item) {
        final Context context = holder.itemView.getContext();

        String title = item.getTitle();
        String content = item.getContent();
        boolean isSelect = item.isSelect();

        // Title and content are written only when non-empty, so otherwise the previous text stays.
        if (EmptyUtils.isNotEmpty(title)) {
            holder.binding.titleText.setText(title);
        }

        if (EmptyUtils.isNotEmpty(content)) {
            holder.binding.contentText.setText(content);
        }

        if (isSelect) {
            holder.binding.avatar.setImageResource(R.drawable.icon_has_select);
        } else {
            holder.binding.avatar.setImageResource(R.drawable.icon_not_select);
        }

        holder.itemView.setOnClickListener((v) -> {
            // The unchecked cast expects every entry in the adapter's items to be an OpvItem; any
            // other type in the same list would throw ClassCastException in the loop.
            List<OpvItem> opvList = (List<OpvItem>) (List) getAdapter().getItems();

            for (OpvItem itemOpv: opvList) {
                itemOpv.setSelect(false);
            }

            // Setting the clicked item after the reset leaves exactly one item selected. For
            // example, with three options where the first was selected, clicking the third leaves
            // only the third selected.
            item.setSelect(true);

            // A full refresh is needed because the position of the row that was selected before is
            // not kept.
            getAdapter().notifyDataSetChanged();

            // The listener runs after the list is updated, so it sees the final single selection.
            notifySelected(item);
        });
    }

    class MicroblogVisibleViewHolder extends RecyclerView.ViewHolder {

        ItemAvatarTitleContentBinding binding;

        public MicroblogVisibleViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemAvatarTitleContentBinding) binding;

        }

    }

}
