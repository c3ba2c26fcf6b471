/*
 * Shows the full list of teachers to assess with pull-to-refresh. The first time the tab becomes
 * visible with an empty list, it triggers autoRefresh; onRefresh then asks the activity's list
 * view model for data with the value 0. loadData observes the result, which ends the refresh
 * animation and either fills the adapter or shows the no-data layout.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SmartRefreshBinding;
import com.lanvano.railcomcloudplatform.data.model.item.AssessmentItem;
import com.lanvano.railcomcloudplatform.data.model.request.MutualEvaluationListReq;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.module.mine.assessment.activity.AssessmentMainAct;
import com.lanvano.railcomcloudplatform.module.mine.assessment.adapter.AssessmentItemAdapter;
import com.lanvano.railcomcloudplatform.module.mine.assessment.vm.AssessmentListVm1;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import com.google.common.base.Preconditions;

/**
 * 全部评价老师列表
 */
public class AssessmentListFrag1 extends BaseFragment implements OnRefreshListener{
    private SmartRefreshBinding binding;
    private AssessmentListVm1 viewModel;
    private MultiTypeAdapter adapter;

    public static AssessmentListFrag1 newInstance() {
        Bundle args = new Bundle();
        AssessmentListFrag1 fragment = new AssessmentListFrag1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_rv, container, false);
        binding.setHandler(this);
        // The view model comes from AssessmentMainAct, so the list data is held by the activity
        // rather than this fragment.
        viewModel = AssessmentMainAct.obtainListViewModel1(requireActivity());
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        viewModel.listResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // The loading status needs no handling because the refresh header already shows
            // progress.
            switch (resource.status) {
                case 1: // 成功
                    binding.refreshLayout.finishRefresh();
                    showList(resource.data);
                    break;
                case 2: // 失败
                    binding.refreshLayout.finishRefresh();
                    ToastUtils.showLong(resource.message);
                    // On failure the no-data layout is shown, but previously loaded items are left
                    // in the adapter.
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                    break;
                case 0: // 加载中
                    break;
            }
        });
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
        // The list only reloads while it is empty, so switching back to this tab does not refetch;
        // this relies on initRecyclerView having created the adapter before the fragment becomes
        // visible.
        if (EmptyUtils.isEmpty2(adapter.getItems())) {
            binding.refreshLayout.autoRefresh();
        }
    }

    private void showList(List<AssessmentItem> data) {
        // A null or empty result shows the no-data layout but leaves any earlier items in the
        // adapter.
        if (EmptyUtils.isNotEmpty(data)) {
            binding.noDataLayout.setVisibility(View.GONE);
            adapter.setItems(data);
            adapter.notifyDataSetChanged();
        } else {
            binding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        initRefresh();
        initRecyclerView();
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(this);
        // Load-more is off because each refresh fetches the whole list in a single request.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void initRecyclerView() {
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        binding.listView.addItemDecoration(new MyItemDecoration1(getContext()));
        adapter = new MultiTypeAdapter();
        adapter.register(AssessmentItem.class, new AssessmentItemAdapter());
        binding.listView.setAdapter(adapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Every refresh sends a request built with 0.
        viewModel.loadList(new MutualEvaluationListReq(0));
    }
}
