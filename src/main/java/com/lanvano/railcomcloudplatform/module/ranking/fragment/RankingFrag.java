/*
 * Shows a fixed list of ranking boards, with a footer row, in a vertical list inside a titled
 * screen. createContentView inflates the layout and sets the title. onViewCreated then builds the
 * adapter, fills it with five ranking entries and a BottomItem, and turns off refresh and
 * load-more. The binding field must be set by createContentView before onViewCreated uses it.
 */
package com.lanvano.railcomcloudplatform.module.ranking.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SmartRefreshBinding;
import com.lanvano.railcomcloudplatform.data.model.item.BottomItem;
import com.lanvano.railcomcloudplatform.data.model.item.RankingItem;
import com.lanvano.railcomcloudplatform.module.common.BottomViewBinder;
import com.lanvano.railcomcloudplatform.module.ranking.binder.RankingBinder;
import com.mimetor.base.fragment.BaseTitleFragment;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 排行
 */
public class RankingFrag extends BaseTitleFragment {

    private SmartRefreshBinding binding;
    private MultiTypeAdapter adapter;

    /**
     * An empty bundle is still attached, so later getArguments() calls return a bundle rather than
     * null.
     */
    public static RankingFrag newInstance() {
        Bundle args = new Bundle();

        RankingFrag fragment = new RankingFrag();
        fragment.setArguments(args);
        return fragment;
    }

    private void disableRefreshAndLoad() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * The list holds Object because it mixes RankingItem and BottomItem rows, and each row is
     * matched by its class to the binder registered in setupRecycler.
     */
    private void loadRankingItems() {
        List<Object> items = new ArrayList<>();
        items.add(new RankingItem(R.drawable.banner5, "德育总榜", "德育总排行榜", R.drawable.icon_toux, 12));
        items.add(new RankingItem(R.drawable.banner4, "分享榜", "分享排行榜", R.drawable.icon_toux, 12));
        items.add(new RankingItem(R.drawable.banner6, "集卡榜", "集卡排行榜", R.drawable.icon_toux, 12));
        items.add(new RankingItem(R.drawable.banner5, "打卡榜", "打卡排行榜", R.drawable.icon_toux, 12));
        items.add(new RankingItem(R.drawable.banner4, "积分榜", "积分排行榜", R.drawable.icon_toux, 12));

        // Added last so the footer appears below the final ranking row.
        items.add(new BottomItem());
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Must run before loadRankingItems, which uses adapter; an item class with no registered
     * binder could not be shown.
     */
    private void setupRecycler() {
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter();
        adapter.register(RankingItem.class, new RankingBinder());
        adapter.register(BottomItem.class, new BottomViewBinder());
        binding.listView.setAdapter(adapter);
    }

    @Override
    protected View createContentView(LayoutInflater inflater,
                                     ViewGroup container,
                                     Bundle savedInstanceState) {
        // 使用Android DataBinding生成的binding类
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_rv, container, false);
        binding.setLifecycleOwner(this);
        setTitle("排行");
        // 返回View
        return binding.getRoot();
    }

    /**
     * Empty because all content is supplied in onViewCreated.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecycler();
        loadRankingItems();
        // The entries are fixed in code, so pull-to-refresh and load-more would have nothing to
        // fetch.
        disableRefreshAndLoad();
    }

}
