/*
 * Shows one leave request: the student's photo and status, the request fields, the class hours it
 * covers, and an approval timeline. createContentView injects leaveId and title, takes AskLeaveVm
 * from the host activity, and prepares the loading dialog and the class-hour list. loadData
 * observes leaveDetailLiveData and then asks the view model to load leaveId. Each successful
 * emission that carries data goes to showDetail, which fills the header, replaces the adapter
 * items and rebuilds the timeline from scratch.
 */
package com.lanvano.railcomcloudplatform.module.mine.askleave;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.AuditAppList;
import com.lanvano.railcomcloudplatform.data.model.item.LeaveDetailAppList;
import com.lanvano.railcomcloudplatform.data.model.response.LeavedetailsRes;
import com.lanvano.railcomcloudplatform.databinding.IncidentDetailBinding;
import com.lanvano.railcomcloudplatform.databinding.TimeRangeItemBinding;
import com.lanvano.railcomcloudplatform.databinding.TimelineItemBinding;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.adapter.BaseRecyclerAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.image.ImageLoader;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;

//请假详情：申请内容和审批进度
public class AskLeavedetailsFrag extends BaseTitleFragment {

  /**
   * Set from the "leaveId" argument and passed to loadLeaveDetail; it stays null if the argument
   * is missing.
   */
  String leaveId;
  /**
   * Name used in the title bar; when it is empty or missing the generic "请假详情" title is shown
   * instead.
   */
  String title;

  private IncidentDetailBinding binding;
  private AskLeaveVm viewModel;
  private CustomDialogFragCompat loadingDialog;
  private ClassHourAdapter classHourAdapter;

