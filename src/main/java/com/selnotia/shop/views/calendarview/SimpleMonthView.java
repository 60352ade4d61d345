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
     * Field initializers run after super(), so getContext() is already available here.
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
        // Fill and border share this inset so they line up. At density 3 the inset is 12px, so a
        // 120px cell spans x+12 to x+108.
        rectInset = dp2px(getContext(), 4);
        Paint.FontMetrics fontMetrics = centerTextPaint.getFontMetrics();
        float textHeight = fontMetrics.descent - fontMetrics.bottom + fontMetrics.top;
        int dp1 = dp2px(getContext(), 1);
    }

    private static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void s(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @RequiresApi
    @Override
    protected boolean t(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        //背景
        j.setStyle(Paint.Style.FILL);
        j.setColor(ContextCompat.getColor(this.getContext(), ShopColors.gray_faf0f1));
        canvas.drawRect(x + rectInset, y + rectInset, x + r - rectInset, y + q - rectInset, j);

        //边框
        j.setStyle(Paint.Style.STROKE);
        j.setColor(selectedColor);
        canvas.drawRoundRect(rectInset + x, rectInset + y, x + r - rectInset, y + q - rectInset, dp2px(getContext(), 4), dp2px(getContext(), 4), j);
        return true;
    }

    @Override
    protected void u(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + r / 2;
        // With q=120, the day number sits 20px above y+s and the second text 12px below it.
        int top = y - q / 6;
        boolean isInRange = d(calendar);

        if (isSelected) {
            // l and f keep selectedColor after this, because nothing here restores them.
            l.setColor(selectedColor);

            canvas.drawText(String.valueOf(calendar.d()), cx, top + s, l);

            this.f.setColor(selectedColor);
            canvas.drawText(calendar.g(), cx, y + q / 10 + s, f);
        } else {
            if (hasScheme) {
                canvas.drawText(String.valueOf(calendar.d()), cx, top + s, calendar.p() && isInRange ? k : d);

                canvas.drawText(calendar.g(), cx, y + q / 10 + s, e);
            } else {
                canvas.drawText(String.valueOf(calendar.d()), cx, top + s, calendar.o() ? m : calendar.p() && isInRange ? b : d);

                // The day number uses m for o() regardless of range, but the second text uses n
                // only when o() and isInRange are both true.
                canvas.drawText(calendar.g(), cx, y + q / 10 + s, calendar.o() == true && isInRange ? n : calendar.p() == true ? e : g);
            }
        }
    }
}
