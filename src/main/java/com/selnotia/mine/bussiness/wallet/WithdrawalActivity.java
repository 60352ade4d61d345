/*
 * Lets the user enter a withdrawal amount. Depending on the page type in the starting intent, it
 * either offers to bind a card or shows a bank-card row, an agreement toggle and a submit bar.
 * initView2 reads the page type, looks up the views through initView, installs the amount watcher
 * and then sets which payment views are visible. Submit is enabled only while the amount parses to
 * a positive whole number, and clicking it opens the success screen only when the agreement toggle
 * is on. A single onClick dispatches every registered click by view ID.
 */
package com.selnotia.mine.bussiness.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineDrawables;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.bussiness.SuccessActivity;
import com.selnotia.mine.bussiness.setting.card.AddCardActivity;
import com.selnotia.mine.util.OrderConstants;

public class WithdrawalActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayoutCompat topLy;
    private LinearLayoutCompat topBackLy;
    private AppCompatImageView topBackIv;
    private AppCompatTextView topTitleTv;
    private LinearLayoutCompat topRightLy;
    private AppCompatImageView topAddImg;
    private AppCompatTextView topSaveTv;
    private EditText amountEd;
    private ImageView deleteImg;
    private TextView noMoneyTv;
    private TextView bindPayTv;
    private TextView bankTv;// 银行卡数据
    private LinearLayout bankLy;
    private LinearLayout bottomSubmitLy;
    private ImageView agreementImg;
    private TextView agreementTv;
    private TextView submitTv;
    private LinearLayout chooseLy;
    private ImageView bottomCloseImg;
    private TextView bottomTitleTv;
    private RecyclerView bottomRecy;
    /**
     * A value of 0 shows the bind-card prompt; any other value shows the bank-card views. It is
     * read from the intent and defaults to 0.
     */
    private int pageType = 0;
    private TextView uploadTv;// 上传文件title
    private ImageView uploadImg;// 上传文件
    private TextView agreementTv1;
    private TextView agreementTv2;
    /**
     * Flipped by the agreement icon; submit clicks are ignored while this is false.
     */
    private boolean agreementChecked = false;

    @Override
    protected int getLayoutId(Bundle bundle) {
        return LayoutRes.mine_activity_withdrawal;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        // Must be read before showPayViews runs at the end of this method, because showPayViews
        // branches on it.
        pageType = getIntent().getIntExtra(OrderConstants.pageTypeKey, 0);
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();
        // The views must be looked up before the watcher and showPayViews use them.
        initView();
        amountEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // An empty field hides the delete icon and disables submit.
                if (text.isEmpty()) {
                    deleteImg.setVisibility(View.GONE);
                    setSubmitEnabled(false);
                } else {
                    // A positive amount shows the delete icon and enables submit. A value of 0,
                    // such as typed "0" or "00", clears the field. That fires this watcher again
                    // through the empty branch, which then disables submit.
                    int i = Integer.parseInt(text);
                    if (i > 0) {
                        deleteImg.setVisibility(View.VISIBLE);
                        setSubmitEnabled(true);
                    } else {
                        amountEd.setText("");
                    }

                }

            }
        });
        showPayViews();
    }

    /**
     * The enabled state and the background colour change together. A disabled view gets no click
     * callbacks, so onClick is reached for submit only while the amount is positive.
     */
    private void setSubmitEnabled(boolean flag) {
        submitTv.setEnabled(flag);
        submitTv.setBackgroundColor(flag ? getResources().getColor(ColorRes.colorFF4E50) : getResources().getColor(ColorRes.colorFFBDBF));
    }

    /**
     * Both branches set the same white bar colour; only the panel visibility differs, and
     * INVISIBLE keeps the panel's space in the layout.
     */
    private void showChooseLayout(boolean flag) {
        if (flag) {
            immersionBar.barColor(ColorRes.colorWhite);
            immersionBar.init();
            chooseLy.setVisibility(View.VISIBLE);
        } else {
            immersionBar.barColor(ColorRes.colorWhite);
            immersionBar.init();
            chooseLy.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The upload views are set only in the non-zero branch, so for page type 0 they keep the
     * visibility the layout gives them.
     */
    private void showPayViews() {
        if (pageType == 0) {
            bindPayTv.setVisibility(View.VISIBLE);
            bankTv.setVisibility(View.GONE);
            bankLy.setVisibility(View.GONE);
            bottomSubmitLy.setVisibility(View.GONE);
        } else {
            bindPayTv.setVisibility(View.GONE);
            bankTv.setVisibility(View.VISIBLE);
            bankLy.setVisibility(View.VISIBLE);
            bottomSubmitLy.setVisibility(View.VISIBLE);
            uploadTv.setVisibility(View.VISIBLE);
            uploadImg.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        topLy = findViewById(MineIds.top_ly);
        topBackLy = findViewById(MineIds.top_back_ly);
        topBackIv = findViewById(MineIds.top_back_iv);
        topTitleTv = findViewById(MineIds.top_title_tv);
        topRightLy = findViewById(MineIds.top_right_ly);
        topAddImg = findViewById(MineIds.top_add_img);
        topSaveTv = findViewById(MineIds.top_save_tv);
        amountEd = findViewById(MineIds.mine_withdrawal_ed);
        deleteImg = findViewById(MineIds.mine_withdrawal_delete_img);
        noMoneyTv = findViewById(MineIds.mine_withdrawal_no_money_tv);
        bindPayTv = findViewById(MineIds.mine_withdrawal_bind_pay_tv);
        bankTv = findViewById(MineIds.mine_withdrawal_bank_tv);
        bankLy = findViewById(MineIds.mine_withdrawal_bank_ly);
        bottomSubmitLy = findViewById(MineIds.mine_withdrawal_bottom_submit_ly);
        agreementImg = findViewById(MineIds.mine_withdrawal_agreement_img);
        agreementTv = findViewById(MineIds.mine_withdrawal_agreement_tv);
        submitTv = findViewById(MineIds.mine_top_up_submit);
        chooseLy = findViewById(MineIds.choose_ly);
        bottomCloseImg = findViewById(MineIds.mine_bottom_close_img);
        bottomTitleTv = findViewById(MineIds.mine_bottom_title_tv);
        bottomRecy = findViewById(MineIds.mine_bottom_recy);
        uploadTv = findViewById(MineIds.mine_withdrawal_upload_tv);
        uploadImg = findViewById(MineIds.mine_withdrawal_upload_img);
        agreementTv1 = findViewById(MineIds.mine_withdrawal_agreement_tv1);
        agreementTv2 = findViewById(MineIds.mine_withdrawal_agreement_tv2);
        // The back area closes the screen and returns no result.
        topBackLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topTitleTv.setText("提现");
        // The remaining listeners all go to onClick, which dispatches on the view ID.
        deleteImg.setOnClickListener(this);
        bindPayTv.setOnClickListener(this);
        bankLy.setOnClickListener(this);
        agreementImg.setOnClickListener(this);
        agreementTv1.setOnClickListener(this);
        agreementTv2.setOnClickListener(this);
        uploadImg.setOnClickListener(this);
        submitTv.setOnClickListener(this);
        chooseLy.setOnClickListener(this);
        bottomCloseImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        Intent it;
        if (vid == MineIds.mine_withdrawal_delete_img) {
            // Clearing the field also triggers the watcher's empty branch, so the explicit disable
            // repeats that step.
            amountEd.setText("");
            setSubmitEnabled(false);
        } else if (vid == MineIds.mine_withdrawal_bind_pay_tv) {
            it = new Intent(this, AddCardActivity.class);
            startActivity(it);
        } else if (vid == MineIds.mine_withdrawal_bank_ly) {
            // Opens the bank-card chooser panel; tapping the panel itself or its close icon hides
            // it again.
            showChooseLayout(true);
        } else if (vid == MineIds.mine_withdrawal_agreement_img) {
            // Each tap flips the flag and swaps the icon between the red and white radio
            // drawables.
            agreementChecked = !agreementChecked;
            agreementImg.setImageResource(agreementChecked ? MineDrawables.radio_red_23 : MineDrawables.radio_white_23);
        } else if (vid == MineIds.mine_top_up_submit) {
            // When the agreement is unchecked, a submit click returns here without opening
            // anything.
            if (!agreementChecked) {
                return;
            }
            it = new Intent(this, SuccessActivity.class);
            // Passes OrderConstants.withdrawalPageType under the page-type key, so SuccessActivity
            // reads it as its page type.
            it.putExtra(OrderConstants.pageTypeKey, OrderConstants.withdrawalPageType);
            startActivity(it);
        } else if (vid == MineIds.choose_ly || vid == MineIds.mine_bottom_close_img) {
            showChooseLayout(false);
        }
    }
}
