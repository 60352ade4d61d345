// Stand-in for AMap's 3D map SDK (com.amap.api.maps): a plain view in place of the rendered map.
// It tells the map it has loaded once it is laid out, and a tap on it is a click on the map.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8EEF2);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        if (map.loadedListener != null) {
            map.loadedListener.onMapLoaded();
        }
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && map.clickListener != null) {
            map.clickListener.onMapClick(map.fromScreenOffset(event.getX() - getWidth() / 2f,
                    event.getY() - getHeight() / 2f, getResources().getDisplayMetrics().density));
        }
        return true;
    }
}
