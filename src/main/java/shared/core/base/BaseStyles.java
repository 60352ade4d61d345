/*
 * Static int alias for the loading_dialog style resource id of the app's R class.
 */
package shared.core.base;

import com.selnotia.users.R;

public class BaseStyles {
    public static final int loading_dialog = R.style.loading_dialog;
}
