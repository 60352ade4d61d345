/*
 * Shows one message's HTML content in a WebView under a white status bar and a title bar whose
 * back button closes the screen. The content arrives in the "content" intent extra, which
 * MessageActivity fills from its contents list at the tapped position.
 */
package com.selnotia.mine.bussiness.message;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tencent.smtt.sdk.WebView;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;

/**
 *  消息详情
 * */

public class MessageDetailsActivity extends BaseActivity {

    private LinearLayoutCompat topLayout;
    private LinearLayoutCompat topBackLayout;
    private AppCompatImageView topBackImage;
    private AppCompatTextView topTitle;
    private LinearLayoutCompat topRightLayout;
    private AppCompatImageView topAddImage;
    private AppCompatTextView topSaveText;
    private WebView webContent;

    /**
     * 初始化控件
     */
    private void initView() {
        topLayout = findViewById(MineIds.top_ly);
        topBackLayout = findViewById(MineIds.top_back_ly);
        topBackImage = findViewById(MineIds.top_back_iv);
        topTitle = findViewById(MineIds.top_title_tv);
        topRightLayout = findViewById(MineIds.top_right_ly);
        topAddImage = findViewById(MineIds.top_add_img);
        topSaveText = findViewById(MineIds.top_save_tv);
        webContent = findViewById(MineIds.web_content);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {

        // 状态栏沉浸
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();


        // initView must run first, because the click listener, title text and web content below
        // use fields that stay null until it assigns them.
        initView();

        topBackLayout.setOnClickListener(v -> finish());
        topTitle.setText("消息");
        // The extra is rendered as text/html in utf-8 with no base URL, so relative links or
        // images in the content have nothing to resolve against.
        webContent.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "utf-8", null);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_message_details;
    }
}
