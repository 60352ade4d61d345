/*
 * Builds a date-only picker with the pickerview library's TimePickerBuilder, using Chinese button,
 * title and unit labels. The picked date is passed on to the app's own TimeSelectListener, so
 * callers implement that interface instead of the library's listener.
 */
package shared.core.dialog;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import shared.picker.base.listener.TimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class PickerDialogUtils {

    /**
     * A year-month-day picker limited to the range [start, end], reporting the picked date to the
     * listener.
     */
    public static TimePickerView createTimePicker(Context context, Calendar start, Calendar end, final TimeSelectListener listener) {
        TimePickerBuilder builder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A null listener is only noticed here, when a date is picked.
                listener.onTimeSelect(date, v);
            }
        });
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setTitleText("选择日期");
        // The flags run year, month, day, hour, minute, second, so only the three date columns
        // show.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setRangDate(start, end);
        // All six labels fill setLabel's six slots, though the hour to second columns stay hidden.
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        return builder.build();
    }
}
