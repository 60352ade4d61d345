/*
 * Asks for a payment password twice through a PasswordEditText and reveals the submit button only
 * when both entries agree. When the field is full, the listener checks the entry with
 * PatternChecker.isNonSequential. The first accepted entry is stored, the field is cleared and the
 * title asks for re-entry; the second entry must equal the stored one. Failures set the shared
 * mismatch flag, show the error text and turn the field red. The text watcher undoes that error
 * state on the next edit, so the two listeners coordinate only through mismatch, firstInput and
 * firstPassword.
 */
package com.selnotia.mine.bussiness.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.util.PatternChecker;
import com.selnotia.views.edittext.password.PasswordEditText;

public class UpdatePayPasswordActivity extends BaseActivity {

    private LinearLayoutCompat topLayout;
    private LinearLayoutCompat topBackLayout;
    private AppCompatImageView topBackIcon;
    private AppCompatTextView topTitleText;
    private LinearLayoutCompat topRightLayout;
    private AppCompatImageView topAddIcon;
    private AppCompatTextView topSaveText;
    private PasswordEditText passwordEdit;
    private TextView errorText;
    private TextView detailsText;
    private TextView submitText;
    private TextView titleText;
    /**
     * Set while an error is on screen; the text watcher reads and clears it, so the red state
     * lasts only until the next edit.
     */
    private boolean mismatch = false;
    /**
     * True until the first accepted entry and never set back, so every later full entry is
     * compared with firstPassword.
     */
    private boolean firstInput = true;
    private String firstPassword = "";

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();
        initView();
        topTitleText.setText("修改支付密码");
        topBackLayout.setOnClickListener(v -> finish());
        submitText.setOnClickListener(v -> onSubmit());
        // 设置输入监听
        passwordEdit.setOnPasswordFullListener(new PasswordEditText.OnPasswordFullListener() {
            @Override
            public void onPasswordFull(String password) {
                // Only entries that pass PatternChecker move the flow forward; a rejected entry
                // falls through to the shared error path below with only mismatch set.
                if (PatternChecker.isNonSequential(password)) {
                    if (firstInput) {
                        // The rule message is stored in errorText here but stays hidden. A later
                        // entry that fails the pattern check shows this text, because that branch
                        // sets no message of its own.
                        errorText.setText("支付密码不能是重复、连续的数字");
                        firstInput = false;
                        firstPassword = password;
                        // Clearing the field runs afterTextChanged, but mismatch is false on this
                        // path, so the error state is left alone.
                        passwordEdit.setText("");
                        titleText.setText("请再次输入");
                        errorText.setVisibility(View.GONE);
                        detailsText.setVisibility(View.GONE);
                        return;
                    } else {
                        // A matching confirmation hides both hint texts and reveals submit; the
                        // return skips the error path.
                        if (firstPassword.equals(password)) {
                            errorText.setVisibility(View.GONE);
                            detailsText.setVisibility(View.GONE);
                            submitText.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            // Hides submit in case an earlier matching entry had revealed it.
                            submitText.setVisibility(View.GONE);
                            mismatch = true;
                            errorText.setText("两次密码不一致");
                        }
                    }
                } else {
                    mismatch = true;
                }
                // Shared error path for both failures: show errorText with whatever message it
                // currently holds, hide the detail hint, and paint the field red.
                errorText.setVisibility(View.VISIBLE);
                detailsText.setVisibility(View.GONE);
                passwordEdit.setBgColor(Color.parseColor("#D9231F"));
            }
        });
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 设置输入错误框内容
                if (mismatch) {
                    mismatch = false;
                    errorText.setVisibility(View.GONE);
                    detailsText.setVisibility(View.VISIBLE);
                    passwordEdit.setBgColor(Color.parseColor("#000000"));
                }
            }
        });

    }

    private void initView() {
        topLayout = findViewById(MineIds.top_ly);
        topBackLayout = findViewById(MineIds.top_back_ly);
        topBackIcon = findViewById(MineIds.top_back_iv);
        topTitleText = findViewById(MineIds.top_title_tv);
        topRightLayout = findViewById(MineIds.top_right_ly);
        topAddIcon = findViewById(MineIds.top_add_img);
        topSaveText = findViewById(MineIds.top_save_tv);
        passwordEdit = findViewById(MineIds.password_edit_text);
        errorText = findViewById(MineIds.details_error_tv);
        detailsText = findViewById(MineIds.details_tv);
        submitText = findViewById(MineIds.mine_setting_pay_password_submit);
        titleText = findViewById(MineIds.mine_setting_pay_password_title);
    }

    private void onSubmit() {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_setting_pay_update_password;
    }
}
