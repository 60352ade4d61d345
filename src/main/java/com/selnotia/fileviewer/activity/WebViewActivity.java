/*
 * Loads the "url" string from the activity's bundle into an X5WebView, or an empty string when
 * that key is absent.
 */
package com.selnotia.fileviewer.activity;

import android.os.Bundle;
import android.view.View;

import com.selnotia.common.activity.ImmersiveActivity;
import com.selnotia.fileviewer.view.X5WebView;

import app.picture.R;

public class WebViewActivity extends ImmersiveActivity {
    @Override
    protected void initData() {
        X5WebView webView = findViewById(R.id.webview);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(getBundle().getString("url", ""));
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fileviewer_activity_webview;
    }
}
