/*
 * Shows the user's sign-up history as a paged list with pull-to-refresh and load-more. The refresh
 * layout's callbacks request pages through the activity-scoped MineModel. The observer set in
 * loadData sends successes to showResult, while failures end the running gesture and roll back the
 * page counter.
 */
package com.lanvano.railcomcloudplatform.module.mine.singup;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.databinding.SmartRefreshBinding;
import com.lanvano.railcomcloudplatform.data.model.item.SingUpHistoryItem;
import com.lanvano.railcomcloudplatform.data.model.request.EnrollListReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import com.google.common.base.Preconditions;

public class SingUpHistoryFrag extends BaseTitleFragment
    implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

  private SmartRefreshBinding binding;
  private MineModel viewModel;
  private MultiTypeAdapter adapter;
  /**
   * One-based page index sent with each request; it is set to 1 on refresh and goes up by one for
   * each load-more.
   */
  private int pageNum;
  private int pageSize;

  /**
   * Chooses the update by the gesture in progress: a refresh replaces the items, or shows the
   * no-data view when no rows came back; a load-more appends non-empty rows to the adapter's
   * current item list, cast to a mutable list.
   */
  @SuppressWarnings("unchecked")
  private void showResult(Resource<BaseListResponse<List<SingUpHistoryItem>>> resource) {

    binding.refreshLayout.finishRefresh();
    binding.refreshLayout.finishLoadMore();
    List<SingUpHistoryItem> result = resource.data.getRows();

    if (binding.refreshLayout.isRefreshing()) {
      if (EmptyUtils.isNotEmpty(result)) {
        binding.noDataLayout.setVisibility(View.GONE);
        adapter.setItems(result);
      } else {
        binding.noDataLayout.setVisibility(View.VISIBLE);
      }
    } else if (binding.refreshLayout.isLoading()) {
      if (EmptyUtils.isNotEmpty(result)) {
        ((List<SingUpHistoryItem>) adapter.getItems()).addAll(result);
      }
    }
    adapter.notifyDataSetChanged();
  }

  private void isDefaultToolbar() {

    // The casts attach this fragment's refresh half and load-more half as separate listeners.
    binding.refreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) this);
    binding.refreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) this);

    setupRecyclerView();
  }

  private void setupRecyclerView() {

    binding.listView.setLayoutManager(new LinearLayoutManager(getContext(),
        LinearLayoutManager.VERTICAL, false));
    binding.listView.addItemDecoration(new MyItemDecoration1(getContext()));
    adapter = new MultiTypeAdapter();
    adapter.register(SingUpHistoryItem.class, new SingUpHistoryItemBinder());
    binding.listView.setAdapter(adapter);
  }

  private void resetPaging() {

    pageNum = 1;
    // Page size stays 10 throughout; only pageNum changes.
    pageSize = 10;
  }

  @Override
  protected View createContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    binding = (SmartRefreshBinding) DataBindingUtil.inflate(inflater, R.layout.frag_rv, container,
        false);
    binding.setLifecycleOwner(this);
    // The model comes from the hosting activity's scope, so it is shared with anything else scoped
    // to that activity.
    viewModel = SingUpAct.obtainMineModel(requireActivity());

    applyDefaultNavigation();
    setTitle("报名记录");

    return binding.getRoot();
  }

  @Override
  protected void loadData() {

    viewModel.signUpHistoryResult.observe(this, resource -> {

      Preconditions.checkNotNull(resource);
      switch (resource.status) {

        // loaded
        case 1:
          showResult(resource);
          break;

        // failed
        case 2:
          if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
          } else if (binding.refreshLayout.isLoading()) {
            // This undoes the increment from onLoadMore so a retry asks for the same page: if page
            // 3 fails, pageNum drops back to 2, and the next load-more asks for 3 again.
            pageNum--;
            binding.refreshLayout.finishLoadMore();
          }

          binding.noDataLayout.setVisibility(View.VISIBLE);
          ToastUtils.showLong(resource.message);
          break;

        default:
          break;
      }
    });
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {

    // Incremented before the request, for example from 1 to 2 after the first page; a failure
    // reverses it.
    ++pageNum;
    viewModel.loadSignUpHistory(new EnrollListReq(pageNum, pageSize));
  }

  @Override
  protected void onVisibleToUser() {

    // Each time the fragment becomes visible, this starts the refresh gesture, which reaches
    // onRefresh and reloads page 1.
    binding.refreshLayout.autoRefresh();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {

    pageNum = 1;
    viewModel.loadSignUpHistory(new EnrollListReq(pageNum, pageSize));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {

    super.onViewCreated(view, savedInstanceState);

    // Paging values are set before the listeners are attached, so no request can go out with
    // pageSize still 0.
    resetPaging();
    isDefaultToolbar();
  }
}