  @Override
  protected View createContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_ask_leave_details, container, false);
    // Must run before setTitle and loadData, because both read the injected title and leaveId.
    Router.injectParams(this);
    // The view model is obtained from the host activity rather than from this fragment.
    viewModel = AskLeavedetailsAct.obtainViewModel(requireActivity());
    applyDefaultNavigation();
    setTitle(TextUtils.isEmpty(title) ? "请假详情" : title + "提交的请假");

    // Reuses a loading dialog already attached under this tag so a second one is not stacked;
    // otherwise a new one is created and only shown on status 0.
    loadingDialog = (CustomDialogFragCompat) requireFragmentManager()
        .findFragmentByTag("TAG_LOADING_DIALOG");
    if (loadingDialog == null) {
      loadingDialog = CustomDialogFragCompat.newInstance(null);
    }
    //请假明细：请假的每一节课
    binding.rvRefreshable.setLayoutManager(new LinearLayoutManager(requireContext()));
    // With nested scrolling off, the list does not pass nested scroll events to a scrolling
    // parent.
    binding.rvRefreshable.setNestedScrollingEnabled(false);
    classHourAdapter = new ClassHourAdapter();
    binding.rvRefreshable.setAdapter(classHourAdapter);
    return binding.getRoot();
  }

  @Override
  protected void loadData() {
    // The fragment is the lifecycle owner, so updates arrive only while it is active; checkNotNull
    // throws if a null resource is posted.
    viewModel.leaveDetailLiveData.observe(this, resource -> {
      Preconditions.checkNotNull(resource);
      switch (resource.status) {
        case 0://加载中
          if (!loadingDialog.isAdded()) {
            loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
          }
          break;
        case 1://成功
          // A success with null data only closes the dialog, and whatever was shown before stays
          // on screen.
          loadingDialog.dismiss();
          if (resource.data != null) {
            showDetail(resource.data);
          }
          break;
        case 2://失败
          loadingDialog.dismiss();
          ToastUtils.showLong(resource.message);
          break;
      }
    });
    // Starts the request whose states drive the observer above.
    viewModel.loadLeaveDetail(leaveId);
  }

  /**
   * Fills every view from one LeavedetailsRes; text goes through nonNull, so a missing value shows
   * only its label, e.g. a null reason renders as "请假事由：".
   */
  private void showDetail(LeavedetailsRes detail) {
    UserBean user = UserSession.getLoggedInUser();
    // The photo URL needs the logged-in user's resource address, so with no user no image is
    // loaded.
    if (user != null) {
      // With resource address H and stuImage P the URL is H + "/fileResource/show/?url=" + P.
      String url = user.getResourceAddress() + "/fileResource/show/?url=" + detail.getStuImage();
      ImageLoader.getInstance().load(binding.faceImage, url,
          R.drawable.icon_toux2, R.drawable.icon_toux2);
    }
    binding.tvStudentName.setText(detail.getStudentName());
    // The label text comes from statusText, but the color is keyed on the raw status code.
    binding.tvState.setText(statusText(detail));
    binding.tvState.setTextColor(statusColor(detail.getAuditorStatus()));
    binding.tvName.setText("姓名：" + nonNull(detail.getStudentName()));
    binding.tvType.setText("请假类型：" + nonNull(detail.getLeaveTypeStr()));
    // getClassHourAppList is passed to nonNull here, so on this type it returns a String.
    binding.tvStartTime.setText("请假时间：" + nonNull(detail.getClassHourAppList()));
    binding.tvIncident.setText("请假事由：" + nonNull(detail.getReason()));
    binding.tvSubmissionTime.setText("提交时间：" + nonNull(detail.getCreateTime()));
    // An empty list is given instead of null when the detail has no class hours.
    classHourAdapter.setItemsWithDiff(detail.getLeaveDetailAppList() == null
        ? new ArrayList<>() : detail.getLeaveDetailAppList());
    showTimeline(detail);
  }

  //审批进度：提交申请 → 各审批人的审批结果和意见
  private void showTimeline(LeavedetailsRes detail) {
    // showDetail can run again on every successful emission; without clearing first, the timeline
    // nodes would be appended a second time.
    binding.timelineLayout.removeAllViews();
    // The first node is always the submission, stamped with createTime; audit nodes follow in list
    // order.
    addTimelineNode(nonNull(detail.getStudentName()) + "提交了请假申请", detail.getCreateTime());
    if (detail.getAuditAppList() != null) {
      for (AuditAppList audit : detail.getAuditAppList()) {
        // The opinion is added after a full-width colon only when it is non-empty: name A, status
        // "已通过" and opinion "同意" give "A 已通过：同意", and with no opinion "A 已通过".
        String opinion = EmptyUtils.isNotEmpty(audit.getAuditorOpinion()) ? "：" + audit.getAuditorOpinion() : "";
        addTimelineNode(nonNull(audit.getAuditorName()) + " " + nonNull(audit.getAuditorStatusStr()) + opinion,
            audit.getAuditorTime());
      }
    }
  }

  /**
   * Inflates without attaching (false) and then adds the row explicitly, so the order of calls
   * sets the order on screen; a null time shows as blank.
   */
  private void addTimelineNode(String text, String time) {
    TimelineItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(),
        R.layout.item_timeline, binding.timelineLayout, false);
    itemBinding.address.setText(text);
    itemBinding.time.setText(nonNull(time));
    binding.timelineLayout.addView(itemBinding.getRoot());
  }

  //审核状态：0 待审核，1 已通过，2 未通过
  private String statusText(LeavedetailsRes detail) {
    // Server text wins; the code is mapped to a string resource only when that text is empty, and
    // any code other than 0, 1 or 2 gives an empty label.
    String status = detail.getAuditorStatusStr();
    if (EmptyUtils.isNotEmpty(status)) {
      return status;
    }
    if (TextUtils.equals("0", detail.getAuditorStatus())) {
      return getString(R.string.check_pending);
    } else if (TextUtils.equals("1", detail.getAuditorStatus())) {
      return getString(R.string.already_passed);
    } else if (TextUtils.equals("2", detail.getAuditorStatus())) {
      return getString(R.string.not_pass);
    }
    return "";
  }

  /**
   * "1" and "2" each get their own color, and every other value, including "0" and null, gets the
   * third.
   */
  private static int statusColor(String auditorStatus) {
    if (TextUtils.equals("1", auditorStatus)) {
      return Color.parseColor("#678DC3");
    } else if (TextUtils.equals("2", auditorStatus)) {
      return Color.parseColor("#D19D96");
    }
    return Color.parseColor("#A675C2");
  }

  /**
   * Used throughout so that string concatenation never prints "null".
   */
  private static String nonNull(String text) {
    return text == null ? "" : text;
  }

  /**
   * Read-only list of the class hours in the request; it reuses the row layout of
   * SelectLeaveTimeFrag with the select icon hidden.
   */
  private class ClassHourAdapter extends BaseRecyclerAdapter<LeaveDetailAppList, ClassHourHolder> {

    @Override
    public ClassHourHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ClassHourHolder(DataBindingUtil.inflate(getInflater(), R.layout.item_select_leave_time, parent, false));
    }

    @Override
    public void onBindViewHolder(ClassHourHolder holder, int position) {
      LeaveDetailAppList classHour = getItem(position);
      // Date D, week W and range R give "D W R"; a null part becomes blank, but the spaces stay.
      holder.binding.timeRangeText.setText(nonNull(classHour.getDate()) + " " + nonNull(classHour.getWeekStr())
          + " " + nonNull(classHour.getTimeRange()));
      holder.binding.timeText.setText(nonNull(classHour.getStartTime()) + "-" + nonNull(classHour.getEndTime()));
      holder.binding.selectIcon.setVisibility(View.GONE);
      // Only the last row has no divider: with 3 items, positions 0 and 1 show it and position 2
      // does not.
      holder.binding.lineView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }
  }

  /**
   * Keeps the row binding so onBindViewHolder can reach its views directly.
   */
  private static class ClassHourHolder extends RecyclerView.ViewHolder {

    final TimeRangeItemBinding binding;

    ClassHourHolder(TimeRangeItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
