/*
 * Shows a bottom-anchored, full-width dialog with two choices and a cancel row. Each choice closes
 * the dialog and passes the clicked view and a fixed phone string to the registered
 * OnEventListener. Cancel only dismisses. Nothing is built for a null or non-Activity context, and
 * show relies on the dialog having been built.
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

public class BottomKeFuDialog {

    private MaterialDialog dialog;
    private DisplayMetrics displayMetrics;
    private OnEventListener listener;

    public BottomKeFuDialog(Context context) {
        if(context == null) return;
        if(!(context instanceof Activity)) return;
        displayMetrics = context.getResources().getDisplayMetrics();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(ShopLayouts.shop_dialog_product_kefu,false);
        dialog = builder.build();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().width = displayMetrics.widthPixels;
        dialog.getCustomView().findViewById(ShopViewIds.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog.getCustomView().findViewById(ShopViewIds.tv_kefu1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the callback runs with the sheet already closing.
                dismiss();
                // The phone string is a literal fixed per button, not text read from the layout.
                // The second button sends its own literal.
                if(listener!=null)listener.onItemClick(v,"13000000001");
            }
        });
        dialog.getCustomView().findViewById(ShopViewIds.tv_kefu2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(listener!=null)listener.onItemClick(v,"13000000002");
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
        void onItemClick(View v, String phone);
    }
}
