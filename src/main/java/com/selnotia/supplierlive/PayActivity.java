/*
 * Payment screen with two payment options shown as radio buttons; cbWx starts checked. Each
 * button's listener unchecks the other when it becomes checked, so the two exclude each other. The
 * pay button opens PayStatusActivity with this activity's own bundle and then calls close().
 */
package com.selnotia.supplierlive;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.selnotia.base.activity.BaseActivity;

/**
 * 支付
 */
public class PayActivity extends BaseActivity {

    @BindView(R2.id.line_left)
    Guideline lineLeft;
    @BindView(R2.id.line_right)
    Guideline lineRight;
    @BindView(R2.id.tv_pay)
    TextView tvPay;
    @BindView(R2.id.et_pay)
    EditText etPay;
    @BindView(R2.id.view_pay)
    View viewPay;
    @BindView(R2.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R2.id.tv_pay_wx)
    TextView tvPayWx;
    @BindView(R2.id.cb_wx)
    RadioButton cbWx;
    @BindView(R2.id.tv_pay_zfb)
    TextView tvPayZfb;
    @BindView(R2.id.cb_zfb)
    RadioButton cbZfb;
    @BindView(R2.id.tv_pay_btn)
    TextView tvPayBtn;
    @BindView(R2.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_left)
    TextView tvLeft;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    /**
     * Filled from the "tag" intent extra when ARouter injects this activity.
     */
    @Autowired
    String tag;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutIds.activyt_pay;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        initTitleBar("支付");
        cbWx.setChecked(true);
        // Unchecking does nothing here. The setChecked(false) call fires the other listener with
        // false, which is ignored, so the two listeners do not call each other in a loop.
        cbWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    cbZfb.setChecked(false);
                }
            }
        });
        cbZfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               if(isChecked) {
                   cbWx.setChecked(false);
               }
            }
        });
    }


    @OnClick(R2.id.tv_pay_btn)
    public void onViewClicked() {
        // The incoming bundle is passed on unchanged. PayStatusActivity reads its "type" entry to
        // choose what its button returns.
        openActivityWithBundle(PayStatusActivity.class, getBundle());
        close();
    }
}
