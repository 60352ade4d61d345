/*
 * Click handler that opens the selected entry's activity using the shared intent. It then reports
 * "always" to a registered callback, passes the package name to d and dismisses.
 */
package com.tencent.smtt.sdk.b.a;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

class g_2 implements View.OnClickListener {
    final f_2 a;

    g_2(f_2 dialog) {
        this.a = dialog;
    }

    @Override
    public void onClick(View view) {
        e_2 selected = this.a.g.c();
        // A click with no selection, or whose e() is null, does nothing.
        if (selected != null && selected.e() != null) {
            Intent intent = this.a.i;
            Context context = this.a.getContext();
            String packageName = selected.e().activityInfo.packageName;
            // Changes the shared intent field in place, so the package stays set on it after this
            // call.
            intent.setPackage(packageName);
            if ("com.tencent.mtt".equals(packageName)) {
                intent.putExtra("ChannelID", context.getApplicationContext().getPackageName());
                intent.putExtra("PosID", "4");
            }
            // FLAG_GRANT_READ_URI_PERMISSION on Android N and above
            if (context != null && context.getApplicationInfo().targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            context.startActivity(intent);
            if (f_2.k.get() != null) {
                f_2.k.get().onReceiveValue("always");
            }
            this.a.d(packageName);
            this.a.dismiss();
        }
    }
}
