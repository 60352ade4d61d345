package shared.picker.base.listener;

import android.view.View;

import java.util.Date;

/**
 * Called with the date picked in a time picker.
 */
public interface TimeSelectListener {

    void onTimeSelect(Date date, View v);
}
