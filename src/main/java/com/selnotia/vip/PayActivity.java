package com.selnotia.vip;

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

import com.selnotia.base.activity.BaseActivity;

/**
 * Payment screen with an amount field, two radio options and a pay button, all bound by
 * PayActivity_ViewBinding. initView2 sets the title and checks the first option. It then installs
 * listeners that uncheck the other option whenever one becomes checked, so at most one option is
 * checked at a time.
 */
public class PayActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.line_left)
    Guideline lineLeft;
    @BindView(R.id.line_right)
    Guideline lineRight;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.et_pay)
    EditText etPay;
    @BindView(R.id.view_pay)
    View viewPay;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_pay_wx)
    TextView tvPayWx;
    @BindView(R.id.cb_wx)
    RadioButton cbWx;
    @BindView(R.id.tv_pay_zfb)
    TextView tvPayZfb;
    @BindView(R.id.cb_zfb)
    RadioButton cbZfb;
    @BindView(R.id.tv_pay_btn)
    TextView tvPayBtn;
    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        initTitleBar("支付");
        // cbWx is checked before the listeners are attached, so this first check fires no listener
        // and does not touch cbZfb.
        cbWx.setChecked(true);
        // The two payment options exclude each other.
        cbWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check reacts and an uncheck does nothing. This stops the two listeners
                // from calling each other endlessly, because setting the other box to false fires
                // its listener with isChecked false.
                if(isChecked){
                    cbZfb.setChecked(false);
                }
            }
        });
        cbZfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    cbWx.setChecked(false);
                }
            }
        });

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {

        return R.layout.activyt_pay;
    }

    /**
     * PayActivity_ViewBinding calls this after its debouncing listener accepts a tap on
     * tv_pay_btn.
     */
    @OnClick(R.id.tv_pay_btn)
    public void onViewClicked() {
    }
}
