package com.selnotia.views.recyclerview.decorations;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid of spanCount columns: hSpace (dp) between columns and
 * vSpace (dp) between rows, none at the outer edges.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int hSpace;
    private final int vSpace;

    public GridDecoration(Context context, int spanCount, float hSpace, float vSpace) {
        float density = context.getResources().getDisplayMetrics().density;
        this.spanCount = Math.max(1, spanCount);
        this.hSpace = Math.round(hSpace * density);
        this.vSpace = Math.round(vSpace * density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same total width, so the columns stay equally wide.
        outRect.left = column * hSpace / spanCount;
        outRect.right = hSpace - (column + 1) * hSpace / spanCount;
        outRect.top = position >= spanCount ? vSpace : 0;
    }
}
