/*
 * Builds and fires an Intent in start. The target class becomes an explicit component resolved
 * against the application context, and the collected flags are added. Each action sets the action
 * and limits the package to this app. The activity is started for a result only when requestCode
 * is positive and an activity is set. Otherwise it starts from the application context, which
 * Android requires to carry FLAG_ACTIVITY_NEW_TASK.
 */
package com.selnotia.base.starter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import lib.base.app.core.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class ActivityIntentBuilder {

    private Class targetClass;
    private List<Integer> flags = new ArrayList<>();
    private List<String> actions = new ArrayList<>();
    private int requestCode = -1;
    private Activity activity;

    public ActivityIntentBuilder addFlag(int flag) {
        if (!flags.contains(flag))
            flags.add(flag);
        return this;
    }

    public void start() {
        Intent intent = new Intent();
        if (this.targetClass != null) {
            intent.setComponent(new ComponentName(BaseApplication.getContext(), this.targetClass));
        }
        if (flags != null) {
            for (int i : flags)
                intent.addFlags(i);
        }
        if (actions != null) {
            for (String s : actions) {
                // Each action overwrites the previous one, so only the last stays.
                intent.setAction(s);
                intent.setPackage(BaseApplication.getContext().getPackageName());
            }
        }
        if (requestCode > 0 && activity != null)
            activity.startActivityForResult(intent, requestCode);
        else
            BaseApplication.getContext().startActivity(intent);
    }

    public ActivityIntentBuilder setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }
}
