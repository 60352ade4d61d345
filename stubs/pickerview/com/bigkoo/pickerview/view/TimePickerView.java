// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a date/time picker
// with a wheel for each shown column (year, month, day, hour, minute, second), kept inside the
// range; the confirm button reports the picked time to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options.context);
        this.options = options;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColorWheel);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(options.bgColorTitle);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(options.textContentCancel, options.textColorCancel, density);
        TextView title = new TextView(context);
        title.setText(options.textContentTitle);
        title.setTextColor(options.textColorTitle);
        title.setTextSize(options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = button(options.textContentConfirm, options.textColorConfirm, density);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            // NumberPicker takes the place of the library's WheelView here, so the wheel items
            // keep the platform's text size and look.
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            final int column = i;
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    setField(column, newVal);
                    refreshWheels();
                }
            });
            if (options.type != null && i < options.type.length && options.type[i]) {
                wheelRow.addView(wheels[i]);
                TextView label = new TextView(context);
                label.setText(options.labels[i]);
                label.setTextSize(options.textSizeContent);
                wheelRow.addView(label);
            }
        }
        root.addView(wheelRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimePickerView.this.options.timeSelectListener != null) {
                    // The view argument is always null here; the library passes the view given to
                    // show(View), which this class does not have.
                    TimePickerView.this.options.timeSelectListener.onTimeSelect(current.getTime(), null);
                }
                dismiss();
            }
        });
        setContentView(root, options.isDialog, options.cancelable);
        setDate(options.date);
    }

    private TextView button(String text, int color, float density) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        // Fixed at 15 sp; the library's builder can change this size through setSubCalSize, which
        // the builder here does not offer.
        view.setTextSize(15);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setGravity(Gravity.CENTER);
        view.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        return view;
    }

    /** Selects this time on the wheels (now when null), moved into the range if outside it. */
    public void setDate(Calendar date) {
        current.setTimeInMillis(date == null ? System.currentTimeMillis() : date.getTimeInMillis());
        if (options.startDate != null && current.before(options.startDate)) {
            current.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && current.after(options.endDate)) {
            current.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        refreshWheels();
    }

    private int getField(Calendar c, int column) {
        return c.get(FIELDS[column]) + (column == 1 ? 1 : 0);
    }

    /** Sets one column; a year or month change keeps the day within the new month. */
    private void setField(int column, int value) {
        int day = current.get(Calendar.DAY_OF_MONTH);
        if (column <= 1) {
            current.set(Calendar.DAY_OF_MONTH, 1);
        }
        current.set(FIELDS[column], value - (column == 1 ? 1 : 0));
        if (column <= 1) {
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    /** Gives each wheel the bounds that the columns before it and the range allow. */
    private void refreshWheels() {
        boolean atStart = options.startDate != null;
        boolean atEnd = options.endDate != null;
        for (int i = 0; i < 6; i++) {
            int min = i == 0 ? 1900 : i == 1 || i == 2 ? 1 : 0;
            int max = i == 0 ? 2100 : i == 1 ? 12 : i == 2 ? current.getActualMaximum(Calendar.DAY_OF_MONTH)
                    : i == 3 ? 23 : 59;
            if (atStart) {
                min = Math.max(min, getField(options.startDate, i));
            }
            if (atEnd) {
                max = Math.min(max, getField(options.endDate, i));
            }
            int value = Math.max(min, Math.min(max, getField(current, i)));
            setField(i, value);
            wheels[i].setMinValue(min);
            wheels[i].setMaxValue(max);
            wheels[i].setValue(value);
            wheels[i].setWrapSelectorWheel(options.cyclic);
            atStart = atStart && value == getField(options.startDate, i);
            atEnd = atEnd && value == getField(options.endDate, i);
        }
    }
}
