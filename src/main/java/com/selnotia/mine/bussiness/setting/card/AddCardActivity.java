/*
 * Collects a new bank card: holder name, card number, bank, phone number and verification code,
 * plus an agreement checkbox. Every text watcher and the checkbox listener re-run
 * updateSubmitState, which enables submit only when all inputs are filled, a bank is chosen and
 * the box is checked. The bank name arrives only through onActivityResult, after the bank row
 * starts SelectBankActivity under bankRequestCode. The send-code button is gated separately by
 * updatePhoneState, which combines phone validity with the counting flag that the countdown
 * callbacks raise and clear.
 */
package com.selnotia.mine.bussiness.setting.card;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.util.OrderConstants;

import app.core.util.PhoneValidator;

/**
 * Description : 添加银行卡
 */
public class AddCardActivity extends BaseActivity implements View.OnClickListener {

    //顶部
    private LinearLayoutCompat topLayout;
    private LinearLayoutCompat topBackLayout;
    private AppCompatImageView topBackIcon;
    private AppCompatTextView topTitleView;
    private LinearLayoutCompat topRightLayout;
    private AppCompatImageView topAddIcon;
    private AppCompatTextView topSaveView;

    //中间的输入框
    private EditText nameEdit;
    private EditText numberEdit;
    private TextView selectBankView;
    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView sendCodeView;
    private CheckBox agreementCheck;
    private TextView agreementView;
    private TextView submitView;

    /**
     * Request code given to startActivityForResult for the bank picker; onActivityResult accepts a
     * result only when it carries this same value, so both uses must stay equal.
     */
    private int bankRequestCode = 2311;
    /**
     * Starts empty so submit stays off until a bank is picked; it is set only from the picker
     * result, never from typed text.
     */
    private String bankName = "";

    /**
     * Needs name, number, phone and code non-empty after trimming, bankName non-empty and the box
     * checked; any miss disables submit and paints the unselected color. A field of only spaces
     * counts as empty, so "  " keeps the button off.
     */
    private void updateSubmitState() {
        String name = nameEdit.getText().toString().trim();
        String number = numberEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        if (name.isEmpty() || number.isEmpty() || phone.isEmpty() || code.isEmpty()
                || bankName.isEmpty() || !agreementCheck.isChecked()) {
            submitView.setBackgroundColor(getResources().getColor(ColorRes.color_un_select));
            submitView.setEnabled(false);
        } else {
            submitView.setEnabled(true);
            submitView.setBackgroundColor(getResources().getColor(ColorRes.color_select));
        }
    }

    /**
     * Enables sendCodeView only for a non-empty phone that PhoneValidator accepts while no countdown
     * is running. A running countdown (counting true) disables it whatever the phone holds.
     */
    private void updatePhoneState() {
        String phone = phoneEdit.getText().toString().trim();
        if (phone.isEmpty() || !PhoneValidator.isValidPhone(phone) || counting) {
            sendCodeView.setBackgroundColor(getResources().getColor(ColorRes.color_un_select));
            sendCodeView.setEnabled(false);
        } else {
            sendCodeView.setEnabled(true);
            sendCodeView.setBackgroundColor(getResources().getColor(ColorRes.color_select));
        }
    }

    /**
     * Binds every view field; it must run before any listener is registered or either update
     * method runs, since all of them dereference these fields.
     */
    private void initView() {
        topLayout = findViewById(MineIds.top_ly);
        topBackLayout = findViewById(MineIds.top_back_ly);
        topBackIcon = findViewById(MineIds.top_back_iv);
        topTitleView = findViewById(MineIds.top_title_tv);
        topRightLayout = findViewById(MineIds.top_right_ly);
        topAddIcon = findViewById(MineIds.top_add_img);
        topSaveView = findViewById(MineIds.top_save_tv);

        //中间部分
        nameEdit = findViewById(MineIds.mine_add_card_name_ed);
        numberEdit = findViewById(MineIds.mine_add_card_number_ed);
        selectBankView = findViewById(MineIds.mine_add_card_select_bank_tv);
        phoneEdit = findViewById(MineIds.mine_add_card_phone_ed);
        codeEdit = findViewById(MineIds.mine_add_phone_code_ed);
        sendCodeView = findViewById(MineIds.mine_add_phone_send_code);
        agreementCheck = findViewById(MineIds.mine_add_card_check);
        agreementView = findViewById(MineIds.mine_add_card_agreement);
        submitView = findViewById(MineIds.mine_add_card_submit);

    }

    @Override
    protected void initData() {

    }

    /**
     * Sets the white bar, binds views through initView, then wires listeners: the back area
     * finishes directly, the other clickable views route through onClick, and each input change
     * re-runs the button checks.
     */
    @Override
    protected void initView2() {
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();

        initView();
        topTitleView.setText("添加银行卡");
        topBackLayout.setOnClickListener(view -> finish());
        selectBankView.setOnClickListener(this);
        sendCodeView.setOnClickListener(this);
        agreementView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        // Toggling the box changes only the submit condition, so only updateSubmitState runs here.
        agreementCheck.setOnCheckedChangeListener((button, checked) -> updateSubmitState());

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });

        // Phone edits affect both buttons: validity and the countdown decide send-code, emptiness
        // decides submit.
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updatePhoneState();
                // Runs after updatePhoneState; the phone check sets the send-code button and
                // this sets the submit button.
                updateSubmitState();
            }
        });
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_add_card;
    }

    /**
     * Applies the pick only for RESULT_OK with bankRequestCode; a cancel or another request code
     * leaves the label and bankName as they were. The name is the selectNameKey extra that
     * SelectBankActivity puts in its result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == bankRequestCode) {
            String name = data.getStringExtra(OrderConstants.selectNameKey);
            selectBankView.setText(name);
            bankName = name;
            // Re-evaluated here because no text watcher fires for the bank label.
            updateSubmitState();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The bank row opens the picker for a result; the chosen name comes back in
        // onActivityResult.
        if (id == MineIds.mine_add_card_select_bank_tv) {
            startActivityForResult(new Intent(this, SelectBankActivity.class), bankRequestCode);

        } else if (id == MineIds.mine_add_phone_send_code) {

        } else if (id == MineIds.mine_add_card_agreement) {

        }
    }

    //验证码倒计时
    boolean counting = false;

    {
        // Created in an instance initializer, so it is built while the activity is constructed. It
        // counts 59 seconds in one-second ticks; onTick shows whole seconds left, truncated by
        // integer division, so 58,400 ms shows "58s". Each tick keeps counting true, which makes
        // updatePhoneState disable the send-code view.
        new CountDownTimer(59 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                counting = true;
                sendCodeView.setText(millisUntilFinished / 1000 + "s");
                sendCodeView.setTextColor(getResources().getColor(ColorRes.colorFFBDBF));
            }

            @Override
            public void onFinish() {
                // Clearing the flag does not itself re-enable the view; that happens the next time
                // updatePhoneState runs.
                counting = false;
                sendCodeView.setText("重新发送");
                sendCodeView.setClickable(true);
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
