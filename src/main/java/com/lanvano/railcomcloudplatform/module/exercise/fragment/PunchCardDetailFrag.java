/*
 * Shows one punch-card activity's record on a calendar. When the fragment becomes visible it
 * queries the shared ExerciseVm, and the punchResult observer shows or hides a loading dialog. On
 * success bindPunchActivity stores the subtasks, marks their punch days on the calendar, sets the
 * title and keeps the jump details. handleStatus then opens the punch page (status 1), closes the
 * screen (status 3), or shows the entry for today's date. Picking a calendar day fills the text
 * fields and a three-column image grid from the matching subtask. A save-success event posted by
 * PunchCardFrag closes the host activity.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.CalendarBinding;
import com.lanvano.railcomcloudplatform.data.model.item.AlbumItem;
import com.lanvano.railcomcloudplatform.data.model.item.EventItem;
import com.lanvano.railcomcloudplatform.data.model.item.PunchActPunchItem;
import com.lanvano.railcomcloudplatform.data.model.item.PunchActivityTitle;
import com.lanvano.railcomcloudplatform.data.model.item.PunchDateItem;
import com.lanvano.railcomcloudplatform.data.model.request.PunchActPunchReq;
import com.lanvano.railcomcloudplatform.data.model.response.PunchActPunchRes;
import com.lanvano.railcomcloudplatform.module.curriculum.adapter.PictureAdapter;
import com.lanvano.railcomcloudplatform.module.curriculum.fragment.BaseFrag3;
import com.lanvano.railcomcloudplatform.module.exercise.ExerciseVm;
import com.lanvano.railcomcloudplatform.module.exercise.activity.PunchCardListActivity;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.NumberParser;
import com.mimetor.base.util.DateUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;
import com.google.common.base.Preconditions;

/**
 * 功能： 打卡资源详情
 */

public class PunchCardDetailFrag extends BaseFrag3 {

    /**
     * Activity id sent in the query request and passed on to the theme and punch pages.
     */
    int punchActId;

    /**
     * Sent as the third argument of the query request and forwarded to the theme page as
     * IS_SUCCESS.
     */
    int isSuccess;

    private CalendarBinding binding3;
    private ExerciseVm viewModel;
    private MultiTypeAdapter imageAdapter;
    /**
     * 打卡日期
     */
    private String yearMonth, selectedDate;
    /**
     * 打卡标题
     */
    private PunchActivityTitle activityTitle;
    /**
     * 打卡日期Item
     */
    private List<PunchDateItem> punchDates = new ArrayList<>();
    /**
     * 打卡明细
     */
    private List<PunchActPunchItem> punchItems;

