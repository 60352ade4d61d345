/*
 * Shows a bottom-anchored, full-width dialog with two share targets and a cancel row. Choosing a
 * target closes the dialog and passes the clicked view and a fixed key string to OnEventListener,
 * and cancel only dismisses. With a null or non-Activity context nothing is built, and show relies
 * on the dialog existing.
 */
package com.selnotia.shop.views;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;

public class BottomShareDialog {

    private MaterialDialog dialog;
    private DisplayMetrics displayMetrics;
    private OnEventListener listener;

    public BottomShareDialog(Context context) {
        if(context == null) return;
        if(!(context instanceof Activity)) return;
        displayMetrics = context.getResources().getDisplayMetrics();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(ShopLayouts.shop_dialog_share,false);
        dialog = builder.build();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().width = displayMetrics.widthPixels;
        dialog.getCustomView().findViewById(ShopViewIds.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog.getCustomView().findViewById(ShopViewIds.tv_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before notifying the listener, so the callback runs with the sheet
                // already closing.
                dismiss();
                // Listeners can tell the targets apart by this key or by the clicked view. The
                // first target sends kefu1 and the second sends kefu2.
                if(listener!=null)listener.onItemClick(v,"kefu1");
            }
        });
        dialog.getCustomView().findViewById(ShopViewIds.tv_pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(listener!=null)listener.onItemClick(v,"kefu2");
            }
        });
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
        void onItemClick(View v, String key);
    }
}
