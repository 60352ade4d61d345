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
        public void d(WebView view, String url) {
            super.d(view, url);
        }

        @Override
        public boolean s(WebView view, String url) {
            //使用自己的WebView组件来响应Url加载事件，而不是使用默认浏览器器加载页面
            view.w(url);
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
        setWebViewClient(webViewClient);
        applySettings();

        this.getView().setClickable(true);
    }

    private void applySettings() {
        WebSettings webSetting = this.getSettings();

        webSetting.i(true);
        webSetting.h(true);
        webSetting.a(true);
        webSetting.j(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.m(true);
        webSetting.d(true);
        webSetting.n(true);
        webSetting.l(true);
        webSetting.b(true);
        webSetting.f(true);
        webSetting.g(true);
        webSetting.c(Long.MAX_VALUE);
        webSetting.k(WebSettings.PluginState.ON_DEMAND);

        webSetting.e(2);

    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }
}
