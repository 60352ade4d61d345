/*
 * Shows the about screen: setup finds the views, reads the installed version name from
 * PackageManager and displays it, and sends clicks on the back button, version row and agreement
 * views to one onClick. initView has to run before any view field is used, since every field
 * starts null.
 */
package com.selnotia.mine.bussiness.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;

import app.core.utils.ToastUtils;

/**
 * Description:    关于我们
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayoutCompat topLy;
    private LinearLayoutCompat topBackLy;
    private AppCompatImageView topBackIv;
    private AppCompatTextView topTitleTv;
    private LinearLayoutCompat topRightLy;
    private AppCompatImageView topAddImg;
    private AppCompatTextView topSaveTv;
    private TextView versionTv;
    private LinearLayout userAgreementLy;
    private LinearLayout checkVersionLy;
    private TextView userAgreementBottomTv;

    @Override
    protected void initData() {

    }


    @Override
    protected void initView2() {
        // The bar color is set before init applies the settings.
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();
        initView();
        // Flags 0 asks for no extra package details; only versionName is read.
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        // Kept if the lookup throws NameNotFoundException, giving the text "当前版本 v1.0.1".
        String versionName = "1.0.1";
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionTv.setText("当前版本 v" + versionName);


        topBackLy.setOnClickListener(this);
        userAgreementBottomTv.setOnClickListener(this);
        checkVersionLy.setOnClickListener(this);
        userAgreementLy.setOnClickListener(this);
    }


    /**
     * Ids resolve only against the layout returned by getLayoutId.
     */
    private void initView() {
        topLy = findViewById(MineIds.top_ly);
        topBackLy = findViewById(MineIds.top_back_ly);
        topBackIv = findViewById(MineIds.top_back_iv);
        topTitleTv = findViewById(MineIds.top_title_tv);
        topRightLy = findViewById(MineIds.top_right_ly);
        topAddImg = findViewById(MineIds.top_add_img);
        topSaveTv = findViewById(MineIds.top_save_tv);
        versionTv = findViewById(MineIds.version_tv);
        userAgreementLy = findViewById(MineIds.mine_about_user_agreement_ly);
        checkVersionLy = findViewById(MineIds.mine_about_check_version_ly);
        userAgreementBottomTv = findViewById(MineIds.mine_about_user_agreement_bottom_tv);

    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_about_us;
    }

    @Override
    public void onClick(View v) {
        // Branches are matched by view id; the version row only shows a fixed toast.
        int id = v.getId();
        if (id == MineIds.top_back_ly) {//            返回按钮
            finish();

        } else if (id == MineIds.mine_about_user_agreement_bottom_tv) {//            用户协议
        } else if (id == MineIds.mine_about_check_version_ly) {//            当前版本

            ToastUtils.show(this, "当前已是最新版本");
        }

    }
}
