/*
 * Shows a report form titled "举报" ("report"): the layout comes from getLayoutId, the title bar is
 * set in initView2, and a tap on tv_btn runs OnClick. OnClick only shows a fixed confirmation
 * toast.
 */
package com.selnotia.supplierlive;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnotia.base.activity.BaseActivity;

import app.core.utils.ToastUtils;

public class ReportActivity extends BaseActivity {
    @BindView(3429)
    EditText etReportContent;
    @BindView(3704)
    RadioButton rbViolence;
    @BindView(3698)
    RadioButton rbSecurity;
    @BindView(3696)
    RadioButton rbErrer;
    @BindView(3703)
    RadioButton rbTheft;
    @BindView(3697)
    RadioButton rbOther;
    @BindView(3712)
    RadioGroup rgReport;
    @BindView(3984)
    TextView tvReportQues;
    @BindView(3983)
    TextView tvReportNum;
    @BindView(3884)
    TextView tvBtn;

    @BindView(3589)
    Guideline lineRight;
    @BindView(3997)
    TextView tvTitle;
    @BindView(3903)
    TextView tvLeft;
    @BindView(3985)
    TextView tvRight;
    @BindView(3358)
    ConstraintLayout clRoot;

    /**
     * Returns the inflated layout's id, whatever the saved state holds.
     */
    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutIds.activity_report;
    }

    @Override
    protected void initData() {

    }

    /**
     * The title is set here rather than in initData, which is empty.
     */
    @Override
    protected void initView2() {
        initTitleBar("举报");
    }

    /**
     * ReportActivity_ViewBinding wires the tap to this method through a debouncing listener, so
     * rapid double taps show one toast. The toast reads "Report submitted, we will handle it as
     * soon as possible."
     */
    @OnClick(R2.id.tv_btn)
    public void OnClick(View view){
        ToastUtils.show(this, "举报成功，我们会尽快受理");
    }
}
