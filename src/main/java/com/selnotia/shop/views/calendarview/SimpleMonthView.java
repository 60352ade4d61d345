/*
 * Month grid cell renderer that marks the selected day with a light filled rectangle and a rounded
 * border in selectedColor, both inset by rectInset. Each cell stacks the day number above a second
 * text line from getLunar. The text paints depend on selection, scheme, current day, current month
 * and whether the date is in range. Schemes add no drawing of their own.
 */
package com.selnotia.shop.views.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.selnotia.shop.ShopColors;

public class SimpleMonthView extends MonthView {

    private Paint dayTextPaint = new Paint();
    private Paint centerTextPaint = new Paint();
    /**
     * Field initializers run after super(context) returns, so getContext() already returns the
     * constructor's context here.
     */
    private int selectedColor = ContextCompat.getColor(getContext(), ShopColors.colorRedFF4E50);
    private float textOffset;
    private int rectInset;

    public SimpleMonthView(Context context) {
        super(context);

        //for day number
        dayTextPaint.setTextSize(dp2px(context, 8f));
        dayTextPaint.setColor(Color.WHITE);
        dayTextPaint.setAntiAlias(true);
        dayTextPaint.setFakeBoldText(true);

        //for center text
        centerTextPaint.setAntiAlias(true);
        centerTextPaint.setStyle(Paint.Style.FILL);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setFakeBoldText(true);

        textOffset = dp2px(getContext(), 7f);
        // 4dp rounded to pixels, for example 12px at density 3. The same inset is applied on all
        // four sides of the selection.
        rectInset = dp2px(getContext(), 4);
    }

    private static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Left empty, so a scheme shows only through the text paints chosen in onDrawText.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @RequiresApi
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        //背景
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // mSelectedPaint is shared and restyled on each call: the light gray fill is drawn first,
        // then the stroke border, so the border lies over the fill.
        mSelectedPaint.setColor(ContextCompat.getColor(this.getContext(), ShopColors.gray_faf0f1));
        canvas.drawRect(x + rectInset, y + rectInset, x + mItemWidth - rectInset, y + mItemHeight - rectInset, mSelectedPaint);

        //边框
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setColor(selectedColor);
        // Corners use a 4dp radius on both axes, recomputed on each call.
        canvas.drawRoundRect(rectInset + x, rectInset + y, x + mItemWidth - rectInset, y + mItemHeight - rectInset, dp2px(getContext(), 4), dp2px(getContext(), 4), mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // With mItemHeight=120, the day number sits 20px above y+mTextBaseLine and the second text
        // 12px below it.
        int top = y - mItemHeight / 6;
        // Computed once and used by both the day-number and second-text choices below.
        boolean isInRange = isInRange(calendar);

        if (isSelected) {
            // mSelectTextPaint and mSelectedLunarTextPaint keep selectedColor after this, because
            // nothing here restores them.
            mSelectTextPaint.setColor(selectedColor);

            // A selected day ignores hasScheme and range entirely.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine, mSelectTextPaint);

            this.mSelectedLunarTextPaint.setColor(selectedColor);
            canvas.drawText(calendar.getLunar(), cx, y + mItemHeight / 10 + mTextBaseLine, mSelectedLunarTextPaint);
        } else {
            if (hasScheme) {
                // With a scheme, the current-day check is skipped: the scheme paint needs both the
                // current month and in range, otherwise the other-month paint is used.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine, calendar.isCurrentMonth() && isInRange ? mSchemeTextPaint : mOtherMonthTextPaint);

                // The second text always uses mCurMonthLunarTextPaint here, regardless of month or
                // range.
                canvas.drawText(calendar.getLunar(), cx, y + mItemHeight / 10 + mTextBaseLine, mCurMonthLunarTextPaint);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);

                // The day number uses mCurDayTextPaint for the current day regardless of range, but
                // the second text uses mCurDayLunarTextPaint only when it is also in range.
                canvas.drawText(calendar.getLunar(), cx, y + mItemHeight / 10 + mTextBaseLine, calendar.isCurrentDay() == true && isInRange ? mCurDayLunarTextPaint : calendar.isCurrentMonth() == true ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
            }
        }
    }
}
