/*
 * Binds activity card list entries for a MultiType list. Each row shows the activity name, its
 * start and end dates joined by a separator, and a fixed icon. Tapping a row opens the collection
 * card screen for that activity. Items are cast to ActivitycardListRes, and rows inflate
 * item_exercise_detail into a NewsItemBinding holder.
 */
package com.lanvano.railcomcloudplatform.module.exercise.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.bumptech.glide.Glide;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.NewsItemBinding;
import com.lanvano.railcomcloudplatform.data.model.response.ActivitycardListRes;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import me.drakeet.multitype.ItemViewBinder;

public class ExerciseDetailAdapter extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        bindItem((ExerciseDetailViewHolder) viewHolder, (ActivitycardListRes) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return createViewHolder(layoutInflater, parent);
    }

    protected ExerciseDetailViewHolder createViewHolder(LayoutInflater layoutInflater,
            ViewGroup parent) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_exercise_detail, parent, false);
        return new ExerciseDetailViewHolder(viewDataBinding);
    }

    protected void bindItem(ExerciseDetailViewHolder holder, ActivitycardListRes activityCard) {
        Context context = holder.itemView.getContext();

        String title = activityCard.getActivityName();

        // The concatenation always yields a non-empty string, so the date line is set for every
        // row; a null start or end date shows as the word null.
        String date = activityCard.getStartDate() + "至" + activityCard.getEndDate();
        if (EmptyUtils.isNotEmpty(title)) {
            holder.binding.title.setText(title);
        }
        if (EmptyUtils.isNotEmpty(date)) {
            holder.binding.date.setText(date);
        }
        // Every row uses the same bundled icon_jigu drawable, whatever the item.
        Glide.with(context)
                .load(R.drawable.icon_jigu)
                .into(holder.binding.avatar);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the activity id, read at tap time from the card object captured when
                // the row was bound.
                Router.build("COLLECTION_CARD_ACT")
                        .with("activityId", activityCard.getId())
                        .go(context);
            }
        });
    }

    public class ExerciseDetailViewHolder extends RecyclerView.ViewHolder {

        NewsItemBinding binding;

        ExerciseDetailViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = (NewsItemBinding) viewDataBinding;
        }
    }
}
