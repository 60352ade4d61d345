/*
 * Runs a top-up screen where the user types an integer amount, picks one of two payment options
 * and submits. A TextWatcher on the amount field keeps the clear icon and the submit button in
 * step with the text. setSubmitEnabled keeps the button's enabled flag and background color
 * together. The payment choice is held only in which radio image shows the red drawable, and
 * submitting shows a toast and opens SuccessActivity with the top-up page type.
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

import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineDrawables;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.bussiness.SuccessActivity;
import com.selnotia.mine.util.OrderConstants;

import app.core.utils.ToastUtils;

public class TopUpActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayoutCompat topLayout;
    private LinearLayoutCompat backLayout;
    private AppCompatImageView backImage;
    private AppCompatTextView titleText;
    private LinearLayoutCompat rightLayout;
    private AppCompatImageView addImage;
    private AppCompatTextView saveText;
    private EditText amountInput;
    private ImageView clearImage;
    private LinearLayout wxLayout;
    private ImageView wxImage;
    private LinearLayout zfbLayout;
    private ImageView zfbImage;
    private TextView submitButton;

    /**
     * Keeps the button's enabled state and its background color in step, using one color resource
     * for each state.
     */
    private void setSubmitEnabled(boolean enable) {
        submitButton.setEnabled(enable);
        if (enable) {
            submitButton.setBackgroundColor(getResources().getColor(ColorRes.colorFF4E50));
        } else {
            submitButton.setBackgroundColor(getResources().getColor(ColorRes.colorFFBDBF));
        }

    }

    private void initView() {
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();

        topLayout = findViewById(MineIds.top_ly);
        backLayout = findViewById(MineIds.top_back_ly);
        backImage = findViewById(MineIds.top_back_iv);
        titleText = findViewById(MineIds.top_title_tv);
        rightLayout = findViewById(MineIds.top_right_ly);
        addImage = findViewById(MineIds.top_add_img);
        saveText = findViewById(MineIds.top_save_tv);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleText.setText("充值");

        amountInput = findViewById(MineIds.mine_top_up_ed);

        clearImage = findViewById(MineIds.mine_top_up_delete_img);
        wxLayout = findViewById(MineIds.mine_top_up_wx);
        wxImage = findViewById(MineIds.pay_wx_img);
        zfbLayout = findViewById(MineIds.mine_top_up_zfb);
        zfbImage = findViewById(MineIds.pay_zfb_img);
        submitButton = findViewById(MineIds.mine_top_up_submit);

        clearImage.setOnClickListener(this);
        // Each payment row and its icon are both registered, so a tap on either one selects that
        // option in onClick.
        wxLayout.setOnClickListener(this);
        wxImage.setOnClickListener(this);
        zfbLayout.setOnClickListener(this);
        zfbImage.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Only the flag is set here; the background keeps the color the layout gives it until
        // setSubmitEnabled first runs.
        submitButton.setEnabled(false);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_top_up;
    }

    @Override
    protected void initView2() {
        // initView must run first, because the watcher below uses amountInput, clearImage and
        // submitButton.
        initView();
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                if (text.isEmpty()) {
                    clearImage.setVisibility(View.GONE);
                    setSubmitEnabled(false);
                } else if (Integer.parseInt(text) > 0) {
                    clearImage.setVisibility(View.VISIBLE);
                    setSubmitEnabled(true);
                } else {
                    // A value of zero or less is wiped here. setText runs this watcher again with
                    // empty text, which takes the first branch and disables submit. Example:
                    // typing 0 leaves an empty field and a disabled button.
                    amountInput.setText("");
                }

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == MineIds.mine_top_up_delete_img) {
            // Setting empty text also fires the watcher, which hides the clear icon, and the
            // explicit disable that follows gives the same button state.
            amountInput.setText("");
            setSubmitEnabled(false);
        } else if (view.getId() == MineIds.mine_top_up_wx || view.getId() == MineIds.pay_wx_img) {
            // The two images act as a radio pair: the chosen one gets the red drawable and the
            // other gets the white one.
            wxImage.setImageResource(MineDrawables.radio_red_23);
            zfbImage.setImageResource(MineDrawables.radio_white_23);
        } else if (view.getId() == MineIds.mine_top_up_zfb || view.getId() == MineIds.pay_zfb_img) {
            zfbImage.setImageResource(MineDrawables.radio_red_23);
            wxImage.setImageResource(MineDrawables.radio_white_23);
        } else if (view.getId() == MineIds.mine_top_up_submit) {
            // The button is enabled only while the field holds a positive integer, so this branch
            // runs only in that state.
            ToastUtils.show("提交");
            // The Intent carries only the page type, so neither the amount nor the payment choice
            // reaches SuccessActivity.
            startActivity(new Intent(TopUpActivity.this,SuccessActivity.class).putExtra(OrderConstants.pageTypeKey, OrderConstants.topUpPageType));
        }

    }
}
