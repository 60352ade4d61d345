// Stand-in for CityPicker (com.zaaach.citypicker.adapter.decoration.SectionItemDecoration): draws
// the index letter above the first city of each letter in a CityListAdapter's list.
package com.zaaach.citypicker.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.citypicker.adapter.CityListAdapter;
import com.zaaach.citypicker.model.City;

import java.util.ArrayList;
import java.util.List;

public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    private List<City> data;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int sectionHeight;
    private final int padding;

    public SectionItemDecoration(Context context, List<City> data) {
        setData(data);
        float density = context.getResources().getDisplayMetrics().density;
        sectionHeight = (int) (28 * density);
        padding = (int) (16 * density);
        // Colors and text size are fixed in this stub, while CityPicker's SectionItemDecoration
        // takes them from the picker theme and also keeps the current letter pinned at the top of
        // the list while scrolling, which nothing here draws.
        bgPaint.setColor(Color.parseColor("#F6F7F9"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(14 * density);
    }

    public void setData(List<City> data) {
        this.data = data == null ? new ArrayList<City>() : data;
    }

    /** The letter of a list position, or null for the header rows and positions past the data. */
    private String sectionAt(int position) {
        int index = position - CityListAdapter.HEADER_COUNT;
        return index >= 0 && index < data.size() ? data.get(index).getSection() : null;
    }

    private boolean startsSection(int position) {
        String section = sectionAt(position);
        return section != null && (position == CityListAdapter.HEADER_COUNT || !section.equals(sectionAt(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position != RecyclerView.NO_POSITION && startsSection(position) ? sectionHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !startsSection(position)) {
                continue;
            }
            int bottom = child.getTop();
            int top = bottom - sectionHeight;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, bgPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = top + (sectionHeight - fm.bottom - fm.top) / 2;
            c.drawText(sectionAt(position), parent.getPaddingLeft() + padding, baseline, textPaint);
        }
    }
}
