/*
 * Binds WbActivityItem entries in a MultiType RecyclerView list to the item_exercise_detail
 * layout, and opens the "SharingAct" route when a row is tapped. onCreateViewHolder inflates the
 * row through createHolder. onBindViewHolder casts its generic holder and item and then delegates
 * to bind, so this binder must be registered only for WbActivityItem. The ShareFrag given to the
 * constructor is the fragment the route is started from, using request code 1.
 */
package com.lanvano.railcomcloudplatform.module.exercise.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.bumptech.glide.Glide;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.NewsItemBinding;
import com.lanvano.railcomcloudplatform.data.model.item.WbActivityItem;
import com.lanvano.railcomcloudplatform.module.exercise.fragment.ShareFrag;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import me.drakeet.multitype.ItemViewBinder;

public class ExerciseDetailAdapter2 extends ItemViewBinder {

    private ShareFrag shareFrag;

    public ExerciseDetailAdapter2(ShareFrag shareFrag){
        this.shareFrag=shareFrag;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bind((ExerciseDetailViewHolder) holder, (WbActivityItem) item);
    };

    protected ExerciseDetailViewHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_exercise_detail, parent, false);
        return new ExerciseDetailViewHolder(binding);
    }

    protected void bind(@NonNull ExerciseDetailViewHolder holder,@NonNull WbActivityItem item) {
        Context context = holder.itemView.getContext();
        String title =item.getWbActivityTile();
        // The start and end times are joined with "至", so start A and end B give the text "A至B".
        String date = item.getStartTime()+"至"+item.getEndTime();
        // When the title is empty the TextView is not touched, so it keeps any text set earlier on
        // this recycled holder. The date check below works the same way.
        if(EmptyUtils.isNotEmpty(title)){
            holder.binding.title.setText(title);
        }
        if(EmptyUtils.isNotEmpty(date)){
            holder.binding.date.setText(date);
        }
        // Every row loads the same drawable into the avatar, using Glide with the row view's
        // context.
        Glide.with(context).load(R.drawable.icon_fenx).into(holder.binding.avatar);
        // A new listener is set on each bind and replaces the previous one, so a tap always uses
        // the item currently bound to this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the item's title and id as the extras "title" and "id". Because the route
                // is started from shareFrag with request code 1, the result goes back to that
                // fragment.
                Router.build("SharingAct").requestCode(1).with("title", item.getWbActivityTile()).with("id", item.getId())
                        .go(shareFrag);
            }
        });
    }

    /**
     * Holds the row's binding so that bind can reach its title, date and avatar views.
     */
    public class ExerciseDetailViewHolder extends RecyclerView.ViewHolder {

        NewsItemBinding binding;
        ExerciseDetailViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (NewsItemBinding) binding;

        }
    }

}
