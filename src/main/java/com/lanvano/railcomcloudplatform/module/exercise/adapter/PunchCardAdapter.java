/*
 * Binds punch activity entries for a MultiType list, showing the title, the time range and a
 * status icon, and opens one of two screens when a row is tapped. Items are cast to
 * ActivityPunchListRes. The ifType value decides the route: 0 goes to a theme screen with a
 * PunchActivityTitle summary, and any other value goes to a detail screen.
 */
package com.lanvano.railcomcloudplatform.module.exercise.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chenenyu.router.IRouter;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ItemCardStatusBinding;
import com.lanvano.railcomcloudplatform.data.model.item.PunchActivityTitle;
import com.lanvano.railcomcloudplatform.data.model.response.ActivityPunchListRes;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import me.drakeet.multitype.ItemViewBinder;

public class PunchCardAdapter extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        bindItem((PunchCardViewHolder) viewHolder, (ActivityPunchListRes) item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return createViewHolder(layoutInflater, parent);
    }

    protected PunchCardViewHolder createViewHolder(LayoutInflater layoutInflater,
            ViewGroup parent) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_punch_card, parent, false);
        return new PunchCardViewHolder(viewDataBinding);
    }

    protected void bindItem(PunchCardViewHolder holder, ActivityPunchListRes res) {

        Context context = holder.itemView.getContext();

        String title = res.getPunchTitle();

        String startTime = res.getStartTime();
        String endTime = res.getEndTime();

        int isPunch = res.getIsSuccess();
        String isSuccess = res.getIsSuccessDay();

        if (EmptyUtils.isNotEmpty(title)) {
            holder.binding.titleText.setText(title);
        }

        // The time text is written only when both start and end are non-empty.
        if (EmptyUtils.isNotEmpty(startTime) && EmptyUtils.isNotEmpty(endTime)) {
            String time = startTime + "至" + endTime;
            holder.binding.timeText.setText(time);
        }

        // Status priority: getIsSuccess() == 1 wins, then an isSuccessDay of "1", then the
        // not-punched icon. For isSuccess 0 and isSuccessDay "1", the row shows icon_clock_1.
        // TextUtils.equals tolerates a null isSuccessDay, and every branch sets an icon, so a
        // recycled holder never keeps a stale one.
        if (isPunch == 1) {
            holder.binding.statusIcon.setImageResource(R.drawable.icon_complete);
        } else if (TextUtils.equals("1", isSuccess)) {
            holder.binding.statusIcon.setImageResource(R.drawable.icon_clock_1);
        } else {
            holder.binding.statusIcon.setImageResource(R.drawable.icon_not_clock);
        }

        holder.itemView.setOnClickListener(v -> {

            IRouter request;
            // Any ifType other than 0 takes the detail branch.
            if (res.getIfType() == 0) {

                // Joins the times with a hyphen for the summary, unlike the row's time text.
                String activityTime = res.getStartTime() + "-"
                        + res.getEndTime();
                PunchActivityTitle activityTitle = new PunchActivityTitle(res.getPunchTitle(), activityTime,
                        res.getActivityContent(), res.getActivityImg());
                // The theme route gets the id, the raw success flag, the summary object and isShow
                // 1. The detail route below gets only the id and the success flag.
                request = Router.build("PUNCH_CARD_THEME_ACT")
                        .with("PUNCH_ACT_ID", res.getId())
                        .with("IS_SUCCESS", res.getIsSuccess())
                        .with("activityTitle", activityTitle)
                        .with("isShow", 1);
            } else {
                request = Router.build("PUNCH_CARD_DETAIL_ACT")
                        .with("PUNCH_ACT_ID", res.getId())
                        .with("IS_SUCCESS", res.getIsSuccess());
            }
            request.go(context);
        });
    }

    public class PunchCardViewHolder extends RecyclerView.ViewHolder {

        ItemCardStatusBinding binding;

        PunchCardViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = (ItemCardStatusBinding) viewDataBinding;
        }
    }
}
