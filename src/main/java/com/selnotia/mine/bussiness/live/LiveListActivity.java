/*
 * Live list screen that only supplies its layout resource to the base activity; both setup hooks
 * are empty, so nothing is loaded or bound.
 */
package com.selnotia.mine.bussiness.live;

import android.os.Bundle;

import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.LayoutRes;

/**
 *  直播列表
 * */

public class LiveListActivity extends BaseActivity {

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_recy;
    }

}
