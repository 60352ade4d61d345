/*
 * Re-exports the app's R.id view ids as constants of this package, so code here needs no import of
 * the app's R class. If an id is renamed or removed in the resources, this class no longer
 * compiles.
 */
package app.common.permission;

import com.selnotia.users.R;

public class IdRes {
    public static final int add_white_list = R.id.add_white_list;
    public static final int call_phone = R.id.call_phone;
    public static final int cpu_setting_btu = R.id.cpu_setting_btu;
    public static final int custom_list_btu = R.id.custom_list_btu;
    public static final int floating_window_but = R.id.floating_window_but;
    public static final int hybrid_btu = R.id.hybrid_btu;
    public static final int insert_app_btu = R.id.insert_app_btu;
    public static final int multiple_but = R.id.multiple_but;
    public static final int send_notifications = R.id.send_notifications;
    public static final int since_launch_btu = R.id.since_launch_btu;
    public static final int start_server_btu = R.id.start_server_btu;
    public static final int system_setting_btu = R.id.system_setting_btu;
    public static final int vibrator_phone = R.id.vibrator_phone;
}
