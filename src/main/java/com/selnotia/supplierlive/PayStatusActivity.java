/*
 * Payment status screen whose button returns an intent chosen by the "type" entry of its bundle:
 * "open", "release" or "addTask". Each type names a different activity class and is sent with
 * result code 100 before close() runs. Any other type leaves the button without effect.
 */
package com.selnotia.supplierlive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnotia.base.activity.BaseActivity;

/**
 * 支付状态
 */
public class PayStatusActivity extends BaseActivity {


    @BindView(R2.id.tv_paystatus_status)
    TextView tvPaystatusStatus;
    @BindView(R2.id.tv_paystatus_time)
    TextView tvPaystatusTime;
    @BindView(R2.id.tv_paystatus_btn)
    TextView tvPaystatusBtn;

    /**
     * The empty default matches no branch in onViewClicked.
     */
    String type = "";

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutIds.activity_paystatus;
    }

    @Override
    protected void initData() {
        if (getBundle() != null) {
            type = getBundle().getString("type");
        }
    }

    @Override
    protected void initView2() {

    }

    @OnClick(R2.id.tv_paystatus_btn)
    public void onViewClicked(View view) {
        Intent intent = null;
        if (type.equals("open")) {
            intent = new Intent(this, OpenLiveActivity.class);
        } else if (type.equals("release")) {
            intent = new Intent(this, AddBountyActivity.class);
        } else if (type.equals("addTask")) {
            intent = new Intent(this, PullActivity.class);
        }

        if(intent != null){
            // Result code 100 is the code OpenLiveActivity checks for its product reply. The
            // intent here names a class and carries no extras.
            setResult(100,intent);
            close();
        }
    }
}
