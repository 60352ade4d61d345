package com.selnotia.views.scrollview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that changes how requests from children to bring a rectangle on screen are
 * answered.
 */
public class MScrollView extends NestedScrollView {


    public MScrollView(@NonNull Context context) {
        super(context);
    }

    // Only EditText children may ask the scroll view to bring them on screen.
    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        // Neither branch calls super, so no request scrolls this view; only the returned value
        // differs for EditText children.
        if(child instanceof EditText){
            return true;
        }
        return false;
    }
}
