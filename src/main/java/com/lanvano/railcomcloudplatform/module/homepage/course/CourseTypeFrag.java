/*
 * Shows course types in a two-column pull-to-refresh grid, fetched ten per page through the shared
 * HomePageVm. createContentView inflates the binding and gets the view model, onViewCreated wires
 * the refresh listener and grid, and loadData observes viewModel.courseTypes. Becoming visible
 * calls autoRefresh, which triggers onRefresh. onRefresh and onLoadMore send requests, and the
 * observer either renders the rows or closes the refresh or load-more state.
 */
package com.lanvano.railcomcloudplatform.module.homepage.course;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.CourseTypeItem;
import com.lanvano.railcomcloudplatform.data.model.request.CourseTypeListReq;
import com.lanvano.railcomcloudplatform.databinding.RefreshableListBinding2;
import com.lanvano.railcomcloudplatform.module.homepage.HomePageVm;
import com.lanvano.railcomcloudplatform.module.homepage.adapter.CourseTypeAdapter;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class CourseTypeFrag extends BaseTitleFragment implements OnRefreshLoadMoreListener {
    private RefreshableListBinding2 binding;
    private HomePageVm viewModel;
    /**
     * Last requested page number: it is reset to 1 on refresh, incremented before each load-more
     * and stepped back when that load fails.
     */
    private int page;
    private MultiTypeAdapter adapter;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_rv, container, false);
        Router.injectParams(this);
        viewModel = ExcellenceAct.obtainViewModel(requireActivity());
        applyDefaultNavigation();
        setTitle("课程分类");

        return binding.getRoot();
    }

    /**
     * Uses binding, so it can only run once createContentView has assigned it.
     */
    private void isDefaultToolbar() {
        setupRefresh();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Every position takes one of the two spans, so items fill the grid two per row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        binding.list.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter();
        adapter.register(CourseTypeItem.class, new CourseTypeAdapter());
        binding.list.setAdapter(adapter);
    }

    private void setupRefresh() {
        binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.background));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void loadData() {
        viewModel.courseTypes.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 0:
                    break;
                case 1:
                    renderList(resource.data.getRows());
                    break;
                // Within this case status is 2, so success is false. A pending refresh finishes as
                // failed, and a pending load-more finishes as failed after page is decremented, so
                // the next load-more asks for the same page again.
                case 2:
                    boolean success = resource.status == 1;
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh(success);
                    } else if (binding.refreshLayout.isLoading()) {
                        if (!success) page--;
                        binding.refreshLayout.finishLoadMore(success);
                    }
                    break;
                default:
                    return;
            }
        });
    }

    private void renderList(List<CourseTypeItem> rows) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A refresh replaces the adapter items with rows, or shows the empty view when EmptyUtils
        // reports rows as empty, which leaves the old items in place. A load-more appends
        // non-empty rows.
        if (binding.refreshLayout.isRefreshing()) {
            if (EmptyUtils.isNotEmpty(rows)) {
                binding.emptyView.setVisibility(View.GONE);
                adapter.setItems(rows);
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        } else if (binding.refreshLayout.isLoading()) {
            if (EmptyUtils.isNotEmpty(rows)) {
                ((List) adapter.getItems()).addAll(rows);
            }
        }
        // Redraws the grid even when neither state matched or rows was empty.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onVisibleToUser() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isDefaultToolbar();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1 with a page size of 10.
        page = 1;
        viewModel.loadCourseTypes(new CourseTypeListReq(page, 10));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment: after a refresh page is 1, so the first load-more stores 2 and requests
        // page 2.
        viewModel.loadCourseTypes(new CourseTypeListReq(++page, 10));
    }

}
