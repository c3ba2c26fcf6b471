/*
 * Shows a paged, pull-to-refresh list of activity entries, each with an activity name and a
 * synthesis time. Swipe gestures on the refresh layout call onRefresh or onLoadMore, which ask the
 * activity-scoped MineModel for a page of 10. The observer registered in loadData then replaces or
 * appends adapter items, depending on whether the layout is refreshing or loading, and ends that
 * gesture. The page counter links the request side and the result side.
 */
package com.lanvano.railcomcloudplatform.module.mine.receiptcard;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.PictureTitleTimeBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding2;
import com.lanvano.railcomcloudplatform.data.model.item.ActivitySynthListItem;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CompoundFrag extends BaseFragment
        implements OnRefreshLoadMoreListener {

    private RefreshableListBinding2 binding;
    private MineModel viewModel;
    private CompoundAdapter adapter;
    /**
     * Last page requested: set to 1 on refresh, pre-incremented on load more, and stepped back by
     * one when a load more fails.
     */
    private int page;

    public static CompoundFrag newInstance() {
        Bundle args = new Bundle();
        CompoundFrag fragment = new CompoundFrag();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.background));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new CompoundAdapter();
        binding.list.setAdapter(adapter);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        // The model comes from the hosting activity, so this fragment shares one MineModel
        // instance with the other fragments that call obtainViewModel on the same activity.
        viewModel = ReceiptCardAct.obtainViewModel(requireActivity());
        initView();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // Whether a result belongs to a refresh or a load more is read from the refresh layout's
        // current state, not from the result itself. A status-1 result that arrives while the
        // layout is neither refreshing nor loading changes nothing, and statuses other than 1 and
        // 2 are ignored.
        viewModel.activitySynthResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            switch (result.status) {
                case 1:
                    assert result.data != null;
                    if (binding.refreshLayout.isRefreshing()) {
                        if (EmptyUtils.isNotEmpty(result.data)) {
                            binding.emptyView.setVisibility(View.GONE);
                        } else {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        }
                        // A refresh replaces the whole list, so the empty view reflects only this
                        // first page.
                        adapter.setItemsWithDiff(result.data);
                    } else if (binding.refreshLayout.isLoading()) {
                        // Load more keeps the existing rows and adds the new page after them.
                        adapter.appendItems(result.data);
                    }
                // Case 1 has no break and falls through here, so a successful load also ends the
                // running gesture.
                case 2:
                    //成功(1)或失败(2)后结束刷新或加载更多
                    boolean success = result.status == 1;
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(success);
                    } else if (binding.refreshLayout.isLoading()) {
                        // Example: after a refresh page is 1, and load more asks for page 2; if
                        // that fails, page goes back to 1, so the next load more requests page 2
                        // again.
                        if (!success) page--;
                        binding.refreshLayout.finishLoadMore(success);
                    }
                    break;
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadActivitySynth(++page, 10);
    }

    @Override
    protected void onVisibleToUser() {
        // An automatic refresh starts only while the list is empty, so rows already loaded are
        // kept when the fragment becomes visible again. autoRefresh reaches onRefresh through the
        // listener set in initView.
        if (adapter.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.loadActivitySynth(page, 10);
    }

    private class CompoundAdapter extends BaseRecyclerAdapter {

        /**
         * The inflated binding is wrapped in CompoundViewHolder, whose constructor casts it to
         * PictureTitleTimeBinding.
         */
        public CompoundAdapter.CompoundViewHolder inflateViewHolder(ViewGroup container, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_compound, container, false);
            return new CompoundAdapter.CompoundViewHolder(binding);
        }

        public void bindViewHolder(CompoundAdapter.CompoundViewHolder holder, int position) {
            // getItem's result is cast, so every item given to this adapter must be an
            // ActivitySynthListItem or binding throws ClassCastException.
            ActivitySynthListItem activitySynthListItem = (ActivitySynthListItem) getItem(position);

            holder.binding.tvTitle.setText(activitySynthListItem.getActivityName());   //活动名称
            holder.binding.tvTime.setText("时间：" + activitySynthListItem.getSynthesisTime());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            bindViewHolder((CompoundAdapter.CompoundViewHolder) holder, i);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
            return inflateViewHolder(container, viewType);
        }

        class CompoundViewHolder extends RecyclerView.ViewHolder {
            PictureTitleTimeBinding binding;

            public CompoundViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = (PictureTitleTimeBinding) binding;
            }
        }
    }
}
