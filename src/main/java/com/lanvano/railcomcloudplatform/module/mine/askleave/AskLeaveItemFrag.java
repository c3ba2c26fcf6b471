/*
 * Shows the leave requests for one audit status in a pull-to-refresh list. A refresh asks the
 * shared view model to load the list for the status passed under "type", and loadData observes the
 * view model's LiveData to fill the adapter, toggle the no-data layout and stop the refresh
 * spinner. A refresh starts when the tab becomes visible with an empty list, or when a LeaveEvent
 * arrives with its flag set while the tab is visible. Tapping a row opens the detail route for
 * that leave. The fragment is registered on EventBus while its view exists.
 */
package com.lanvano.railcomcloudplatform.module.mine.askleave;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.event.LeaveEvent;
import com.lanvano.railcomcloudplatform.data.model.item.LeaveListItem;
import com.lanvano.railcomcloudplatform.databinding.ApplyItemBinding;
import com.lanvano.railcomcloudplatform.databinding.SmartRefreshBinding;
import com.lanvano.railcomcloudplatform.module.decoration.MyItemDecoration1;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.image.ImageLoader;
import com.mimetor.base.util.StorageUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.google.common.base.Preconditions;

//申请项目
public class AskLeaveItemFrag extends BaseFragment implements
    OnRefreshLoadMoreListener {

  private SmartRefreshBinding binding;
  private AskLeaveVm viewModel;
  private AskLeaveItemAdapter adapter;
  /**
   * Audit-status filter read from the "type" argument and passed unchanged to loadLeaveList on
   * every refresh.
   */
  private String status;

  /**
   * createContentView calls getString on getArguments(), so the fragment must be built with this
   * "type" argument.
   */
  public static AskLeaveItemFrag newInstance(String compose) {
    Bundle args = new Bundle();
    args.putString("type", compose);
    AskLeaveItemFrag fragment = new AskLeaveItemFrag();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected View createContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_rv, container, false);
    viewModel = AskLeaveListAct.obtainViewModel(this);
    // Paired with the unregister in onDestroyView, so events are only received while the view
    // exists.
    EventBus.getDefault().register(this);
    status = getArguments().getString("type");

    // Load-more is off and onLoadMore is empty, so each fetch replaces the whole list rather than
    // appending a page.
    binding.refreshLayout.setEnableLoadMore(false);
    binding.refreshLayout.setOnRefreshLoadMoreListener(this);//刷新
    binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.listView.addItemDecoration(new MyItemDecoration1(getContext()));
    adapter = new AskLeaveItemAdapter();
    binding.listView.setAdapter(adapter);
    return binding.getRoot();
  }

  @Override
  protected void loadData() {
    // Status 0 (loading) and unknown codes return early and leave the spinner running. Status 1
    // applies the data, and status 2 falls through to the finish step below with success false.
    viewModel.leaveListLiveData.observe(this, resource -> {
      Preconditions.checkNotNull(resource);
      switch (resource.status) {
        case 0://加载中
          return;
        case 1://成功
          assert resource.data != null;
          // New rows are applied only while a refresh is running. The no-data layout is still set
          // from the incoming data either way, so it can disagree with rows already shown.
          if (binding.refreshLayout.isRefreshing()) {
            adapter.setItemsWithDiff(resource.data);
          } else {
            binding.refreshLayout.isLoading();
          }
          if (EmptyUtils.isNotEmpty(resource.data)) {
            binding.noDataLayout.setVisibility(View.GONE);
          } else {
            binding.noDataLayout.setVisibility(View.VISIBLE);
          }
          break;
        case 2://失败
          break;
        default:
          return;
      }
      // For example, a failure (status 2) during a pull gives finishRefresh(false): the spinner
      // stops and the old rows stay.
      boolean success = resource.status == 1;
      if (binding.refreshLayout.isRefreshing()) {
        binding.refreshLayout.finishRefresh(success);
      } else if (binding.refreshLayout.isLoading()) {
        binding.refreshLayout.finishLoadMore(success);
      }
    });
  }

  @Override
  protected void onVisibleToUser() {
    // An empty adapter means nothing has loaded yet, so autoRefresh starts a refresh that ends in
    // onRefresh and loadLeaveList. Otherwise the existing rows are kept as they are.
    if (adapter.isEmpty()) {
      binding.refreshLayout.autoRefresh();
    } else {
      binding.noDataLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void refreshSupport(LeaveEvent event) {
    // Hidden tabs ignore the event and keep their current rows. The visible tab reloads only when
    // the event's flag is true.
    if (getUserVisibleHint() && event.isABoolean()) {
      binding.refreshLayout.autoRefresh();
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    viewModel.loadLeaveList(status);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
  }


  private class AskLeaveItemAdapter extends BaseRecyclerAdapter {

    /**
     * Two-level cache (memory, then the disk cache folder "obj"). It is assigned in bindHolder, so
     * getLoggedInUser can only be used after at least one row is bound.
     */
    private CacheDoubleUtils spUtils;

    public UserBean getLoggedInUser() {
      return spUtils.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ViewDataBinding binding = DataBindingUtil.inflate(getInflater(),R.layout.item_ask_leave_list, parent, false);
      return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bindHolder((ItemViewHolder) holder, position);
    }

    public void bindHolder(ItemViewHolder holder, int position) {
      // The cache wrapper is rebuilt on every bind.
      CacheDiskUtils aCache = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(getContext(), "obj"));
      spUtils = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(),aCache);
      LeaveListItem item = (LeaveListItem) getItem(position);
      holder.binding.tvTitle.setText(item.getStudentName() + "提交的请假");
      holder.binding.tvName.setText("姓名：" + item.getStudentName());
      holder.binding.tvStudentNumber.setText("学号：" + item.getStudentNo());
      holder.binding.tvApplyTime.setText("申请时间：" + item.getCreateTime());
      String status = "";
      // Auditor status "0", "1" and "2" map to pending, passed and not passed, each with its own
      // colour. Any other value leaves the text empty and does not reset the colour, so a recycled
      // row keeps its previous colour.
      if (TextUtils.equals("0", item.getAuditorStatus())) {
        status = getString(R.string.check_pending);
        holder.binding.tvState.setTextColor(Color.parseColor("#A675C2"));
      } else if (TextUtils.equals("1", item.getAuditorStatus())) {
        status = getString(R.string.already_passed);
        holder.binding.tvState.setTextColor(Color.parseColor("#678DC3"));
      } else if (TextUtils.equals("2", item.getAuditorStatus())) {
        status = getString(R.string.not_pass);
        holder.binding.tvState.setTextColor(Color.parseColor("#D19D96"));
      }
      holder.binding.tvState.setText(status);

      // The avatar is fetched through the logged-in user's resource address and the file-show
      // path, with the student image as the url parameter. The same drawable is used as
      // placeholder and on error.
      String url = getLoggedInUser().getResourceAddress() + "/fileResource/show/?url="
          + item.getStuImage();
      ImageLoader.getInstance().load(holder.binding.imgPicture, url,
          R.drawable.icon_toux2, R.drawable.icon_toux2);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {
      private ApplyItemBinding binding;

      public ItemViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ApplyItemBinding) binding;
        itemView.setOnClickListener(this);
      }

      @Override
      public void onClick(View v) {
        int pos = getAdapterPosition();
        // getAdapterPosition returns -1 when the row is being removed or an adapter update is
        // pending, so the click is ignored instead of reading a wrong item.
        if (-1 == pos) {
          return;
        }
        LeaveListItem item = (LeaveListItem) getItem(pos);
        // Passes the leave id and student name as the "leaveId" and "title" extras; the route is
        // started from this fragment.
        Router.build("AskLeavedetails").with("leaveId", item.getId()).with("title", item.getStudentName())
            .go(AskLeaveItemFrag.this);
      }
    }
  }

}
