/*
 * Static int alias for the cl_root view id resource of the app's R class.
 */
package shared.core.base;

import com.selnotia.users.R;

public class BaseIds {
    public static final int cl_root = R.id.cl_root;
}
