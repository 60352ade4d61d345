/*
 * Sets a RecyclerView to full screen width. The view wraps its content for fewer than seven items
 * and is capped at half the screen height from seven items on.
 */
package com.selnotia.mine.util;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecyclerViewSizer {
    public static void fitToContent(List data, RecyclerView rcView) {
        ViewGroup.LayoutParams params = rcView.getLayoutParams();
        params.width = ScreenUtil.getScreenWidth(rcView.getContext());
        params.height = data.size() < 7 ? ViewGroup.LayoutParams.WRAP_CONTENT : ScreenUtil.getScreenHeight(rcView.getContext()) / 2;
        rcView.setLayoutParams(params);
    }
}
