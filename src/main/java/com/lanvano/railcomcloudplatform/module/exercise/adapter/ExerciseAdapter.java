/*
 * Binds exercise entries for a MultiType list and opens a screen chosen by the entry's title when
 * a row is tapped. bindItem sets the title and content text when present and loads the item's int
 * image value as a drawable resource with Glide. It also installs a click listener that maps the
 * title to a Router route and passes the title along as the title extra.
 */
package com.lanvano.railcomcloudplatform.module.exercise.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.bumptech.glide.Glide;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ArticleItemBinding;
import com.lanvano.railcomcloudplatform.data.model.item.ExerciseItem;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import me.drakeet.multitype.ItemViewBinder;

public class ExerciseAdapter extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        bindItem((ExerciseViewHolder) viewHolder, (ExerciseItem) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return createViewHolder(layoutInflater, parent);
    }

    protected ExerciseViewHolder createViewHolder(LayoutInflater layoutInflater,
            ViewGroup parent) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_exercise, parent, false);
        return new ExerciseViewHolder(viewDataBinding);
    }

    protected void bindItem(ExerciseViewHolder holder, ExerciseItem item) {
        Context context = holder.itemView.getContext();
        String title = item.getTitle();
        String content = item.getContent();
        // An int, so Glide loads it as a drawable resource id.
        int url = item.getImageUrl();
        // Null or empty text is skipped, leaving whatever the recycled view already showed.
        if (EmptyUtils.isNotEmpty(title)) {
            holder.binding.title.setText(title);
        }
        if (EmptyUtils.isNotEmpty(content)) {
            holder.binding.content.setText(content);
        }
        Glide.with(context)
                .load(url)
                .into(holder.binding.avatar);
        // The switch needs a non-null title, because switching on a null String throws
        // NullPointerException when the row is tapped.
        holder.itemView.setOnClickListener(v -> {
            // Stays empty when the title matches none of the three cases, and the empty route is
            // still handed to Router.build.
            String route = "";
            switch (title) {
                case "打卡":
                    route = "PUNCH_CARD_LIST_ACT";
                    break;

                case "分享":
                    route = "ShareAct";
                    break;

                case "集卡":
                    route = "EXERCISE_DETAIL_ACT";
                    break;
            }
            Router.build(route)
                    .with("title", title)
                    .go(context);
        });
    }

    public class ExerciseViewHolder extends RecyclerView.ViewHolder {

        ArticleItemBinding binding;

        ExerciseViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = (ArticleItemBinding) viewDataBinding;
        }
    }
}
