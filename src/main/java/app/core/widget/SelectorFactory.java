/*
 * Returns a new BottomSelector bound to the given context on each call.
 */
package app.core.widget;

import android.content.Context;

import com.selnotia.views.selector.BottomSelector;

/**
 * Makes the app's selector dialogs.
 */
public class SelectorFactory {

    public static BottomSelector create(Context context) {
        return new BottomSelector(context);
    }
}
