/*
 * Edits the user's profile on screen: fields start from UserStore's current user, and each field
 * has its own input path, namely the picture selector for the avatar, a nickname activity started
 * for a result, a date picker for birth date and an in-page panel for sex. Gallery and nickname
 * results come back through onActivityResult, told apart by request code. Chosen values are
 * written only into this screen's views; nothing in this class sends them elsewhere.
 */
package com.selnotia.mine.bussiness.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.util.OrderConstants;
import com.selnotia.mine.utils.loadImageUtils.ImageLoadUtils;

import app.user.UserStore;
import shared.core.dialog.PickerDialogUtils;
import app.picker.PictureSelectorHelper;
import app.picture.media.MediaPathUtils;
import lib.common.utils.DateUtils;
import shared.picker.base.listener.TimeSelectListener;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description:    编辑资料
 */
public class EditUserDataActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayoutCompat topLy;
    private LinearLayoutCompat topBackLy;
    private AppCompatImageView topBackIv;
    private AppCompatTextView topTitleTv;
    private LinearLayoutCompat topRightLy;
    private AppCompatImageView topAddImg;
    private AppCompatTextView topSaveTv;
    private ImageView userPicImg;
    private ImageView selectPicImg;
    private TextView userNameTv;
    private TextView userSexTv;
    private TextView userDateTv;
    private TextView userCityTv;
    private TextView userIdNumberTv;

    /**
     * Built once during setup and reused for every tap on the birth date.
     */
    private TimePickerView datePicker;

    private LinearLayout chooseLy;
    private TextView sexManTv;
    private TextView sexWomanTv;
    private TextView sexNoDataTv;
    private TextView sexCancelTv;

    /**
     * Showing the panel also tints the status bar with the mask color so it matches the overlay,
     * and hiding restores white; every path that opens or closes the panel goes through here so
     * the bar and panel stay in step.
     */
    private void setSexPanelVisible(boolean isShow) {
        if (isShow) {
            immersionBar.barColor(ColorRes.color_mask);
            immersionBar.init();
            chooseLy.setVisibility(View.VISIBLE);
        } else {
            immersionBar.barColor(ColorRes.colorWhite);
            immersionBar.init();
            chooseLy.setVisibility(View.GONE);

        }


    }

    /**
     * Request code for the nickname screen; it must differ from PictureConfig.CHOOSE_REQUEST,
     * because onActivityResult checks that code first.
     */
    private int nickNameRequestCode = 2313;

    @Override
    protected void initData() {

    }


    @Override
    protected void initView2() {
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();
        // Must run before any view field is used below.
        initView();
        userNameTv.setText(UserStore.getUser().nickName);

        // The avatar is loaded with a circular crop from the stored URL.
        ImageLoadUtils.loadCircleImage(this, UserStore.getUser().avatarUrl, userPicImg);
        userIdNumberTv.setText(UserStore.getUser().idNumber);

        /**
         * 时间选择器
         */
        Calendar startDate = Calendar.getInstance();
        // The picker range runs from 1 January 1900 to the moment the screen is set up, so later
        // dates cannot be picked.
        startDate.set(1900, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        datePicker = PickerDialogUtils.createTimePicker(context, startDate, endDate, new TimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the text changes, shown as for example "1990-05-07".
                userDateTv.setText(DateUtils.format(date, "yyyy-MM-dd"));
            }
        });
        // The picker opens on today's date.
        datePicker.setDate(Calendar.getInstance());


        topTitleTv.setText("编辑资料");
        topBackLy.setOnClickListener(this);
        userPicImg.setOnClickListener(this);
        selectPicImg.setOnClickListener(this);
        userNameTv.setOnClickListener(this);
        userSexTv.setOnClickListener(this);
        userDateTv.setOnClickListener(this);
        // The mask layout is clickable too, so a tap outside the options closes the panel.
        chooseLy.setOnClickListener(this);
        sexManTv.setOnClickListener(this);
        sexWomanTv.setOnClickListener(this);
        sexNoDataTv.setOnClickListener(this);
        sexCancelTv.setOnClickListener(this);

    }


    private void initView() {
        topLy = findViewById(MineIds.top_ly);
        topBackLy = findViewById(MineIds.top_back_ly);
        topBackIv = findViewById(MineIds.top_back_iv);
        topTitleTv = findViewById(MineIds.top_title_tv);
        topRightLy = findViewById(MineIds.top_right_ly);
        topAddImg = findViewById(MineIds.top_add_img);
        topSaveTv = findViewById(MineIds.top_save_tv);
        userPicImg = findViewById(MineIds.mine_user_pic_img);
        selectPicImg = findViewById(MineIds.mine_user_select_pic_img);
        userNameTv = findViewById(MineIds.mine_user_name_tv);
        userSexTv = findViewById(MineIds.mine_user_sex_tv);
        userDateTv = findViewById(MineIds.mine_user_date_tv);
        userCityTv = findViewById(MineIds.mine_user_city_tv);
        userIdNumberTv = findViewById(MineIds.mine_user_id_number_tv);


        chooseLy = findViewById(MineIds.choose_ly);
        sexManTv = findViewById(MineIds.mine_select_sex_man_tv);
        sexWomanTv = findViewById(MineIds.mine_select_sex_woman_tv);
        sexNoDataTv = findViewById(MineIds.mine_select_sex_no_data_tv);
        sexCancelTv = findViewById(MineIds.mine_select_sex_cancel_tv);

    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_mine_edit_user_data;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = null;
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null) {
                    return;
                }
                // An empty selection leaves the avatar unchanged; only the first item is used,
                // since the gallery opens in single mode.
                if (selectList.size() < 1) {
                    return;
                }
                // The local file path replaces the displayed avatar; nothing is uploaded here.
                String path = MediaPathUtils.resolveFilePath(selectList.get(0));
                ImageLoadUtils.loadCircleImage(this, new File(path), userPicImg);
            } else {
                if (requestCode == nickNameRequestCode) {
                    // UpdateNikeNameActivity has to return the new name under nickNameKey, the
                    // same key the current name was sent under.
                    String nickName = data.getStringExtra(OrderConstants.nickNameKey);
                    userNameTv.setText(nickName);
                }

            }

        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == MineIds.top_back_ly) {//            返回按钮
            finish();

        } else if (id == MineIds.mine_user_pic_img || id == MineIds.mine_user_select_pic_img) {//            选择头像
            // The chosen image comes back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
            PictureSelectorHelper.getInstance().openGallery(this, null, PictureConfig.SINGLE);
        } else if (id == MineIds.mine_user_name_tv) {//            用户姓名
            Intent intent = new Intent(EditUserDataActivity.this, UpdateNikeNameActivity.class);
            intent.putExtra(OrderConstants.nickNameKey, userNameTv.getText().toString().trim());
            // The trimmed current name is sent so the next screen can start from it.
            startActivityForResult(intent, nickNameRequestCode);
        } else if (id == MineIds.mine_user_sex_tv) {//            性别（弹出性别选择框）

            setSexPanelVisible(true);

        } else if (id == MineIds.mine_user_date_tv) {//            出生日期
            datePicker.show();
        } else if (id == MineIds.choose_ly || id == MineIds.mine_select_sex_cancel_tv) {//            遮罩  取消
            // Tapping the mask or cancel closes the panel and leaves the sex text as it was.
            setSexPanelVisible(false);
        } else if (id == MineIds.mine_select_sex_man_tv) {//            选择男
            // Each choice writes its label into userSexTv and then closes the panel.
            userSexTv.setText("男");
            setSexPanelVisible(false);
        } else if (id == MineIds.mine_select_sex_woman_tv) {//              选择女
            userSexTv.setText("女");
            setSexPanelVisible(false);

        } else if (id == MineIds.mine_select_sex_no_data_tv) {//              选择不显示
            userSexTv.setText("不显示");
            setSexPanelVisible(false);
        }

    }
}
