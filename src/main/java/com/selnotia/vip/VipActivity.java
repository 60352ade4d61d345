/*
 * Hosts VipFragment full screen and is reachable through the /vip/VipActivity route. initView2
 * hides the system bars and takes the fragment declared in the layout. It then switches that
 * fragment into result mode 1 and shows the fragment's left title control.
 */
package com.selnotia.vip;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.BarHide;
import com.selnotia.base.activity.BaseActivity;

@Route(path = "/vip/VipActivity")
public class VipActivity extends BaseActivity {
    VipFragment vipFragment;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    protected void initData() {

    }



    @Override
    protected void initView2() {
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR).removeSupportAllView().init();
        // The fragment is declared in the layout under this id, so it already exists here. Its
        // bound views, such as tvLeft, must be in place before the next lines touch them.
        vipFragment = (VipFragment) getSupportFragmentManager().findFragmentById(R.id.vip_fragment);
        // Mode 1 makes VipFragment.onActivityResult finish this activity after request 100,
        // instead of revealing the member-centre panel.
        vipFragment.resultMode = 1;
        vipFragment.tvLeft.setVisibility(View.VISIBLE);
        // No pager gives this fragment the visibility hint that starts its lazyLoad (supplier notice).
        vipFragment.setUserVisibleHint(true);
    }
}
