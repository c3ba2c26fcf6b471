/*
 * Shows medal items in a three-column grid with pull-to-refresh and paged load-more for the id
 * from the route parameters. Refresh resets the page to 1 and load-more increments it, and each
 * asks the shared MineModel for 10 items. A single observer on weiboMedalResult replaces the list
 * while refreshing or appends while loading, then finishes the pending layout action. A failed
 * load-more rolls the page back, and an empty adapter starts a refresh automatically when the
 * fragment becomes visible.
 */
package com.lanvano.railcomcloudplatform.module.mine.trinketwall;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding2;
import com.lanvano.railcomcloudplatform.data.model.item.WeiBoMedalItem;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.module.mine.trinketwall.adapter.TrinketWallItemAdapter;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collection;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import com.google.common.base.Preconditions;

public class TrinketWallFrag extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Filled by Router.injectParams from the "id" argument that TrinketWallAct passes.
     */
    String trinketId;
    private RefreshableListBinding2 binding;
    private MineModel viewModel;
    /**
     * The last page requested; it starts at 0, and each refresh sets it to 1.
     */
    private int page;
    private MultiTypeAdapter adapter;
    /**
     * The adapter keeps this same instance: refresh clears and refills it, and load-more appends
     * to it.
     */
    private Items items = new Items();

    private void updateItems(List<WeiBoMedalItem> notices) {
        // An empty result returns early, so a refresh that finds nothing leaves the old items on
        // screen.
        if (EmptyUtils.isEmpty2(notices)) return;
        if (EmptyUtils.isNotEmpty(items)) {
            items.clear();
        }
        items.addAll(notices);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    private void setupRecyclerView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.list.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter();
        adapter.register(WeiBoMedalItem.class, new TrinketWallItemAdapter());
        binding.list.setAdapter(adapter);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        viewModel = TrinketWallAct.obtainMineModel(requireActivity());
        Router.injectParams(this);
        setupRecyclerView();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // The branch taken depends on whether the layout is refreshing or loading when the result
        // arrives; a result that comes while neither is active changes no items.
        viewModel.weiboMedalResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 0:
                    // Status 0 returns before the finish step, so the spinner keeps running until
                    // a later status arrives.
                    return;
                case 1:
                    assert resource.data != null;
                    if (binding.refreshLayout.isRefreshing()) {
                        updateItems((List) resource.data);
                    } else if (binding.refreshLayout.isLoading()) {
                        if (resource.data != null) {
                            items.addAll((Collection) resource.data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                // Status 2 falls through to the finish step with success false.
                case 2:
                    break;
                default:
                    return;
            }
            boolean success = resource.status == 1;
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh(success);
            } else if (binding.refreshLayout.isLoading()) {
                // If page 3 fails, the page goes back to 2, so the next load-more asks for page 3
                // again.
                if (!success) page--;
                binding.refreshLayout.finishLoadMore(success);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        viewModel.loadWeiboMedalsByStudent(page, 10, trinketId);
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
        // autoRefresh triggers onRefresh, which loads the first page.
        if (EmptyUtils.isEmpty2(adapter.getItems())) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging; the observer then replaces the items instead of appending them.
        page = 1;
        viewModel.loadWeiboMedalsByStudent(page, 10, trinketId);
    }
}
