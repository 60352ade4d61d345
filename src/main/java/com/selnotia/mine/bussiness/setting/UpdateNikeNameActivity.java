/*
 * Lets the user edit a nickname and returns it to the screen that opened this one. initView2 reads
 * the current name from an intent extra, looks up the views, and shows a "完成" (done) action in the
 * title bar. It also adds a text watcher that keeps the clear icon and the length counter in step
 * with the input. onClick does one of three things: closes the screen, clears the field, or, for
 * the done action, returns the trimmed name under the same extra key with RESULT_OK.
 */
package com.selnotia.mine.bussiness.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.util.OrderConstants;

import app.core.utils.ToastUtils;

public class UpdateNikeNameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the name the caller passed in; it is only used to prefill the edit field.
     */
    private String nickName = "";
    private LinearLayoutCompat topLayout;
    private LinearLayoutCompat topBackLayout;
    private AppCompatImageView topBackIcon;
    private AppCompatTextView topTitleText;
    private LinearLayoutCompat topRightLayout;
    private AppCompatImageView topAddIcon;
    private AppCompatTextView topSaveText;
    private EditText nickNameEdit;
    private ImageView clearIcon;
    private TextView countText;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();
        Intent i = getIntent();
        nickName = i.getStringExtra(OrderConstants.nickNameKey);
        // Views are looked up here, so every view call in this method must come after this one.
        initView();
        topTitleText.setText("修改昵称");
        topRightLayout.setVisibility(View.VISIBLE);
        topAddIcon.setVisibility(View.GONE);
        topSaveText.setVisibility(View.VISIBLE);
        topSaveText.setText("完成");
        topSaveText.setTextColor(getResources().getColor(ColorRes.color_select));
        topBackLayout.setOnClickListener(this);
        topRightLayout.setOnClickListener(this);
        // 设置输入监听
        clearIcon.setOnClickListener(this);
        // The icon and counter are computed from the trimmed text, so input "  Tom " shows the
        // clear icon and "3/10".
        nickNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String nickS = nickNameEdit.getText().toString().trim();
                clearIcon.setVisibility(nickS.isEmpty() ? View.GONE : View.VISIBLE);
                countText.setText(nickS.length() + "/10");
            }
        });
        // 根据昵称设置初始值
        nickNameEdit.setText(nickName);

    }

    private void initView() {
        topLayout = findViewById(MineIds.top_ly);
        topBackLayout = findViewById(MineIds.top_back_ly);
        topBackIcon = findViewById(MineIds.top_back_iv);
        topTitleText = findViewById(MineIds.top_title_tv);
        topRightLayout = findViewById(MineIds.top_right_ly);
        topAddIcon = findViewById(MineIds.top_add_img);
        topSaveText = findViewById(MineIds.top_save_tv);
        nickNameEdit = findViewById(MineIds.mine_nike_name_ed);
        clearIcon = findViewById(MineIds.mine_nike_name_img);
        countText = findViewById(MineIds.mine_nike_name_number_tv);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_mine_update_nike_name;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back closes the screen without calling setResult, so the caller receives the default
        // RESULT_CANCELED.
        if (id == MineIds.top_back_ly) {
            finish();
        } else if (id == MineIds.top_right_ly) {
            String nickS = nickNameEdit.getText().toString().trim();
            // A blank or whitespace-only name is refused with a toast ("please enter a nickname"),
            // and the screen stays open.
            if (nickS.isEmpty()) {
                ToastUtils.show(this, "请输入昵称");
            } else {
                Intent i = new Intent();
                i.putExtra(OrderConstants.nickNameKey, nickS);
                setResult(RESULT_OK, i);
                finish();
            }
        } else if (id == MineIds.mine_nike_name_img) {
            // Clearing goes through setText, so the watcher hides the icon and resets the counter
            // to "0/10".
            nickNameEdit.setText("");
        }
    }
}
