/*
 * Builds a month-and-day picker with fixed styling, Chinese labels and a date range; callers may
 * leave out either end of the range. A null start defaults to now and a null end to December 31 of
 * the current year. The start also becomes the initially selected date.
 */
package com.selnotia.shop.util;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickers {


    public static TimePickerView buildTimePicker(Context context,
                                                 Calendar fromDate,
                                                 Calendar toDate,
                                                 OnTimeSelectListener dateSelectListener) {

        if (fromDate == null) {
            fromDate = Calendar.getInstance();
        }
        if (toDate == null) {
            toDate = Calendar.getInstance();
            // Only the date moves; the current hour and minute stay in the end bound.
            toDate.set(toDate.get(Calendar.YEAR), Calendar.DECEMBER, 31);
        }

        TimePickerBuilder builder = new TimePickerBuilder(context, dateSelectListener);
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setContentTextSize(18);
        builder.setTitleSize(20);
        builder.setTitleText("选择时间");
        builder.setOutSideCancelable(false);
        builder.isCyclic(true);
        builder.setTitleColor(Color.BLACK);
        builder.setSubmitColor(Color.BLUE);
        builder.setCancelColor(Color.BLUE);
        builder.setTitleBgColor(Color.WHITE);
        builder.setBgColor(Color.WHITE);

        builder.setDate(fromDate);
        // Flags follow the order year, month, day, hour, minute, second, matching the label order
        // below; only the month and day wheels are shown.
        boolean[] type = new boolean[]{false, true, true, false, false, false};
        builder.setType(type);
        builder.setRangDate(fromDate, toDate);
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.isCenterLabel(true);
        builder.isDialog(false);

        return builder.build();
    }
}
