/*
 * Supplies the activity_guide layout to ImmersiveActivity and leaves the view and data setup hooks
 * empty.
 */
package com.selnotia.android.splash;

import android.os.Bundle;

import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.users.R;

public class GuideActivity extends ImmersiveActivity {
    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void initData() {

    }
}
