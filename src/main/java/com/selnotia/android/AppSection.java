/*
 * Enum of app sections, each with a numeric code, an icon resource and a label resolved when the
 * enum loads.
 */
package com.selnotia.android;

import com.selnotia.android.main.MainActivity;
import com.selnotia.users.R;

import lib.base.app.core.BaseApplication;

public enum AppSection {
    InfoReport(2, R.string.app_name, MainActivity.class, R.drawable.back),
    None(1000, 0, null, 0);

    public int code;
    public int iconRes;
    public String label;

    private AppSection(int code, int labelRes, Class target, int iconRes) {
        this.code = code;
        // A non-positive resource id, as for None, gives an empty label.
        this.label = labelRes <= 0 ? "" : BaseApplication.getInstance().getResources().getString(labelRes);
        this.iconRes = iconRes;
    }
}
