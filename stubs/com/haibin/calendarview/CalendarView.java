// 替身：haibin CalendarView 的 CalendarView（月视图：星期行 + 6 行 7 列日期格，标记日期，点击选择）
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 显示选中日期所在的月份，默认选中今天。点击其它月份的灰色日期会翻到那个月（回调 onMonthChange）并选中它。
 */
public class CalendarView extends LinearLayout {

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int CELLS = 42;
    private static final int SELECTED_COLOR = 0xFF046CEA;
    private static final int OTHER_MONTH_COLOR = 0xFFBBBBBB;
    private static final int DAY_COLOR = 0xFF333333;

    private final TextView[] cells = new TextView[CELLS];
    /** 每个格子的年、月(1..12)、日 */
    private final int[][] cellDates = new int[CELLS][3];
    private final Map<String, Calendar> schemeDates = new HashMap<>();

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    private OnCalendarSelectListener calendarSelectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = selectedYear = curYear;
        shownMonth = selectedMonth = curMonth;
        selectedDay = curDay;

        int cellHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout weekRow = new LinearLayout(context);
        for (String name : WEEK_NAMES) {
            TextView week = new TextView(context);
            week.setText(name);
            week.setGravity(Gravity.CENTER);
            weekRow.addView(week, new LayoutParams(0, cellHeight, 1f));
        }
        addView(weekRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Months cannot be swiped here, unlike the library's paged month view; the grid is
        // refilled in place by render() when a grey cell is tapped.
        for (int row = 0; row < CELLS / 7; row++) {
            LinearLayout rowLayout = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                final int index = row * 7 + col;
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCellClick(index);
                    }
                });
                cells[index] = cell;
                rowLayout.addView(cell, new LayoutParams(0, cellHeight, 1f));
            }
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        render();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /** 标记日期，键为 Calendar.toString()（yyyyMMdd） */
    public void setSchemeDate(Map<String, Calendar> dates) {
        schemeDates.clear();
        if (dates != null) {
            schemeDates.putAll(dates);
        }
        render();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /** 设置后立即以非点击方式回调当前选中的日期 */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.calendarSelectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(calendarOf(selectedYear, selectedMonth, selectedDay), false);
        }
    }

    /**
     * Every cell can be picked, because there is no min/max range in this stub, so
     * onCalendarOutOfRange is never called. The library reports a date outside its set range there
     * instead of selecting it.
     */
    private void onCellClick(int index) {
        int year = cellDates[index][0];
        int month = cellDates[index][1];
        int day = cellDates[index][2];
        boolean monthChanged = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        render();
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(calendarOf(year, month, day), true);
        }
    }

    private Calendar calendarOf(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        Calendar scheme = schemeDates.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    /** 按显示的月份填 42 个格子：从该月 1 日所在那周的星期日开始 */
    private void render() {
        GregorianCalendar date = new GregorianCalendar(shownYear, shownMonth - 1, 1);
        date.add(java.util.Calendar.DAY_OF_MONTH, 1 - date.get(java.util.Calendar.DAY_OF_WEEK));
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < CELLS; i++) {
            int year = date.get(java.util.Calendar.YEAR);
            int month = date.get(java.util.Calendar.MONTH) + 1;
            int day = date.get(java.util.Calendar.DAY_OF_MONTH);
            cellDates[i][0] = year;
            cellDates[i][1] = month;
            cellDates[i][2] = day;

            TextView cell = cells[i];
            Calendar calendar = calendarOf(year, month, day);
            boolean inMonth = month == shownMonth;
            boolean selected = year == selectedYear && month == selectedMonth && day == selectedDay;
            boolean marked = schemeDates.containsKey(calendar.toString());
            String scheme = calendar.getScheme();
            cell.setText(scheme == null || scheme.isEmpty() ? String.valueOf(day) : day + "\n" + scheme);

            GradientDrawable background = null;
            if (marked || selected) {
                background = new GradientDrawable();
                background.setShape(GradientDrawable.OVAL);
                if (marked) {
                    background.setColor(calendar.getSchemeColor());
                }
                if (selected) {
                    background.setStroke((int) (2 * density), SELECTED_COLOR);
                }
            }
            cell.setBackground(background);
            cell.setTextColor(marked ? Color.WHITE : inMonth ? DAY_COLOR : OTHER_MONTH_COLOR);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    public interface OnCalendarSelectListener {
        /** 超出可选范围的日期被点击 */
        void onCalendarOutOfRange(Calendar calendar);

        /** 选中日期；isClick 为 true 表示用户点击 */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        /** month 为 1..12 */
        void onMonthChange(int year, int month);
    }
}
