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
    protected void n(int x, int y) {
    }

    @Override
    protected void o() {
        // Integer division runs first: with a smaller side of 56, 56/5=11 and 11*2=22.
        radius = Math.min(r, q) / 5 * 2;
        // The style is set once here and not on each draw.
        i.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void s(Canvas canvas, Calendar calendar, int x, int y) {
        // draw hollow circle
        canvas.drawCircle(x + (r / 2), y + (q / 2), radius, i);
    }

    @Override
    protected boolean t(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + (r / 2), y + (q / 2), radius, j);
        return false;
    }

    @Override
    protected void u(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int cx = x + r / 2;
        final float baselineY = s + y;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.d()), cx, baselineY, l);
        } else {
            // Both branches pick m when o() is true and d when neither o() nor p() is true. Only
            // the p() case differs: k with a scheme, b without.
            canvas.drawText(String.valueOf(calendar.d()), cx, baselineY, hasScheme ?
                    (calendar.o() ? m : calendar.p() ? k : d) :
                    (calendar.o() ? m : calendar.p() ? b : d));
        }

    }

}
