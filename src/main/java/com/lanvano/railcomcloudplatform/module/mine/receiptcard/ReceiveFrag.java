/*
 * Shows a paged, pull-to-refresh list of received cards, each with a card image, activity name,
 * sender and receive time. Refresh and load-more gestures request pages of 10 from the
 * activity-scoped MineModel. The observer registered in loadData applies each activityLogResult to
 * the adapter according to whether the layout is refreshing or loading, then finishes that
 * gesture. The page counter is shared between the request methods and that observer, and is rolled
 * back when a load more fails.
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
import com.lanvano.railcomcloudplatform.databinding.CardPictureItemBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding2;
import com.lanvano.railcomcloudplatform.data.model.item.ActivityLogListItem;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.image.ImageLoader;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ReceiveFrag extends BaseFragment
        implements OnRefreshLoadMoreListener {

    private RefreshableListBinding2 binding;
    private MineModel viewModel;
    private ReceiveAdapter adapter;
    /**
     * Last page requested; onRefresh resets it to 1, onLoadMore pre-increments it, and a failed
     * load more decrements it.
     */
    private int page;

    public static ReceiveFrag newInstance() {
        Bundle args = new Bundle();
        ReceiveFrag fragment = new ReceiveFrag();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.background));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new ReceiveAdapter();
        binding.list.setAdapter(adapter);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        // Obtained from the activity rather than this fragment, so the model and its results
        // outlive this fragment's view and are shared with sibling fragments.
        viewModel = ReceiptCardAct.obtainViewModel(requireActivity());
        initView();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        // The refresh layout's state decides how a result is used. A success arriving when neither
        // refresh nor load more is active is dropped, and statuses other than 1 and 2 fall outside
        // the switch.
        viewModel.activityLogResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            switch (result.status) {
                case 1:
                    assert result.data != null;
                    if (binding.refreshLayout.isRefreshing()) {
                        // Refresh replaces all rows with the first page; the empty view is then
                        // shown only when that page has no items.
                        adapter.setItemsWithDiff(result.data);
                        if (EmptyUtils.isNotEmpty(result.data)) {
                            binding.emptyView.setVisibility(View.GONE);
                        } else {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        }
                    } else if (binding.refreshLayout.isLoading()) {
                        // A load more appends the next page below the rows already shown.
                        adapter.appendItems(result.data);
                    }
                // Case 1 has no break and falls through into this block, so success and failure
                // both end the active gesture.
                case 2:
                    //成功(1)或失败(2)后结束刷新或加载更多
                    boolean success = result.status == 1;
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(success);
                    } else if (binding.refreshLayout.isLoading()) {
                        // Rolling back keeps page equal to the last page that loaded: with page 2
                        // loaded, a failed request for 3 resets it to 2, and the next load more
                        // asks for 3 again.
                        if (!success) page--;
                        binding.refreshLayout.finishLoadMore(success);
                    }
                    break;
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-incrementing keeps the stored page equal to the page being requested; page size is
        // fixed at 10.
        viewModel.loadActivityLogs(++page, 10);
    }

    @Override
    protected void onVisibleToUser() {
        // Only an empty adapter triggers autoRefresh, which reaches onRefresh through the listener
        // set in initView, so loaded rows survive visibility changes.
        if (adapter.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.loadActivityLogs(page, 10);
    }

    private class ReceiveAdapter extends BaseRecyclerAdapter {

        public ReceiveAdapter.ReceiveViewHolder inflateViewHolder(ViewGroup container, int viewType) {
            // The binding from item_receive is handed to ReceiveViewHolder, which casts it to
            // CardPictureItemBinding.
            ViewDataBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_receive, container, false);
            return new ReceiveAdapter.ReceiveViewHolder(binding);
        }

        public void bindViewHolder(ReceiveAdapter.ReceiveViewHolder holder, int position) {
            // Items are cast on each bind, so anything other than an ActivityLogListItem in this
            // adapter throws ClassCastException.
            ActivityLogListItem activityLogListItem= (ActivityLogListItem) getItem(position);

            // The URL is the logged-in user's resource address, then the fixed path
            // "/fileResource/show/?url=", then the card image value, joined without encoding. For
            // address A and image C it is A + "/fileResource/show/?url=" + C. The same default
            // icon is passed for both drawable arguments of the load call.
            String imgUrl = UserSession.getLoggedInUser().getResourceAddress()+"/fileResource/show/?url="+activityLogListItem.getCardImg();
            ImageLoader.getInstance().load(holder.binding.pictureImage, imgUrl, R.drawable.icon_default, R.drawable.icon_default);

            holder.binding.titleText.setText(activityLogListItem.getActivityName());   //活动名字
            holder.binding.sendCardText.setText("送卡人：" + activityLogListItem.getUserName());
            holder.binding.timeText.setText("时间：" + activityLogListItem.getReceiveTime());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            bindViewHolder((ReceiveAdapter.ReceiveViewHolder) holder, i);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
            return inflateViewHolder(container, viewType);
        }

       class ReceiveViewHolder extends RecyclerView.ViewHolder {
            CardPictureItemBinding binding;

            public ReceiveViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = (CardPictureItemBinding) binding;
            }
        }
    }
}
