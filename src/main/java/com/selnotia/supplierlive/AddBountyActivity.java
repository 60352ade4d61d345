/*
 * Shows a form layout whose views are bound through ButterKnife, and on a tap of tv_bounty_btn
 * opens PayActivity for a result with request code 100. When that result comes back, the "type"
 * string in this screen's own bundle decides which activity the returned intent names:
 * PushActivity for "open", ReleasePreLiveActivity for "release". The screen then closes. initData
 * does nothing, so the form fields start with whatever the layout gives them.
 */
package com.selnotia.supplierlive;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnotia.base.activity.BaseActivity;

public class AddBountyActivity extends BaseActivity {

    /**
     * These fields are filled by AddBountyActivity_ViewBinding using R ids and nulled by its
     * unbind. The annotations use R2 ids, as ButterKnife requires in library modules.
     */
    @BindView(R2.id.et_bounty_name)
    EditText etBountyName;
    @BindView(R2.id.et_bounty_time)
    EditText etBountyTime;
    @BindView(R2.id.et_bounty_price)
    EditText etBountyPrice;
    @BindView(R2.id.et_bpunty_bountytotal)
    EditText etBpuntyBountytotal;
    @BindView(R2.id.tv_bounty_name)
    TextView tvBountyName;
    @BindView(R2.id.tv_bounty_money)
    TextView tvBountyMoney;
    @BindView(R2.id.tv_bounty_detail)
    TextView tvBountyDetail;
    @BindView(R2.id.tv_bounty_detailtotal)
    TextView tvBountyDetailtotal;
    @BindView(R2.id.tv_bounty_server)
    TextView tvBountyServer;
    @BindView(R2.id.tv_bounty_total)
    TextView tvBountyTotal;
    @BindView(R2.id.tv_bounty_remain)
    TextView tvBountyRemain;
    @BindView(R2.id.tv_bounty_bottom)
    TextView tvBountyBottom;
    @BindView(R2.id.tv_bounty_btn)
    TextView tvBountyBtn;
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
        return R.layout.activity_addbounty;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView2() {
        initTitleBar("添加赏金任务");
    }

    @OnClick(R2.id.tv_bounty_btn)
    public void onViewClicked() {
        // This screen's own bundle is passed on to PayActivity unchanged. 100 is the request code
        // that onActivityResult checks below.
        openActivityForResult(PayActivity.class, getBundle(), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The type comes from the bundle this screen was started with, not from the returned data,
        // so the caller's choice decides the outcome.
        String type = getBundle().getString("type");
        // This branch runs for request 100 whatever the resultCode is, so a payment screen that
        // returns without success also closes this one.
        if (requestCode == 100) {
            Intent intent;
            if (type.equals("open")) {
                intent = new Intent(this, PushActivity.class);
                // Result code 100 goes back to the caller. The intent only names a target class
                // and carries no extras.
                setResult(100, intent);
            } else if (type.equals("release")) {
                intent = new Intent(this, ReleasePreLiveActivity.class);
                setResult(100, intent);
            }
            // close() also runs when type matches neither value, and in that case no result is set
            // here.
            close();
        }
    }
}
