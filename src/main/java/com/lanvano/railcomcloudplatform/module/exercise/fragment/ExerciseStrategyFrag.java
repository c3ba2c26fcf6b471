/*
 * Shows a strategy page for one activity: its name and start date, a custom title bar, and a list
 * of its activity cards. The StrategyItem arrives through router-injected arguments in
 * createContentView. onViewCreated then fills the views from it and wires the back button to
 * finish the host activity. When no strategy is present, the views keep their layout defaults and
 * only the back button is wired.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ProfileBinding2;
import com.lanvano.railcomcloudplatform.data.model.item.ActivityCardItem;
import com.lanvano.railcomcloudplatform.data.model.item.StrategyItem;
import com.lanvano.railcomcloudplatform.module.exercise.adapter.ActivityCardAdapter;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.ScreenUtils;
import com.mimetor.base.fragment.BaseFragment;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ExerciseStrategyFrag extends BaseFragment {
    private ProfileBinding2 binding;
    private MultiTypeAdapter adapter;
    StrategyItem strategy;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.frag_exercise_strategy, container, false);
        binding.setLifecycleOwner(this);
        // Sets strategy before onViewCreated reads it in populateViews.
        Router.injectParams(this);
        return binding.getRoot();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populateViews();
        setBackClickListener();
    }

    private void setBackClickListener() {
        binding.headLayout.ivBack.setOnClickListener(v -> getActivity().finish());
    }

    private void populateViews() {
        // With no strategy, returns before touching the title bar, header height or card list.
        if (EmptyUtils.isEmpty2(strategy))
            return;
        String startTime = strategy.getStartDate();
        String name = strategy.getActivityName();
        // Each text view is set only when its value is non-empty, so a missing name or date leaves
        // the text the layout gives it.
        if (EmptyUtils.isNotEmpty(name))
            binding.tv1.setText(name);
        if (EmptyUtils.isNotEmpty(startTime))
            binding.tv2.setText(startTime);

        setToolbarTitle();
        setHeaderHeight();
        // The title text and back icon are switched to black variants.
        setTitleColor(getContext().getResources().getColor(R.color.black));
        setBackIcon(R.drawable.icon_left_black_arrow);

        initCardList();
    }

    protected void setTitleColor(int color) {
        binding.headLayout.tvTitle.setTextColor(color);
    }

    /**
     * Takes a drawable resource id, as in the call with R.drawable.icon_left_black_arrow.
     */
    protected void setBackIcon(int color) {
        binding.headLayout.ivBack.setImageResource(color);
    }

    private void setToolbarTitle() {
        binding.headLayout.tvTitle.setText("活动攻略");
    }

    private void setHeaderHeight() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.statusBar.getLayoutParams();
        // Sizes the status bar spacer to the device's status bar height by writing into its
        // existing LayoutParams object.
        params.height = ScreenUtils.getStatusBarHeight();
    }

    private void initCardList() {
        List<ActivityCardItem> cardList = strategy.getActivityCardList();

        // With no cards, rvList gets neither a layout manager nor an adapter, and adapter stays
        // null.
        if (EmptyUtils.isEmpty2(cardList))
            return;

        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter();
        adapter.register(ActivityCardItem.class, new ActivityCardAdapter());
        // The card list is handed straight to the adapter as its items, one row per
        // ActivityCardItem.
        adapter.setItems(cardList);
        binding.rvList.setAdapter(adapter);
    }
}
