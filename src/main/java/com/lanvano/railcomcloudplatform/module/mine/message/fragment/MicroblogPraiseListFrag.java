/*
 * Shows a paged list of praise messages in a pull-to-refresh layout. Pull-to-refresh asks the view
 * model for page 1 and load-more asks for the next page, both through loadPraises, and results
 * arrive on praiseResult. The layout's own refreshing state, not a flag, tells a first-page
 * response from a load-more one. That check decides both whether a failure is rolled back and
 * whether rows are replaced or appended. A page shown with no rows triggers autoRefresh when it
 * becomes visible.
 */
package com.lanvano.railcomcloudplatform.module.mine.message.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.SmartRefreshBinding;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogPraiseMsgItem;
import com.lanvano.railcomcloudplatform.data.model.request.WeiboLikeMeListReq;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.module.mine.message.activity.MicroblogMsgActivity;
import com.lanvano.railcomcloudplatform.module.mine.message.adapter.MicroblogPraiseViewBinder;
import com.lanvano.railcomcloudplatform.module.mine.message.vm.MicroblogMsgPraiseListVm;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import com.google.common.base.Preconditions;

public class MicroblogPraiseListFrag extends BaseFragment implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    private SmartRefreshBinding binding;

    private MicroblogMsgPraiseListVm viewModel;

    private int pageSize;
    /**
     * One-based number of the last page requested.
     */
    private int page;

    private MultiTypeAdapter adapter;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.frag_rv, container, false);

        binding.setLifecycleOwner(this);

        viewModel = MicroblogMsgActivity.obtainPraiseListVm(requireActivity());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initPaging();

        initData();
    }

    private void initPaging() {

        pageSize = 10;

        page = 1;
    }

    private void initData() {

        bindRefresh();

        initRecycler();
    }

    private void bindRefresh() {
        // This fragment implements the combined listener, so one call registers both callbacks.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initRecycler() {

        binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView
        .VERTICAL, false));

        binding.listView.addItemDecoration(new MyItemDecoration1(getContext()));

        adapter = new MultiTypeAdapter();

        // Only MicroblogPraiseMsgItem rows are registered with the adapter, so the lists shown
        // must hold that type.
        adapter.register(MicroblogPraiseMsgItem.class, new MicroblogPraiseViewBinder());

        binding.listView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {

        viewModel.praiseResult.observe(this, result -> {
            Preconditions.checkNotNull(result);

            switch (result.status) {
                case 0: // loading
                    break;
                case 2: // request failed
                    // A failure outside a refresh is taken as a failed load-more, so page steps
                    // back and the next load-more retries it: page 2 fails and becomes 1, and the
                    // next one asks for 2 again.
                    if (!binding.refreshLayout.isRefreshing()) page--;

                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();

                    ToastUtils.showLong(result.message);

                    break;

                case 1: // request succeeded

                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();

                    List<MicroblogPraiseMsgItem> list =
                            (List<MicroblogPraiseMsgItem>) result.data;

                    showList(list);
                    break;
            }
        });
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();

        // Empty on first display or after an empty refresh; autoRefresh runs onRefresh, which
        // reloads page 1.
        if (EmptyUtils.isEmpty2(adapter.getItems())) {
            binding.refreshLayout.autoRefresh();
        }
    }

    private void showList(List<MicroblogPraiseMsgItem> list) {

        // A layout that is still refreshing means this response is for page 1, so it replaces the
        // rows and toggles the no-data view; otherwise the rows are appended.
        if (binding.refreshLayout.isRefreshing()) {

            if (EmptyUtils.isEmpty2(list)) {

                binding.noDataLayout.setVisibility(View.VISIBLE);
                adapter.setItems(new ArrayList<>());
            } else {
                binding.noDataLayout.setVisibility(View.GONE);
                adapter.setItems(list);
            }
        }else {

            // Appends into the list the adapter already holds, the one set by the last refresh.
            List items = adapter.getItems();

            if (EmptyUtils.isNotEmpty(list)) {
                items.addAll(list);
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Reset so that this request and any later load-more start from the first page.
        page = 1;

        viewModel.loadPraises(new WeiboLikeMeListReq(page,pageSize));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // Incremented before the request; a failure rolls it back in loadData.
        page++;

        viewModel.loadPraises(new WeiboLikeMeListReq(page,pageSize));
    }
}
