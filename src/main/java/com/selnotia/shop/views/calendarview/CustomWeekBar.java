/*
 * Week-header bar that fills its inflated child TextViews with names from a string array, rotating
 * the start index by the week-start value. It moves the selected state to the child for the chosen
 * date. For a week-start value of 1, the first and last labels turn red.
 */
package com.selnotia.shop.views.calendarview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.selnotia.shop.ShopArrayIds;
import com.selnotia.shop.ShopColors;
import com.selnotia.shop.ShopLayouts;

public class CustomWeekBar extends WeekBar {
    private int lastSelected;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(ShopLayouts.shop_calendar_custom_week_bar, this, true);
        setBackgroundColor(ContextCompat.getColor(context, ShopColors.colorGrayF6F7F9));
    }

    @Override
    protected void onWeekStartChange(int specificity) {
        TextView weekString;
        for (int i = 0; i < this.getChildCount(); i++) {
            weekString = (TextView) this.getChildAt(i);
            weekString.setText(getWeekString(i, specificity));
            // Other week-start values leave the two end labels with whatever color they already
            // have.
            if (specificity == 1 && (i == 0 || i == this.getChildCount() - 1)) {
                weekString.setTextColor(ContextCompat.getColor(this.getContext(), ShopColors.colorRedFF4E50));
            }
        }
    }

    @Override
    protected void setTextColor(int color) {
        super.setTextColor(color);
    }

    /**
     * Maps position i to an array index: type 1 keeps i, type 2 shifts forward with 6 wrapping to
     * 0, and any other type shifts back with 0 wrapping to 6. So type 2 at i=6 reads weekArray[0].
     */
    private String getWeekString(int i, int type) {
        String[] weekArray = getContext().getResources().getStringArray(ShopArrayIds.chinese_week_string_array);
        if (type == 1) {
            return weekArray[i];
        }
        if (type == 2) {
            return weekArray[i == 6 ? 0 : i + 1];
        }
        return weekArray[i == 0 ? 6 : i - 1];
    }

    @Override
    protected void onDateSelected(Calendar calendar, int specifics, boolean isSingleSelectedMode) {
        // lastSelected starts at 0, so the first call clears child 0 before selecting the new
        // index.
        getChildAt(lastSelected).setSelected(false);
        int index = getViewIndexByCalendar(calendar, specifics);
        getChildAt(index).setSelected(true);
        lastSelected = index;
    }
}
