/*
 * Lets the user tick class hours, grouped by day, from the list passed in under "LeaveTimeList",
 * and hands the choice back to the calling activity. The selection state lives on the
 * LeaveTimeListRes child objects themselves. A child click flips isSelect and redraws the list,
 * and the confirm menu item walks the same objects to build ClassHourAppIterm results. On confirm
 * with at least one pick, the activity finishes with result code 1, carrying both the picked hours
 * and the whole list with its flags.
 */
package com.lanvano.railcomcloudplatform.module.mine.askleave;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.ClassHourAppIterm;
import com.lanvano.railcomcloudplatform.data.model.response.LeaveTimeListRes;
import com.lanvano.railcomcloudplatform.databinding.ExpandableListBinding;
import com.lanvano.railcomcloudplatform.databinding.TimeRangeItemBinding;
import com.lanvano.railcomcloudplatform.databinding.WeekDataItemBinding;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.fragment.BaseTitleFragment;

import java.util.ArrayList;
import java.util.List;

//选择请假时间：按 周/日期 分组，组内是当天的课时，点选课时后确定
public class SelectLeaveTimeFrag extends BaseTitleFragment {

  /**
   * The days to show; each day's getClassHourAppList holds its hours, and those child objects
   * carry the isSelect flag. It is never null after createContentView.
   */
  ArrayList<LeaveTimeListRes> leaveTimeList;

  private ExpandableListBinding binding;
  private LeaveTimeAdapter adapter;

  @Override
  protected View createContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_select_leave_time, container, false);
    Router.injectParams(this);
    // Injection sets this to null when the key is absent; an empty list lets the adapter and
    // collectSelected iterate without special cases.
    if (leaveTimeList == null) {
      leaveTimeList = new ArrayList<>();
    }
    applyDefaultNavigation();
    setTitle("选择请假时间");
    // The same id is checked in onMenuItemClick to recognise the confirm tap.
    addMenuItemWithTitle(R.integer.menu_item_confirm, getString(R.string.confirm));

    adapter = new LeaveTimeAdapter();
    binding.listView.setAdapter(adapter);
    // The child is changed in place, so the flag is shared with leaveTimeList and later read by
    // collectSelected; returning true marks the click as handled.
    binding.listView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
      LeaveTimeListRes classHour = adapter.getChild(groupPosition, childPosition);
      classHour.setSelect(!classHour.isSelect());
      adapter.notifyDataSetChanged();
      return true;
    });
    // Every day is expanded once at creation, so all of its hours are visible without tapping the
    // group.
    for (int i = 0; i < adapter.getGroupCount(); i++) {
      binding.listView.expandGroup(i);
    }
    return binding.getRoot();
  }

  /**
   * Nothing to fetch here; all the data arrives through the arguments.
   */
  @Override
  protected void loadData() {
  }

  @Override
  protected boolean onMenuItemClick(int menuItemId, String title) {
    if (menuItemId == R.integer.menu_item_confirm) {
      ArrayList<ClassHourAppIterm> classHours = collectSelected();
      // Confirming with nothing ticked only shows a toast and keeps the screen open.
      if (classHours.isEmpty()) {
        ToastUtils.showLong("请选择请假时间");
      } else {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("ClassHourApp", classHours);
        intent.putParcelableArrayListExtra("classtime", leaveTimeList);
        // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, so the caller has to
        // test for 1. "ClassHourApp" holds the picks and "classtime" holds the full list.
        requireActivity().setResult(1, intent);
        requireActivity().finish();
      }
    }
    // The base handler still runs for every menu item, including confirm.
    return super.onMenuItemClick(menuItemId, title);
  }

  //选中的课时，带上所属日期
  private ArrayList<ClassHourAppIterm> collectSelected() {
    // Copies week, weekStr and date from the parent day, and the range and times from the hour,
    // into one ClassHourAppIterm per ticked hour. With day 1 holding A and B, day 2 holding C, and
    // A and C ticked, the result is [A on day 1, C on day 2], in list order.
    ArrayList<ClassHourAppIterm> classHours = new ArrayList<>();
    for (LeaveTimeListRes day : leaveTimeList) {
      // Days without class hours are skipped before the inner loop.
      if (EmptyUtils.isEmpty2(day.getClassHourAppList())) {
        continue;
      }
      for (LeaveTimeListRes classHour : day.getClassHourAppList()) {
        if (classHour.isSelect()) {
          classHours.add(new ClassHourAppIterm()
              .setWeek(day.getWeek())
              .setWeekStr(day.getWeekStr())
              .setDate(day.getDate())
              .setTimeRange(classHour.getTimeRange())
              .setStartTime(classHour.getStartTime())
              .setEndTime(classHour.getEndTime()));
        }
      }
    }
    return classHours;
  }

  /**
   * Two-level adapter read straight from leaveTimeList: groups are days and children are that
   * day's hours; ids are plain positions, so hasStableIds returns false.
   */
  private class LeaveTimeAdapter extends BaseExpandableListAdapter {

    /**
     * A day with a null hour list counts as empty, so getChildrenCount returns 0 for it.
     */
    private List<LeaveTimeListRes> classHoursOf(int groupPosition) {
      List<LeaveTimeListRes> classHours = leaveTimeList.get(groupPosition).getClassHourAppList();
      return classHours == null ? new ArrayList<>() : classHours;
    }

    @Override
    public int getGroupCount() {
      return leaveTimeList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
      return classHoursOf(groupPosition).size();
    }

    @Override
    public LeaveTimeListRes getGroup(int groupPosition) {
      return leaveTimeList.get(groupPosition);
    }

    @Override
    public LeaveTimeListRes getChild(int groupPosition, int childPosition) {
      return classHoursOf(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
      return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
      return childPosition;
    }

    @Override
    public boolean hasStableIds() {
      return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
        ViewGroup parent) {
      // Reuses the binding attached to a recycled convertView and inflates a new row only when
      // there is none.
      WeekDataItemBinding itemBinding = convertView == null
          ? DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_select_leave_group_time, parent, false)
          : DataBindingUtil.getBinding(convertView);
      LeaveTimeListRes day = getGroup(groupPosition);
      itemBinding.weekText.setText(day.getWeekStr());
      itemBinding.dataText.setText(day.getDate());
      return itemBinding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
        View convertView, ViewGroup parent) {
      TimeRangeItemBinding itemBinding = convertView == null
          ? DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_select_leave_time, parent, false)
          : DataBindingUtil.getBinding(convertView);
      LeaveTimeListRes classHour = getChild(groupPosition, childPosition);
      itemBinding.timeRangeText.setText(classHour.getTimeRange());
      itemBinding.timeText.setText(classHour.getStartTime() + "-" + classHour.getEndTime());
      // The icon mirrors isSelect, which is why the click listener calls notifyDataSetChanged
      // after it toggles the flag.
      itemBinding.selectIcon.setImageResource(
          classHour.isSelect() ? R.drawable.icon_has_select : R.drawable.icon_not_select);
      // Hides the divider under each day's last hour.
      itemBinding.lineView.setVisibility(isLastChild ? View.GONE : View.VISIBLE);
      return itemBinding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
      // Child rows must be selectable for the toggle listener to receive clicks.
      return true;
    }
  }
}
