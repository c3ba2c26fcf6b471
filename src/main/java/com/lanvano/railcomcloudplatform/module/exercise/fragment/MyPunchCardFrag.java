/*
 * Shows a paged list of the user's punch-card activities with pull-to-refresh and load-more. Each
 * refresh or load-more sends a request carrying pageIndex and pageSize through ExerciseVm. The
 * observer in loadData adds the returned rows to items, which the adapter displays. A refresh
 * rebuilds the list with a header image item ahead of the rows. pageIndex is shared between the
 * listener callbacks and the error branch, which steps it back after a failed load while the
 * layout is not refreshing.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SmartRefreshBinding;
import com.lanvano.railcomcloudplatform.data.model.item.IvAvatarItem;
import com.lanvano.railcomcloudplatform.data.model.item.PunchCardTaskItem;
import com.lanvano.railcomcloudplatform.data.model.request.PunchActListReq;
import com.lanvano.railcomcloudplatform.data.model.response.ActivityPunchListRes;
import com.lanvano.railcomcloudplatform.data.model.response.PunchActListRes;
import com.lanvano.railcomcloudplatform.module.exercise.ExerciseVm;
import com.lanvano.railcomcloudplatform.module.exercise.activity.PunchCardListActivity;
import com.lanvano.railcomcloudplatform.module.exercise.adapter.AvatarAdapter;
import com.lanvano.railcomcloudplatform.module.exercise.adapter.PunchCardAdapter;
import com.lanvano.railcomcloudplatform.module.exercise.adapter.PunchCardTaskAdapter;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import com.google.common.base.Preconditions;

public class MyPunchCardFrag extends BaseTitleFragment implements OnRefreshLoadMoreListener {
    private SmartRefreshBinding binding;

    private MultiTypeAdapter adapter;

    /**
     * Holds a header IvAvatarItem followed by ActivityPunchListRes rows; it is handed to the
     * adapter in initRecyclerView and afterwards only changed in place, followed by
     * notifyDataSetChanged.
     */
    private List items = new ArrayList();

    private ExerciseVm viewModel;

    String title;
    /**
     * 1-based number of the page most recently requested.
     */
    private int pageIndex;
    private int pageSize;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.frag_rv, container, false);
        binding.setLifecycleOwner(this);
        Router.injectParams(this);
        viewModel = PunchCardListActivity.getExerciseVm(requireActivity());
        applyDefaultNavigation();
        setTitle(title);
        // Sets the paging values before any request can be made; the first request comes from
        // autoRefresh in onVisibleToUser.
        resetPaging();
        setRefreshListener();
        initRecyclerView();
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        viewModel.punchActListResult.observe(this, result -> {
            Preconditions.checkNotNull(result);
            switch (result.status) {
                case 0: // loading
                    break;
                case 1: // success
                    onPunchListLoaded(result.data);
                    break;
                case 2: // error
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // When the layout is not refreshing, this undoes the increment from onLoadMore
                    // so that the next load-more asks for the same page again; a failure on page 3
                    // leaves pageIndex at 2.
                    if (!binding.refreshLayout.isRefreshing())
                        pageIndex--;
                    ToastUtils.showLong(result.message);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * On a refresh the list is cleared and a header image item is added before the rows; otherwise
     * the rows are appended after the ones already shown. Empty or null rows add nothing, but a
     * refresh still shows the header.
     */
    private void onPunchListLoaded(PunchActListRes res) {

        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        List<ActivityPunchListRes> records = res.getPageInfo().getRows();

        if (binding.refreshLayout.isRefreshing()) {

            if (EmptyUtils.isNotEmpty(items))
                items.clear();
            IvAvatarItem avatarItem =  new IvAvatarItem(R.drawable.bg_punch_card2);
            items.add(avatarItem);

            if (EmptyUtils.isNotEmpty(records))
                items.addAll(records);
        } else {
            if (EmptyUtils.isNotEmpty(records))
                items.addAll(records);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
        // autoRefresh fires onRefresh, so the list reloads from page 1 each time the fragment
        // becomes visible to the user.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        // The leading 1 and the trailing "0" are the same in every request; only the page number
        // changes.
        viewModel.loadPunchActList(new PunchActListReq(1, pageIndex, pageSize, "0"));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so the request asks for the next page; the error branch
        // in loadData reverts the increment.
        pageIndex++;
        viewModel.loadPunchActList(new PunchActListReq(1, pageIndex, pageSize, "0"));
    }

    private void resetPaging() {
        pageIndex = 1;
        // Ten rows are requested per page.
        pageSize = 10;
    }

    private void setRefreshListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initRecyclerView() {
        binding.listView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter();
        // Registers one binder for each item type the list may hold; items whose class has no
        // binder cannot be displayed.
        adapter.register(ActivityPunchListRes.class, new PunchCardAdapter());
        adapter.register(IvAvatarItem.class, new AvatarAdapter());
        adapter.register(PunchCardTaskItem.class, new PunchCardTaskAdapter());
        adapter.setItems(items);
        binding.listView.setAdapter(adapter);
    }
}
