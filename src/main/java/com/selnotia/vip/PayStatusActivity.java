package com.selnotia.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnotia.base.activity.BaseActivity;

/**
 * Payment status screen whose button returns result code 100 to the caller and then calls
 * BaseActivity's close.
 */
public class PayStatusActivity extends BaseActivity {

    @BindView(R.id.tv_paystatus_time)
    TextView tvPaystatusTime;
    @BindView(R.id.tv_paystatus_btn)
    TextView tvPaystatusBtn;
    @BindView(R.id.tv_paystatus_status)
    TextView tvPaystatusStatus;
    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {

        return R.layout.activity_paystatus;
    }

    @OnClick(R.id.tv_paystatus_btn)
    public void onViewClicked(View view) {
        // The result Intent names MainActivity as its component. The calling activity receives it
        // with result code 100 in its result callback.
        setResult(100,new Intent(this,MainActivity.class));
        close();
    }
}
