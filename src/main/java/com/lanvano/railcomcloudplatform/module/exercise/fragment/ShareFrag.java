/*
 * Shows a banner followed by a paged list of WbActivityItem entries loaded through the host
 * activity's ExerciseVm. Refresh requests page 1 and load-more requests the next page, ten items
 * each. The wbActivities LiveData observed in loadData either rebuilds items on a refresh or
 * appends to it on a load-more, then finishes whichever gesture is active with the success flag.
 * The list refreshes every time the fragment becomes visible, and after a returned result with
 * request code 1 and RESULT_OK.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.BannerList;
import com.lanvano.railcomcloudplatform.data.model.item.WbActivityItem;
import com.lanvano.railcomcloudplatform.databinding.SmartRefreshBinding;
import com.lanvano.railcomcloudplatform.module.exercise.ExerciseVm;
import com.lanvano.railcomcloudplatform.module.exercise.adapter.ExerciseDetailAdapter2;
import com.lanvano.railcomcloudplatform.module.exercise.activity.ShareActivity;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.BannerAdapter;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import com.google.common.base.Preconditions;

public class ShareFrag extends BaseTitleFragment implements OnRefreshLoadMoreListener {
    private SmartRefreshBinding binding;
    private ExerciseVm viewModel;
    private MultiTypeAdapter adapter;
    private int page;
    /**
     * Shared with the adapter from isDefaultToolbar onward, so changes here show up after
     * notifyDataSetChanged.
     */
    private Items items = new Items();
    String title;

    private void showActivityList(List<WbActivityItem> data) {
        // An empty result shows the no-data layout but leaves the previous items in place.
        if (EmptyUtils.isEmpty2(data)) {
            binding.noDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.noDataLayout.setVisibility(View.GONE);
        if (EmptyUtils.isNotEmpty(items)) {
            items.clear();
        }
        // The banner holds a single drawable and is always the first row after a non-empty
        // refresh.
        List<Integer> aa = new ArrayList<>();
        aa.add(R.drawable.banner1);
        items.add(new BannerList(aa));
        items.addAll(data);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    private void isDefaultToolbar() {
        // Binds the still-empty list so the adapter has items before the first response arrives.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        //刷新回调
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        //RecyclerView添加适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.listView.setLayoutManager(layoutManager);

        //设置表示分发器，用来确定具体的item对应的ViewBinder
        adapter = new MultiTypeAdapter();
        //设置分发，当遇到某个item显示为哪个ViewBinder
        ExerciseDetailAdapter2 detailBinder = new ExerciseDetailAdapter2(this);
        // The fragment itself is passed to the binder for the activity rows.
        adapter.register(WbActivityItem.class, detailBinder);
        adapter.register(BannerList.class, new BannerAdapter("1"));
        //设置列表视图
        binding.listView.setAdapter(adapter);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_rv, container, false);
        binding.setHandler(this);
        Router.injectParams(this);
        viewModel = ShareActivity.getExerciseVm(requireActivity());
        applyDefaultNavigation();
        setTitle(title);
        initView();
        isDefaultToolbar();

        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        viewModel.wbActivities.observe(this, result -> {
            Preconditions.checkNotNull(result);
            switch (result.status) {
                case 0:

                    break;
                case 2:
                case 1:
                    // Status 1 and 2 share the finishing code; only status 1 carries data. A
                    // success that arrives while neither refreshing nor loading changes no items.
                    if (result.status == 1) {
                        assert result.data != null;
                        if (binding.refreshLayout.isRefreshing()) {
                            showActivityList(result.data);
                        } else if (binding.refreshLayout.isLoading()) {
                            items.addAll(result.data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    boolean isSuccess = result.status == 1;
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(isSuccess);
                    } else if (binding.refreshLayout.isLoading()) {
                        // A failed load-more steps page back: with page 2 loaded, load-more asks
                        // for 3, fails, and page returns to 2, so the next attempt asks for 3
                        // again.
                        if (!isSuccess) page--;
                        binding.refreshLayout.finishLoadMore(isSuccess);
                    }

                    break;
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        // Page size is fixed at 10 here and in onRefresh.
        viewModel.loadWbActivities(10, page);
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
        // Reloads page 1 on every visibility change, so pages appended by load-more are replaced.
        binding.refreshLayout.autoRefresh();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.loadWbActivities(10, page);
    }

    //返回请求
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; only request code 1 with that result triggers a reload.
        if (requestCode == 0x01 && resultCode == -1) {
            binding.refreshLayout.autoRefresh();
        }
    }
}
