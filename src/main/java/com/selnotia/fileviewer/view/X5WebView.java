/*
 * A WebView from the Tencent X5 SDK that keeps link navigation inside itself and turns on
 * JavaScript, zoom, DOM storage, file access and geolocation. Only the two-argument constructor,
 * which is used when the view is inflated from layout XML, installs the client and the settings.
 * The one-argument constructor only sets a background color.
 */
package com.selnotia.fileviewer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebView extends WebView {
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //使用自己的WebView组件来响应Url加载事件，而不是使用默认浏览器器加载页面
            view.loadUrl(url);
            //相应完成返回true
            return true;
        }
    };


    public X5WebView(Context context) {
        super(context);
        setBackgroundColor(85621);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // The client is set before applySettings, so both are in place before any page is loaded.
        setWebViewClient(webViewClient);
        applySettings();

        // getView() returns the SDK's underlying view, which is the one made clickable here.
        this.getView().setClickable(true);
    }

    private void applySettings() {
        WebSettings webSetting = this.getSettings();

        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        // Wide viewport with NARROW_COLUMNS lets pages use their own viewport width while text
        // columns are fitted to the screen.
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // LOAD_NO_CACHE means page loads do not use the HTTP cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }
}
