/*
 * Shows the user's points as one list: an IntegralAmount total row first, then IntegralDetailsItem
 * rows loaded ten per page through MineModel.loadIntegralDetail. Refresh and load-more move the
 * page counter and request data; the observer in loadData renders each result and then closes
 * whichever indicator is running. The items list is shared with the adapter, so it is edited in
 * place and announced with notifyDataSetChanged.
 */
package com.lanvano.railcomcloudplatform.module.mine.integral;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.IntegralAmount;
import com.lanvano.railcomcloudplatform.data.model.item.IntegralDetailsItem;
import com.lanvano.railcomcloudplatform.data.model.response.IntegralDetailRes;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding2;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.module.mine.integral.adapter.IntegralAmountAdapter;
import com.lanvano.railcomcloudplatform.module.mine.integral.adapter.IntegralDetailsAdapter;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 我的积分：积分总额 + 积分明细（分页）
 */
public class IntegralFrag extends BaseTitleFragment implements OnRefreshLoadMoreListener {

    private RefreshableListBinding2 binding;
    private MineModel viewModel;
    private MultiTypeAdapter adapter;
    private Items items = new Items();
    /**
     * 1-based page last requested: reset to 1 on refresh, raised on load-more, lowered again when
     * a load-more fails.
     */
    private int page;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        viewModel = IntegralAct.obtainMineModel(requireActivity());
        applyDefaultNavigation();
        setTitle("我的积分");
        setupRecyclerView();
        return binding.getRoot();
    }

    private void setupRecyclerView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter();
        adapter.register(IntegralAmount.class, new IntegralAmountAdapter());
        adapter.register(IntegralDetailsItem.class, new IntegralDetailsAdapter());
        adapter.setItems(items);
        binding.list.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // status: 0 加载中 1 成功 2 失败
        viewModel.integralDetailResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 0:
                    // Still loading: returns before the indicator code below, so the spinner keeps
                    // running.
                    return;
                case 1:
                    showIntegral(resource.data);
                    break;
                case 2:
                    // A failed load-more undoes its page++, so the next one asks for the same
                    // page: failing on page 3 sets page back to 2, and the next load-more requests
                    // 3 again.
                    if (!binding.refreshLayout.isRefreshing()) page--;
                    ToastUtils.showLong(resource.message);
                    break;
                default:
                    return;
            }
            boolean success = resource.status == 1;
            // Runs after showIntegral, which still needs isLoading() to choose between appending
            // and rebuilding.
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh(success);
            } else if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore(success);
            }
        });
    }

    private void showIntegral(IntegralDetailRes res) {
        // A response EmptyUtils.isEmpty2 treats as empty leaves the rows untouched; the caller
        // still closes the indicator.
        if (EmptyUtils.isEmpty2(res)) return;
        List<IntegralDetailsItem> details = res.getIntegralDetails();
        if (binding.refreshLayout.isLoading()) {
            // 加载更多：追加明细
            if (EmptyUtils.isNotEmpty(details)) items.addAll(details);
        } else {
            // A refresh rebuilds from scratch, with the total row always in position 0.
            items.clear();
            items.add(new IntegralAmount(res.getIvaluetotal()));
            if (EmptyUtils.isNotEmpty(details)) items.addAll(details);
        }
        adapter.notifyDataSetChanged();
        // 明细条数达到总数后不再加载更多
        binding.refreshLayout.setEnableLoadMore(items.size() - 1 < res.getTotal());
        binding.emptyView.setVisibility(items.size() > 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
        // Only while EmptyUtils.isEmpty2 reports no rows, as before the first successful refresh;
        // later visits keep the loaded rows.
        if (EmptyUtils.isEmpty2(adapter.getItems())) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.loadIntegralDetail(page, 10);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        viewModel.loadIntegralDetail(page, 10);
    }
}
