/*
 * Builds the leave request form and drives it through AskLeaveVm. Tapping the leave type row loads
 * the types and opens a picker. Tapping the start time row loads class times once and routes to
 * SelectLeaveTimeAct. The submit menu item sends the chosen type, the typed reason and the
 * returned class hours. The three LiveData observers in loadData share one pattern: on status 0
 * they show the single loading dialog, on 1 or 2 they dismiss it, and on 2 they toast the message.
 * A successful submit posts a LeaveEvent so list pages refresh, then closes the activity.
 */
package com.lanvano.railcomcloudplatform.module.mine.askleave;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.event.LeaveEvent;
import com.lanvano.railcomcloudplatform.data.model.item.ClassHourAppIterm;
import com.lanvano.railcomcloudplatform.data.model.item.LeaveTypeListItem;
import com.lanvano.railcomcloudplatform.data.model.response.LeaveTimeListRes;
import com.lanvano.railcomcloudplatform.databinding.LeaveApplyBinding;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import com.google.common.base.Preconditions;

public class AskLeaveFrag extends BaseTitleFragment implements View.OnClickListener {

  private AskLeaveVm viewModel;
  private LeaveApplyBinding binding;
  private CustomDialogFragCompat loadingDialog;
  private OptionsPickerView<LeaveTypeListItem> leaveTypePicker; // 请假类型选择框
  private List<LeaveTypeListItem> leaveTypes = new ArrayList<>();
  /**
   * Cache of selectable class times. Once it is filled, later taps on the start time row reopen
   * the selector with it instead of fetching again, and the selector's result replaces its
   * contents.
   */
  private ArrayList<LeaveTimeListRes> leaveTimes = new ArrayList<>();
  /**
   * Set only by the picker callback and sent as the type code on submit.
   */
  private String leaveType;//请假类型
  /**
   * Replaced by the list that SelectLeaveTimeAct returns and passed as is to submitLeave.
   */
  private ArrayList<ClassHourAppIterm> classHours = new ArrayList<>();//请假时间

  public static AskLeaveFrag newInstance() {
    Bundle args = new Bundle();
    AskLeaveFrag fragment = new AskLeaveFrag();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected View createContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_ask_leave, container, false);
    viewModel = AskLeaveAct.obtainViewModel(requireActivity());
    applyDefaultNavigation();
    setTitle("请假");
    addMenuItemWithTitle(R.integer.menu_item_confirm, "提交");

    // Reuses a dialog already registered under this tag, for example after recreation, so two
    // copies are never shown. A new one is created only when none is found.
    loadingDialog = (CustomDialogFragCompat) requireFragmentManager()
        .findFragmentByTag("TAG_LOADING_DIALOG");
    if (loadingDialog == null) {
      loadingDialog = CustomDialogFragCompat.newInstance(null);
    }

    binding.curriculumLayout.setOnClickListener(this);
    binding.leaveTypeLayout.setOnClickListener(this);
    binding.startTimeLayout.setOnClickListener(this);
    binding.endTimeLayout.setOnClickListener(this);

    return binding.getRoot();
  }


  @Override
  protected void loadData() {
    //请假时间列表
    viewModel.leaveTimesLiveData.observe(this, resource -> {
      Preconditions.checkNotNull(resource);
      switch (resource.status) {
        case 0://加载中
          if (!loadingDialog.isAdded()) {
            loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
          }
          break;
        // Refills the cache and at once opens the time selector with request code 1. Its result
        // comes back in onActivityResult.
        case 1://成功
          loadingDialog.dismiss();
          assert resource.data != null;
          if (leaveTimes != null) {
            leaveTimes.clear();
          }
          leaveTimes.addAll(resource.data);
          Router.build("SelectLeaveTimeAct").requestCode(1).with("LeaveTimeList", leaveTimes)
              .go(this);
          break;
        case 2://失败
          loadingDialog.dismiss();
          ToastUtils.showLong(resource.message);
          break;
      }
    });

    //请假类型列表
    viewModel.leaveTypesLiveData.observe(this, resource -> {
      Preconditions.checkNotNull(resource);
      switch (resource.status) {
        case 0://加载中
          if (!loadingDialog.isAdded()) {
            loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
          }
          break;
        // The picker reads from leaveTypes, so the list is refilled before the picker is shown.
        case 1://成功
          loadingDialog.dismiss();
          leaveTypes.clear();
          leaveTypes.addAll(resource.data);
          showLeaveTypePicker();
          break;
        case 2://失败
          loadingDialog.dismiss();
          ToastUtils.showLong(resource.message);
          break;
      }
    });

    //提交请假
    viewModel.submitLiveData.observe(this, resource -> {
      Preconditions.checkNotNull(resource);
      switch (resource.status) {
        case 0://加载中
          if (!loadingDialog.isAdded()) {
            loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
          }
          break;
        case 1://成功
          loadingDialog.dismiss();
          //刷新列表
          EventBus.getDefault().post(new LeaveEvent(true));
          requireActivity().finish();
          break;
        case 2://失败
          loadingDialog.dismiss();
          ToastUtils.showLong(resource.message);
          break;
      }
    });
  }


  @Override
  protected boolean onMenuItemClick(int menuItemId, String title) {
    if (menuItemId == R.integer.menu_item_confirm) {
      // The view model does the validation and shows a toast instead of sending when a field is
      // empty.
      viewModel.submitLeave(leaveType, binding.edtIncident.getText().toString(),classHours);
    }
    return super.onMenuItemClick(menuItemId, title);
  }

  /**
   * The picker is built once and reused. Each call rebinds it to the current leaveTypes, and the
   * selected index options1 maps back into that same list.
   */
  private void showLeaveTypePicker() {
    if (leaveTypePicker == null) {
      leaveTypePicker = new OptionsPickerBuilder(requireContext(),
          new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
              LeaveTypeListItem item = leaveTypes.get(options1);
              binding.leaveType.setText(item.getLeaveTypeStr());
              leaveType = item.getLeaveType();
            }
          }).build();
    }
    leaveTypePicker.setPicker(leaveTypes);
    leaveTypePicker.show();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 1 matches the selector launch, and the selector must return result code 1 for
    // its data to be taken.
    if (requestCode == 1 && resultCode == 1) {
      classHours = data.getParcelableArrayListExtra("ClassHourApp");
      leaveTimes.clear();
      leaveTimes.addAll(data.getParcelableArrayListExtra("classtime"));
      if (classHours != null) {
        // Only the first selected class hour appears in the field, as date, weekday, time range
        // and start-end. For example, a start of 08:00 and an end of 08:45 end the text with
        // "08:00-08:45".
        binding.startTime
            .setText(classHours.get(0).getDate() + " " + classHours.get(0).getWeekStr()
                + " " + classHours.get(0).getTimeRange() + " " + classHours.get(0).getStartTime()
                + "-" + classHours.get(0).getEndTime());
      }
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_curriculum:
        break;
      case R.id.ll_leave_type:
          viewModel.loadLeaveTypes();
          break;
      case R.id.ll_start_time:
        // Fetches from the server only while nothing is cached; the fetch's success handler then
        // opens the selector itself.
        if (leaveTimes == null || leaveTimes.size() == 0) {
          viewModel.loadClassTimes();
        } else {
          Router.build("SelectLeaveTimeAct").requestCode(1).with("LeaveTimeList", leaveTimes)
              .go(this);
        }
        break;
    }
  }
}
