/*
 * Month grid cell renderer that draws a ring for days with a scheme and a circle of the same
 * center and radius for the selected day. The day number is centered in the cell, with a paint
 * picked from selection, scheme, current day and current month.
 */
package com.selnotia.shop.views.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class ProductMonthView extends MonthView {

    private int radius;

    public ProductMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onLoopStart(int x, int y) {
    }

    @Override
    protected void onPreviewHook() {
        // Integer division runs first: a 100x80 cell gives 80/5 = 16, times 2 = 32px. The radius
        // is 0 until this hook runs.
        radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // Stroke style is what makes the scheme circle hollow. It changes the shared scheme paint
        // for every later draw that uses it.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // draw hollow circle
        canvas.drawCircle(x + (mItemWidth / 2), y + (mItemHeight / 2), radius, mSchemePaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Uses the same center and radius as the scheme ring, so both marks overlap exactly on a
        // selected scheme day.
        canvas.drawCircle(x + (mItemWidth / 2), y + (mItemHeight / 2), radius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        final float baselineY = mTextBaseLine + y;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else {
            // Both branches pick mCurDayTextPaint for the current day and mOtherMonthTextPaint
            // outside the current month. Only the current-month case differs: mSchemeTextPaint
            // with a scheme, mCurMonthTextPaint without.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, hasScheme ?
                    (calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint) :
                    (calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint));
        }

    }

}
