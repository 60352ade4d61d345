/*
 * Shows a bottom-anchored, full-width dialog whose body is a WebView filled from a bundled HTML
 * asset, with a close icon that dismisses it. The page is requested once, at construction, so each
 * show displays the same loaded content. A null or non-Activity context leaves everything unbuilt,
 * and show relies on the dialog existing.
 */
package com.selnotia.shop.views;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;

public class BottomYuDingDialog {

    private MaterialDialog dialog;
    private DisplayMetrics displayMetrics;
    private OnEventListener listener;

    public BottomYuDingDialog(Context context) {
        if(context == null) return;
        if(!(context instanceof Activity)) return;
        displayMetrics = context.getResources().getDisplayMetrics();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(ShopLayouts.shop_dialog_yuding,false);
        dialog = builder.build();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().width = displayMetrics.widthPixels;
        dialog.getCustomView().findViewById(ShopViewIds.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        WebView webView = dialog.getCustomView().findViewById(ShopViewIds.webview_detail);

        webView.loadUrl("file:///android_asset/tips/aa.html");
    }

    public void dismiss(){
        if(dialog!=null)dialog.dismiss();
    }
    public void setOnEventListener(OnEventListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public interface OnEventListener {
        void onItemClick(View v, String tag);
    }
}
