// Stand-in for CalendarView (com.haibin.calendarview.CalendarView): a week bar over the grid of
// one month (or of one week). The layout names the app's classes in the attributes month_view,
// week_view and week_bar_view; week_start_with ("sun", "mon", "sat") and calendar_show_mode
// ("only_week_view") are read too. Tapping a day in range selects it and reports it; the range,
// the shown month and the scheme marks are set by the app.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final WeekBar weekBar;
    private final BaseView gridView;
    private final boolean weekMode;
    private int weekStart = WeekBar.WEEK_START_WITH_SUN;
    private Calendar minDate = day(1971, 1, 1);
    private Calendar maxDate = day(2055, 12, 31);
    private Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private int shownDay = 1;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String monthClass = null;
        String weekClass = null;
        String weekBarClass = null;
        boolean onlyWeek = false;
        // Attributes are matched by raw name and string value here, not read as styled attributes
        // as the library reads them.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            String value = attrs.getAttributeValue(i);
            if ("month_view".equals(name)) {
                monthClass = value;
            } else if ("week_view".equals(name)) {
                weekClass = value;
            } else if ("week_bar_view".equals(name)) {
                weekBarClass = value;
            } else if ("calendar_show_mode".equals(name)) {
                onlyWeek = "only_week_view".equals(value);
            } else if ("week_start_with".equals(name)) {
                weekStart = "mon".equals(value) ? WeekBar.WEEK_START_WITH_MON
                        : "sat".equals(value) ? WeekBar.WEEK_START_WITH_SAT : WeekBar.WEEK_START_WITH_SUN;
            }
        }
        weekMode = onlyWeek && weekClass != null;
        weekBar = weekBarClass == null ? new WeekBar(context) : (WeekBar) create(weekBarClass, context);
        gridView = weekMode ? (BaseView) create(weekClass, context)
                : monthClass == null ? new DefaultMonthView(context) : (BaseView) create(monthClass, context);
        gridView.mCalendarView = this;
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekBar.onWeekStartChange(weekStart);
        show(getCurYear(), getCurMonth(), getCurDay());
    }

    private static Object create(String className, Context context) {
        try {
            return Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new IllegalArgumentException("CalendarView can't create " + className, e);
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private static java.util.Calendar today() {
        return java.util.Calendar.getInstance();
    }

    public int getCurYear() {
        return today().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Only days from the min to the max date (both included) can be selected. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minDate = day(minYear, minMonth, minDay);
        maxDate = day(maxYear, maxMonth, maxDay);
        if (selected != null && !isInRange(selected)) {
            selected = null;
        }
        show(shownYear, shownMonth, shownDay);
    }

    boolean isInRange(Calendar calendar) {
        return calendar.compareTo(minDate) >= 0 && calendar.compareTo(maxDate) <= 0;
    }

    /** One day is selected at a time; the stand-in has no other mode. */
    public void setSelectSingleMode() {
        // Only redraws here, while the library also clears any multi or range selection when it
        // switches to single mode.
        gridView.invalidate();
    }

    /** Marks the days whose yyyyMMdd key (Calendar.toString()) is in the map. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<String, Calendar>() : schemeDates;
        show(shownYear, shownMonth, shownDay);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    /** Shows the day's month and selects the day when it is in range. */
    public void scrollToCalendar(int year, int month, int day) {
        // Jumps without the page-scroll animation that the library's pager gives.
        show(year, month, day);
        Calendar target = day(year, month, day);
        if (isInRange(target)) {
            select(target, false);
        }
    }

    void onDayClicked(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (!weekMode && !calendar.isCurrentMonth()) {
            show(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        }
        select(calendar, true);
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        gridView.invalidate();
        weekBar.onDateSelected(calendar, weekStart, isClick);
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    /** Builds the days of the month (or week) holding the given day, and reports a new month. */
    private void show(int year, int month, int dayOfMonth) {
        boolean monthChanged = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        shownDay = dayOfMonth;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        if (weekMode) {
            c.set(year, month - 1, dayOfMonth);
        } else {
            c.set(year, month - 1, 1);
        }
        int column = (c.get(java.util.Calendar.DAY_OF_WEEK) - 1 - offset() + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -column);
        int count = 7;
        if (!weekMode) {
            // Rows cover only the days the month spans, so a month gets four to six rows instead
            // of the library's default of always six.
            int days = column + new java.util.GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
            count = (days + 6) / 7 * 7;
        }
        java.util.Calendar now = today();
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Calendar item = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            item.setCurrentMonth(item.getYear() == year && item.getMonth() == month);
            item.setCurrentDay(item.isSameDay(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                    now.get(java.util.Calendar.DAY_OF_MONTH)));
            Calendar scheme = schemes.get(item.toString());
            if (scheme != null) {
                item.setScheme(scheme.getScheme());
                item.setSchemeColor(scheme.getSchemeColor());
            }
            items.add(item);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        gridView.setItems(items);
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private int offset() {
        return weekStart == WeekBar.WEEK_START_WITH_MON ? 1 : weekStart == WeekBar.WEEK_START_WITH_SAT ? 6 : 0;
    }
}
