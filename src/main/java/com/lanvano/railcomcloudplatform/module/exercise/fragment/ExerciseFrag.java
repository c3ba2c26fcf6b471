/*
 * Shows a fixed activity menu of three entries, each with an image, a heading and a subtitle,
 * followed by a footer row. onViewCreated first configures the list and its adapter and then fills
 * it, so populateItems depends on setupRecyclerView having run. Nothing is fetched, and loadData
 * is left empty because all rows are built locally.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SmartRefreshBinding;
import com.lanvano.railcomcloudplatform.data.model.item.BottomItem;
import com.lanvano.railcomcloudplatform.data.model.item.ExerciseItem;
import com.lanvano.railcomcloudplatform.module.common.BottomViewBinder;
import com.lanvano.railcomcloudplatform.module.exercise.adapter.ExerciseAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ExerciseFrag extends BaseTitleFragment {
    private SmartRefreshBinding binding;
    private MultiTypeAdapter adapter;

    /**
     * Creates the fragment with an empty arguments Bundle, so it carries no parameters.
     */
    public static ExerciseFrag newInstance() {
        Bundle args = new Bundle();
        ExerciseFrag fragment = new ExerciseFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_rv, container, false);
        binding.setLifecycleOwner(this);
        setTitle("活动");
        return binding.getRoot();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        // Must follow setupRecyclerView, because populateItems writes to the adapter created
        // there.
        populateItems();
    }

    private void populateItems() {
        List<Object> items = new ArrayList<>();

        items.add(new ExerciseItem(R.drawable.banner5, "集卡", "集卡兑换丰厚奖品"));
        items.add(new ExerciseItem(R.drawable.banner4, "分享", "即时即刻，乐在分享"));
        items.add(new ExerciseItem(R.drawable.banner6, "打卡", "打卡"));
        // The footer is appended after the three entries, giving four rows in total.
        items.add(new BottomItem());
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    private void setupRecyclerView() {
        // Pull-to-refresh and load-more are both switched off because the rows are static.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter();
        adapter.register(ExerciseItem.class, new ExerciseAdapter());
        adapter.register(BottomItem.class, new BottomViewBinder());
        binding.listView.setAdapter(adapter);
    }
}
