/*
 * Shows the end-of-live summary screen with adjusted system bar settings; its only action is a
 * click on the image, which closes the screen.
 */
package com.selnotia.supplierlive;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.BarHide;
import com.selnotia.base.activity.BaseActivity;

public class LiveEndActivity extends BaseActivity {

    @BindView(3913)
    TextView tvLiveendDetail;
    @BindView(3525)
    ImageView ivLiveend;
    @BindView(3912)
    TextView tvLiveend;
    @BindView(4026)
    View viewLiveend;
    @BindView(3916)
    TextView tvLiveendPricenum;
    @BindView(3914)
    TextView tvLiveendOrdernum;
    @BindView(3915)
    TextView tvLiveendPeoplenum;


    @Override
    protected void initData() {
    }

    @Override
    protected void initView2() {

        // Shows both system bars and drops any views registered for bar padding; init then applies
        // these settings, so it must stay last.
        immersionBar.hideBar(BarHide.FLAG_SHOW_BAR);
        immersionBar.removeSupportAllView();
        immersionBar.init();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        // The @BindView fields are looked up in this layout.
        return LayoutIds.activity_liveend;
    }


    @OnClick(3525)
    public void onViewClicked() {
        close();
    }
}