    /**
     * Set only when the response carries a jump detail, and read only when status is 1 to build
     * the route to the punch page; otherwise they keep their earlier or default values.
     */
    private String jumpTitle, jumpContent, jumpSubType;
    /**
     * Response status: 1 opens the punch page, 3 closes the screen, and any other value shows
     * today's entry.
     */
    private int jumpId, status;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding3 = DataBindingUtil.inflate(inflater, R.layout.frag_punch_card_detail, container, false);
        binding3.setFragment(this);
        // Parameters must be injected here, before onVisibleToUser builds the request from
        // punchActId.
        Router.injectParams(this);
        // The view model belongs to the host activity, so its LiveData results are shared with
        // other fragments of that activity.
        viewModel = PunchCardListActivity.getExerciseVm(this.requireActivity());
        return binding3.getRoot();
    }

    /**
     * The first request argument is fixed at 1; the reply arrives through punchResult, which
     * loadData observes.
     */
    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
        // 查询打卡活动信息
        viewModel.punchActivity(new PunchActPunchReq(1, punchActId, isSuccess));
    }

    @Override
    protected void loadData() {
        // Status 0 means loading, 1 success and 2 failure with a message. The dialog is found by
        // its tag, so one instance is reused, and a new one is made only when none is attached.
        viewModel.punchResult.observe(this, res -> {
            Preconditions.checkNotNull(res);
            CustomDialogFragCompat dialogFrag = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFrag == null)
                dialogFrag = CustomDialogFragCompat.newInstance(null);
            switch (res.status) {
                case 0:
                    // The isAdded check keeps repeated loading updates from showing the dialog
                    // twice.
                    if (!dialogFrag.isAdded())
                        dialogFrag.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    if (dialogFrag.isVisible())
                        dialogFrag.dismiss();
                    // The cast assumes that a successful punchResult always carries a
                    // PunchActPunchRes.
                    bindPunchActivity((PunchActPunchRes) res.data);
                    break;
                case 2:
                    if (dialogFrag.isVisible())
                        dialogFrag.dismiss();
                    ToastUtils.showLong(res.message);
                    break;
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up only after the binding's root exists, because every helper here writes
        // to binding3.
        initViews();
    }

    private void initViews() {
        setRightIcon(R.drawable.icon_left_black_arrow);
        setTitleColor(getContext().getResources().getColor(R.color.black));
        setRightVisible(true);
        // activityTitle stays null until the first successful response, so a tap before then
        // passes a null title.
        setRightClickListener(v -> Router.build("PUNCH_CARD_THEME_ACT").with("PUNCH_ACT_ID", punchActId).with("IS_SUCCESS", isSuccess).with("activityTitle", activityTitle).go(getContext()));
        setRightText("主题");
        initRecycler();
        initCalendar();
    }

    private void initRecycler() {
        // Three columns with every cell spanning one, so images lay out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        binding3.listView.setLayoutManager(layoutManager);
        imageAdapter = new MultiTypeAdapter();
        imageAdapter.register(AlbumItem.class, new PictureAdapter(true));
        binding3.listView.setAdapter(imageAdapter);
    }

    private void initCalendar() {
        // Header text is the calendar's current year and month joined by "-"; selectedDate adds
        // the day and is later used by handleStatus to pick today's entry.
        yearMonth = binding3.calendarView.getCurYear() + "-" + DateUtils.formatNumber(binding3.calendarView.getCurMonth());
        selectedDate = yearMonth + "-" + DateUtils.formatNumber(binding3.calendarView.getCurDay());
        binding3.timeText.setText(yearMonth);
        // Paging months only updates the header; item lookups take their date from the selected
        // Calendar, not from this field.
        binding3.calendarView.setOnMonthChangeListener((year, month) -> {
            yearMonth = year + "-" + DateUtils.formatNumber(month);
            binding3.timeText.setText(yearMonth);
        });
        binding3.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // The key has the same year-month-day form as selectedDate. When nothing matches,
                // findItemByDate returns a new empty item instead of null, and
                // EmptyUtils.isNotEmpty decides whether it is shown.
                PunchActPunchItem item = findItemByDate(calendar.getYear() + "-" + DateUtils.formatNumber(calendar.getMonth()) + "-" + DateUtils.formatNumber(calendar.getDay()));
                if (EmptyUtils.isNotEmpty(item)) showPunchItem(item);
            }

            // Selections outside the calendar's range are ignored.
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });
    }

    /**
     * 查询打卡活动信息
     */
    private void bindPunchActivity(PunchActPunchRes res) {
        // An empty response returns before any field changes, so the calendar, title and text keep
        // their earlier content.
        if (EmptyUtils.isEmpty2(res)) return;
        // 打卡明细
        punchItems = res.getSubtasks();
        // 标记日期
        markSchemeDates();
        // 打卡标题
        activityTitle = res.getPunchActivityTitle();
        // Assumes the response always has a title object.
        setTitleText(activityTitle.getPunchTitle());
        // 跳转相关信息
        if (EmptyUtils.isNotEmpty(res.getJumpDetail())) {
            jumpTitle = res.getJumpDetail().getSubtasksTitle();
            jumpContent = res.getJumpDetail().getSubtasksContent();
            jumpId = res.getJumpDetail().getId();
            jumpSubType = res.getJumpDetail().getSubType();
        }
        status = res.getStatus();
        // Must run last, because handleStatus reads punchItems, the jump fields and status set
        // above.
        handleStatus();
    }

    private void markSchemeDates() {
        // Each punch time is expected as "yyyy-MM-dd HH:mm". The part before the first space is
        // split on "-", and only when it has at least three pieces does it become a PunchDateItem;
        // a non-numeric piece turns into 0.
        if (EmptyUtils.isEmpty2(punchItems)) return;
        for (PunchActPunchItem item : punchItems) {
            String time = item.getPunchTime();
            if (EmptyUtils.isNotEmpty(time)) {
                String[] times1 = time.split(" ");
                if (EmptyUtils.isNotEmpty(times1)) {
                    String[] times2 = times1[0].split("-");
                    if (EmptyUtils.isNotEmpty(times2) && times2.length >= 3) {
                        punchDates.add(new PunchDateItem(NumberParser.parseIntOrZero(times2[0]),
                                NumberParser.parseIntOrZero(times2[1]),
                                NumberParser.parseIntOrZero(times2[2])));
                    }
                }
            }
        }
        // punchDates is never cleared, so dates from earlier responses stay marked too.
        if (EmptyUtils.isEmpty2(punchDates)) return;
        // Keys come from Calendar.toString, so repeated days collapse into one mark. Key and value
        // are two separate but equal Calendar objects.
        Map<String, Calendar> dates = new HashMap<>();
        for (PunchDateItem item : punchDates) {
            dates.put(createSchemeDay(item.getYear(), item.getMonth(),
                    item.getDay(), getContext().getResources().getColor(R.color.red1), "").toString(),
                    createSchemeDay(item.getYear(), item.getMonth(),
                            item.getDay(), getContext().getResources().getColor(R.color.red1), ""));
        }
        // Replaces the calendar's marked days with this map.
        binding3.calendarView.setSchemeDate(dates);
    }

    /**
     * Builds a marked day for the calendar: the red1 colour and an empty label for every punch
     * date.
     */
    private Calendar createSchemeDay(int year, int month, int day, int color, String scheme) {
        Calendar schemeDay = new Calendar();
        schemeDay.setYear(year);
        schemeDay.setMonth(month);
        schemeDay.setDay(day);
        schemeDay.setSchemeColor(color);//可自定义颜色
        schemeDay.setScheme(scheme);//可自定义文本
        return schemeDay;
    }

    /**
     * The parameter hides the field of the same name. The first item whose punch time contains the
     * date string wins. A new empty item is returned instead of null, so callers never get null.
     */
    private PunchActPunchItem findItemByDate(String yearMonth) {
        if (EmptyUtils.isEmpty2(punchItems)) return new PunchActPunchItem();
        for (PunchActPunchItem item : punchItems) {
            String time = item.getPunchTime();
            if (EmptyUtils.isNotEmpty(time) && time.contains(yearMonth)) return item;
        }
        return new PunchActPunchItem();
    }

    private void showPunchItem(PunchActPunchItem item) {
        String content = item.getSubContent(), image = item.getSubImg();
        // Each of the three text fields falls back to "暂无信息" when its value is empty.
        binding3.themeText.setText(EmptyUtils.isNotEmpty(item.getSubtasksTitle()) ?
                item.getSubtasksTitle() : "暂无信息");
        if (EmptyUtils.isNotEmpty(item.getSubtasksContent()))
            binding3.desText.setText(item.getSubtasksContent());
        else
            binding3.desText.setText("暂无信息");
        binding3.harvestText.setText(EmptyUtils.isNotEmpty(content) ? content : "暂无信息");
        // The image field holds comma-separated URLs.
        loadImages(image);
    }

    /**
     * 处理打卡状态及提示
     */
    private void handleStatus() {
        // Status 1 sends the jump details to the punch page and finishes this activity, so the
        // user is not returned to the detail view. The return skips the view updates below.
        if (status == 1) {
            // 跳转到打卡页
            Router.build("PUNCH_CARD_ACT").with("title", jumpTitle).with("describe", jumpContent).with("PUNCH_ACT_ID", punchActId).with("TASKID", jumpId).with("SUBTYPE", jumpSubType).with("activityTitle", activityTitle).go(getContext());
            getActivity().finish();
            return;
        }
        // Status 3 closes the screen and shows an error toast.
        if (status == 3) {
            getActivity().finish();
            ToastUtils.showLong("该打卡活动报错啦");
            return;
        }
        if (EmptyUtils.isEmpty2(punchItems)) return;
        // For other statuses, today's entry is shown when there is one; otherwise the fields show
        // their fallbacks.
        showPunchItem(findItemByDate(selectedDate));
    }

    /**
     * Each comma-separated URL becomes an AlbumItem of type 1. An empty URL sets an empty list,
     * which clears images left from the previous day.
     */
    private void loadImages(String url) {
        List<AlbumItem> items;
        if (EmptyUtils.isNotEmpty(url)) {
            items = new ArrayList<>();
            String[] urls = url.split(",");
            for (String tmpUrl : urls) {
                items.add(new AlbumItem(tmpUrl, 1));
            }
            if (!EmptyUtils.isNotEmpty(items)) return;
        } else {
            items = new ArrayList<>();
        }
        // The whole list is replaced, so a full notifyDataSetChanged is used.
        imageAdapter.setItems(items);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * PunchCardFrag posts this code after a successful save, so the detail screen closes along
     * with the punch page.
     */
    @Subscribe
    public void OnEventMessage(EventItem item) {
        if (EmptyUtils.isNotEmpty(item)) {
            String code = item.getCode();
            if (EmptyUtils.isNotEmpty(code) && "ADD_PUNCH_CARD_SAVE_SUCCESS".equals(code)) {
                getActivity().finish();
            }
        }
    }

    /**
     * Opts into BaseFrag3's EventBus support, so OnEventMessage can receive events.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }
}
