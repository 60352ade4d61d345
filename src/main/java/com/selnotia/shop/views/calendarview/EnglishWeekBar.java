/*
 * Week-header bar that fills its inflated child TextViews with English names from a string array,
 * rotated by the week-start value, on a white background with 10dp of horizontal padding.
 * Selection moves from the last selected child to the child for the chosen date.
 */
package com.selnotia.shop.views.calendarview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.selnotia.shop.ShopArrayIds;
import com.selnotia.shop.ShopLayouts;

public class EnglishWeekBar extends WeekBar {
    private int lastSelected;

    public EnglishWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(ShopLayouts.english_week_bar, this, true);
        setBackgroundColor(0xFFFFFFFF);
        int padding = dp2px(context, 10);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    protected void onWeekStartChange(int specificity) {
        TextView weekString;
        for (int i = 0; i < this.getChildCount(); i++) {
            weekString = (TextView) this.getChildAt(i);
            weekString.setText(getWeekString(i, specificity));
        }
    }

    /**
     * Type 1 reads index i, type 2 reads i+1 with 6 wrapping to 0, and any other type reads i-1
     * with 0 wrapping to 6. So the array needs entries for indexes 0 to 6.
     */
    private String getWeekString(int i, int type) {
        String[] weekArray = getContext().getResources().getStringArray(ShopArrayIds.english_week_string_array);
        if (type == 1) {
            return weekArray[i];
        }
        if (type == 2) {
            return weekArray[i == 6 ? 0 : i + 1];
        }
        return weekArray[i == 0 ? 6 : i - 1];
    }

    private static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5
        // = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int specifics, boolean isSingleSelectedMode) {
        getChildAt(lastSelected).setSelected(false);
        int index = getViewIndexByCalendar(calendar, specifics);
        getChildAt(index).setSelected(true);
        lastSelected = index;
    }
}
