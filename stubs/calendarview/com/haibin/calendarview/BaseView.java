// Stand-in for CalendarView (com.haibin.calendarview.BaseView): the part shared by the month and
// week grids: the paints and cell sizes their subclasses draw with, the days they show, and the
// tap that selects a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {

    /**
     * These paints get fixed colours and text sizes in the constructor, whereas the library takes
     * them from the CalendarView's XML attributes.
     */
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();

    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    /** The days shown, row by row, seven to a row. */
    protected List<Calendar> mItems = new ArrayList<>();

    CalendarView mCalendarView;

    public BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        // The 56dp cell height is fixed here instead of being read from the calendar's height
        // attribute.
        mItemHeight = (int) (56 * density);
        initTextPaint(mCurMonthTextPaint, 0xFF333333, 16 * scaled);
        initTextPaint(mOtherMonthTextPaint, 0xFFCCCCCC, 16 * scaled);
        initTextPaint(mSchemeTextPaint, 0xFF333333, 16 * scaled);
        initTextPaint(mSelectTextPaint, Color.WHITE, 16 * scaled);
        initTextPaint(mCurDayTextPaint, 0xFFFF4E50, 16 * scaled);
        initTextPaint(mCurMonthLunarTextPaint, 0xFF999999, 10 * scaled);
        initTextPaint(mOtherMonthLunarTextPaint, 0xFFDDDDDD, 10 * scaled);
        initTextPaint(mSelectedLunarTextPaint, Color.WHITE, 10 * scaled);
        initTextPaint(mCurDayLunarTextPaint, 0xFFFF4E50, 10 * scaled);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFFF4E50);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFFFF4E50);
    }

    private static void initTextPaint(Paint paint, int color, float size) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(size);
    }

    /** Called before each drawing pass, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Whether the day lies in the range set on the CalendarView. */
    protected final boolean isInRange(Calendar calendar) {
        return mCalendarView == null || mCalendarView.isInRange(calendar);
    }

    void setItems(List<Calendar> items) {
        mItems = items;
        requestLayout();
        invalidate();
    }

    int rowCount() {
        return (mItems.size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Only as many rows as the month needs are measured, while the library's default mode
        // always lays out six rows.
        setMeasuredDimension(width, mItemHeight * Math.max(1, rowCount()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = (w - getPaddingLeft() - getPaddingRight()) / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItemWidth <= 0) {
            return;
        }
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = mCalendarView != null && calendar.equals(mCalendarView.getSelectedCalendar());
            drawDay(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    /** Draws one cell through the subclass's hooks. */
    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int column = (int) ((event.getX() - getPaddingLeft()) / mItemWidth);
            int row = (int) (event.getY() / mItemHeight);
            int index = row * 7 + column;
            if (column >= 0 && column < 7 && index >= 0 && index < mItems.size() && mCalendarView != null) {
                mCalendarView.onDayClicked(mItems.get(index));
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
