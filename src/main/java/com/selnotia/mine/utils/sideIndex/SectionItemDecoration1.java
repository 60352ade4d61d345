/*
 * Opens a fixed strip above the first entry of each section and paints a grey band with the
 * section letter into it. getItemOffsets and onDraw both ask startsSection, so the space made and
 * the band drawn match. The items list is read by adapter position, so it must be in the adapter's
 * order. It must also be sorted by pinyin, or a letter gets more than one header.
 */
package com.selnotia.mine.utils.sideIndex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Draws a letter header above the first entry of each section of a letter-indexed list. The
 * section of an entry is the first letter of its pinyin.
 */
public class SectionItemDecoration1 extends RecyclerView.ItemDecoration {
    private final List<SideIndexItem> items;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int sectionHeight;
    private final int textPadding;

    public SectionItemDecoration1(Context context, List<SideIndexItem> items) {
        this.items = items;
        // Header height 28dp and text inset 16dp, converted to pixels once here.
        sectionHeight = dp(context, 28);
        textPadding = dp(context, 16);
        backgroundPaint.setColor(Color.parseColor("#F3F3F3"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    private static int dp(Context context, float value) {
        // Rounds to the nearest pixel: 28dp at density 2.75 gives 77 + 0.5, truncated to 77.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static String sectionOf(SideIndexItem item) {
        String pin = item.getSideIndexPin();
        // Null or empty pinyin falls in a "#" section; otherwise the first character is used, so
        // "BEIJING" gives "B".
        return pin == null || pin.isEmpty() ? "#" : pin.substring(0, 1);
    }

    /**
     * True for the first entry and for every entry whose section differs from the one before.
     */
    private boolean startsSection(int position) {
        // getChildAdapterPosition gives -1 for a view being removed, and the list may be shorter
        // than the adapter; both cases get no header.
        if (position < 0 || position >= items.size()) {
            return false;
        }
        return position == 0 || !sectionOf(items.get(position)).equals(sectionOf(items.get(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the top inset is set, pushing the child down by one header height.
        outRect.set(0, startsSection(position) ? sectionHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!startsSection(position)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The band fills the strip opened by getItemOffsets, ending at the child's top minus
            // its top margin.
            int bottom = child.getTop() - params.topMargin;
            int top = bottom - sectionHeight;
            c.drawRect(left, top, right, bottom, backgroundPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // fm.top is negative, so with height 77, top -58 and bottom 15, the baseline is top +
            // (77 - 15 + 58) / 2 = top + 60.
            float baseline = top + (sectionHeight - fm.bottom - fm.top) / 2f;
            c.drawText(sectionOf(items.get(position)), left + textPadding, baseline, textPaint);
        }
    }
}
