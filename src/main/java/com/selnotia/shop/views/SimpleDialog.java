/*
 * Builds a centered confirm-style dialog, 80 dp narrower than the screen, whose content, cancel
 * and confirm texts are set through chainable methods that each return this. A typical chain is
 * content(text).cancel().confirm(text, listener).show(). The chain methods write straight to the
 * cached TextViews, so they need the Activity context that builds them. A button click runs only
 * the listener passed in, which can call dismiss() to close the dialog.
 */
package com.selnotia.shop.views;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;

import app.core.utils.DensityUtils;

public class SimpleDialog {

    TextView tvContent;
    TextView tvCancel;
    TextView tvConfirm;
    private MaterialDialog dialog;
    private DisplayMetrics displayMetrics;
    private OnEventListener listener;

    public SimpleDialog(Context context) {
        if (context == null) return;
        if (!(context instanceof Activity)) return;
        displayMetrics = context.getResources().getDisplayMetrics();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(ShopLayouts.shop_dialog, false);
        dialog = builder.build();
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().getAttributes().width = displayMetrics.widthPixels - DensityUtils.dp2px(context, 80);
        tvContent = dialog.getCustomView().findViewById(ShopViewIds.tv_content);
        tvCancel = dialog.getCustomView().findViewById(ShopViewIds.tv_cancel);
        tvConfirm = dialog.getCustomView().findViewById(ShopViewIds.tv_confirm);
    }

    /**
     * The forms without a listener pass null, and the no-argument forms also use a fixed default
     * label.
     */
    public SimpleDialog cancel() {
        cancel("取消", null);
        return this;
    }

    public SimpleDialog cancel(String text) {
        cancel(text, null);
        return this;
    }

    public SimpleDialog cancel(String text, @Nullable View.OnClickListener listener) {
        tvCancel.setText(text);
        // A null listener leaves any earlier listener in place, so cancel(text) after cancel(text,
        // l) only changes the label.
        if (listener != null) tvCancel.setOnClickListener(listener);
        return this;
    }

    public SimpleDialog confirm() {
        confirm("确认", null);
        return this;
    }

    public SimpleDialog confirm(String text) {
        confirm(text, null);
        return this;
    }

    public SimpleDialog confirm(String text, @Nullable View.OnClickListener listener) {
        tvConfirm.setText(text);
        // Same rule as cancel: a null listener keeps the existing click handler.
        if (listener != null) tvConfirm.setOnClickListener(listener);
        return this;
    }

    public SimpleDialog content(String text) {
        tvContent.setText(text);
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public void setOnEventListener(OnEventListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public interface OnEventListener {
        void onItemClick(View v, String key);
    }
}
