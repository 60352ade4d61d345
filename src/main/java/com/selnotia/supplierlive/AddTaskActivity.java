/*
 * Shows a layout with a title bar and views bound through ButterKnife. Tapping tv_addtask_btn
 * opens AddTaskPayActivity. initData does nothing, so the text views keep whatever the layout
 * gives them.
 */
package com.selnotia.supplierlive;

import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnotia.base.activity.BaseActivity;

public class AddTaskActivity extends BaseActivity {

    @BindView(R2.id.tv_addtask_name)
    TextView tvAddtaskName;
    @BindView(R2.id.tv_addtask_price)
    TextView tvAddtaskPrice;
    @BindView(R2.id.tv_addtask_time)
    TextView tvAddtaskTime;
    @BindView(R2.id.tv_addtask_total)
    TextView tvAddtaskTotal;
    @BindView(R2.id.tv_addtask_btn)
    TextView tvAddtaskBtn;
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

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_addtask;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        initTitleBar("赏金任务");
    }

    @OnClick(R2.id.tv_addtask_btn)
    public void onViewClicked() {
        // Opens the next screen without passing a bundle and without waiting for a result.
        openActivity(AddTaskPayActivity.class);
    }
}
