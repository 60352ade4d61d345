/*
 * Screen on BaseActivity whose views are bound through R2 ids; its only action is the
 * tv_addtask_btn button. BaseActivity takes the layout from getLayoutId and the title from
 * initView2. A button press starts PayActivity with a "type" of "addTask" and then calls close().
 */
package com.selnotia.supplierlive;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnotia.base.activity.BaseActivity;

public class AddTaskPayActivity extends BaseActivity {
    /**
     * Fields stay package-visible so the binding class in this package can assign them.
     */
    @BindView(R2.id.line_left)
    Guideline lineLeft;
    @BindView(R2.id.line_right)
    Guideline lineRight;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_left)
    TextView tvLeft;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R2.id.tv_addtask)
    TextView tvAddtask;
    @BindView(R2.id.et_addtask)
    EditText etAddtask;
    @BindView(R2.id.tv_addtask_detail)
    TextView tvAddtaskDetail;
    @BindView(R2.id.tv_addtask_detailtotal)
    TextView tvAddtaskDetailtotal;
    @BindView(R2.id.tv_addtask_server)
    TextView tvAddtaskServer;
    @BindView(R2.id.tv_addtask_total)
    TextView tvAddtaskTotal;
    @BindView(R2.id.tv_addtask_remain)
    TextView tvAddtaskRemain;
    @BindView(R2.id.cb_addtask)
    CheckBox cbAddtask;
    @BindView(R2.id.tv_addtask_bottom)
    TextView tvAddtaskBottom;
    @BindView(R2.id.tv_addtask_btn)
    TextView tvAddtaskBtn;
    @BindView(R2.id.ll_addtask)
    LinearLayout llAddtask;


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutIds.activity_addtaskpay;
    }

    @Override
    protected void initView2() {
        initTitleBar("赏金充值");
    }

    /**
     * Left empty: this screen loads no data.
     */
    @Override
    protected void initData() {

    }


    @OnClick(R2.id.tv_addtask_btn)
    public void onViewClicked() {
        // Only the "type" key is sent; nothing from etAddtask or cbAddtask goes with it.
        Bundle bundle = new Bundle();
        bundle.putString("type", "addTask");
        openActivityWithBundle(PayActivity.class, bundle);
        close();
    }
}
