package com.selnotia.shop.views.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.selnotia.shop.ShopColors;

public class SimpleWeekView extends WeekView {

    private Paint dayTextPaint = new Paint();
    private Paint centerTextPaint = new Paint();
    private int selectedColor = ContextCompat.getColor(getContext(), ShopColors.colorRedFF4E50);
    private float textOffset;
    private int rectInset;

    public SimpleWeekView(Context context) {
        super(context);

        //for day number
        dayTextPaint.setTextSize(dp2px(context, 8));
        dayTextPaint.setColor(Color.WHITE);
        dayTextPaint.setAntiAlias(true);
        dayTextPaint.setFakeBoldText(true);

        //for center text
        centerTextPaint.setAntiAlias(true);
        centerTextPaint.setStyle(Paint.Style.FILL);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setColor(0xffed5353);
        centerTextPaint.setFakeBoldText(true);

        textOffset = dp2px(getContext(), 7);
        rectInset = dp2px(getContext(), 4);
    }

    private static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The row is drawn at vertical origin 0, so the rectangle spans rectInset to
        // mItemHeight - rectInset. The fill is drawn first so the stroke border stays on top.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(ContextCompat.getColor(this.getContext(), ShopColors.gray_faf0f1));
        canvas.drawRect(x + rectInset, rectInset, x + mItemWidth - rectInset, mItemHeight - rectInset, mSelectedPaint);

        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setColor(selectedColor);
        canvas.drawRoundRect(rectInset + x, rectInset, x + mItemWidth - rectInset, mItemHeight - rectInset, dp2px(getContext(), 4), dp2px(getContext(), 4), mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // With mItemHeight=120 this is -20, so the day number sits 20px above mTextBaseLine and
        // the second text 12px below it.
        int top = -mItemHeight / 6;
        boolean isInRange = isInRange(calendar);

        if (isSelected) {
            // mSelectTextPaint and mSelectedLunarTextPaint keep selectedColor after this, because
            // nothing here restores them.
            mSelectTextPaint.setColor(selectedColor);

            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine, mSelectTextPaint);

            this.mSelectedLunarTextPaint.setColor(selectedColor);
            canvas.drawText(calendar.getLunar(), cx, mItemHeight / 10 + mTextBaseLine, mSelectedLunarTextPaint);
        } else {

            if (hasScheme) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine, calendar.isCurrentMonth() && isInRange ? mSchemeTextPaint : mOtherMonthTextPaint);

                canvas.drawText(calendar.getLunar(), cx, mItemHeight / 10 + mTextBaseLine, mCurMonthLunarTextPaint);
            } else {
                // Unlike the month view, mCurDayTextPaint is used only when the day is also in range.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine, calendar.isCurrentDay() && isInRange ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);

                // mCurDayLunarTextPaint needs the current day in range. Otherwise the choice between
                // mCurMonthLunarTextPaint and mOtherMonthLunarTextPaint ignores range.
                canvas.drawText(calendar.getLunar(), cx, mItemHeight / 10 + mTextBaseLine, calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
            }
        }

    }

}
