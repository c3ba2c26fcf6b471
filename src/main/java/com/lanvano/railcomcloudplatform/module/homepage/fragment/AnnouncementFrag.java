/*
 * Shows a paged list of notices with pull-to-refresh and load-more. The refresh layout calls
 * onRefresh and onLoadMore, which ask a fragment-scoped HomePageVm to load a page. The observer
 * set in loadData then replaces or appends the adapter's items, depending on which gesture is
 * running, and ends that gesture. The page field is the cursor those callbacks share. Tapping a
 * row routes to a detail screen that carries the tapped item.
 */
package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.NoticeItem;
import com.lanvano.railcomcloudplatform.databinding.DetailPictureBinding;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding2;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.module.homepage.HomePageVm;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.util.StorageUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.google.common.base.Preconditions;

public class AnnouncementFrag extends BaseFragment implements OnRefreshLoadMoreListener {

    private HomePageVm homePageVm;
    private NoticeAdapter adapter;
    /**
     * Number of the last page requested: set to 1 on refresh, raised before each load-more, and
     * lowered again when a load-more fails.
     */
    private int page;
    private RefreshableListBinding2 binding;

    public static AnnouncementFrag newInstance() {
        Bundle args = new Bundle();
        AnnouncementFrag fragment = new AnnouncementFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs binding to be set already, so it runs from createContentView after inflation; the
     * adapter made here is the one used by the observer and by onVisibleToUser.
     */
    private void initViews() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.addItemDecoration(new MyItemDecoration1(requireContext()));
        adapter = new NoticeAdapter();
        binding.list.setAdapter(adapter);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        binding.setLifecycleOwner(this);
        // 公告与资讯各用自己的 notices，免得同时刷新时拿到对方的条目
        homePageVm = ViewModelProviders.of(this, AppViewModelFactory.getInstance(requireActivity().getApplication())).get(HomePageVm.class);
        initViews();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        homePageVm.notices.observe(this, result -> {
            Preconditions.checkNotNull(result);
            switch (result.status) {
                case 1: // 成功
                    assert result.data != null;
                    // Which gesture is active decides the merge: a refresh replaces the list
                    // through a diff and a load-more appends. A result that arrives while neither
                    // gesture is active changes nothing.
                    if (binding.refreshLayout.isRefreshing()) {
                        adapter.setItemsWithDiff(result.data);
                    } else if (binding.refreshLayout.isLoading()) {
                        adapter.appendItems(result.data);
                    }
                // Case 1 has no break, so a success falls into this block as well and both
                // outcomes share the finishing code; result.status == 1 tells the layout whether
                // the gesture succeeded.
                case 2: // 失败
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(result.status == 1);
                    } else if (binding.refreshLayout.isLoading()) {
                        // Rolls the cursor back so the next try asks for the same page. For
                        // example, page is 2, load-more requests 3 and it fails; page returns to 2
                        // and the next swipe requests 3 again.
                        if (result.status != 1) page--;
                        binding.refreshLayout.finishLoadMore(result.status == 1);
                    }
                    break;
            }
        });

    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Same query as onRefresh, but for the page after the last one requested.
        homePageVm.loadNotices("2", ++page, 10);
    }

    @Override
    protected void onVisibleToUser() {
        // Only an empty list triggers a refresh when the fragment becomes visible, so coming back
        // keeps the items already loaded; autoRefresh puts the layout into its refreshing state,
        // which ends in onRefresh.
        if (adapter.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        homePageVm.loadNotices("2", page, 10);
    }

    private class NoticeAdapter extends BaseRecyclerAdapter<NoticeItem, NoticeAdapter.NoticeViewHolder> {
        /**
         * Assigned in onBindViewHolder, so getLoginUser can be called only after at least one row
         * has been bound.
         */
        private CacheDoubleUtils spCache;

        public UserBean getLoginUser() {
            return spCache.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
        }

        @Override
        public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_information, parent, false);
            return new NoticeViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(NoticeViewHolder holder, int position) {
            // Rebuilds the two-level cache, memory over a disk cache in the "obj" directory, on
            // every bind, before the logged-in user is read from it.
            CacheDiskUtils cacheFile = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(getContext2(), "obj"));
            spCache = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), cacheFile);
            NoticeItem item = (NoticeItem) getItem(position);
            String itemImageUrl = getLoginUser().getResourceAddress() + "/fileResource/show/?url=" + item.getNewsImg();
             // Rows show only the title. The image is hidden, and padding and text size are set
             // again on every bind so that recycled views look the same.
             holder.binding.pictureImage.setVisibility(View.GONE);
             holder.binding.detailsText.setPadding(10, 10, 10, 10);
             holder.binding.detailsText.setText(item.getNewsTitle());
             holder.binding.detailsText.setTextSize(16);
        }

        class NoticeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            DetailPictureBinding binding;

            public NoticeViewHolder(ViewDataBinding viewDataBinding) {
                super(viewDataBinding.getRoot());
                binding = (DetailPictureBinding) viewDataBinding;
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int adapterPosition = this.getAdapterPosition();
                // A click can arrive while the holder has no adapter position, for example during
                // removal or before layout; getItem would then be given an invalid index, so the
                // click is ignored.
                if (RecyclerView.NO_POSITION == adapterPosition) {
                    return;
                }
                NoticeItem item = (NoticeItem) getItem(adapterPosition);
                // The detail screen gets the tapped item and a fixed title under the keys it
                // reads.
                Router.build("AnnouncementInformationDetailsAct")
                        .with("item_send_microblog_bottom", item)
                        .with("title", "公告详情")
                        .go(AnnouncementFrag.this);
            }
        }
    }
}
