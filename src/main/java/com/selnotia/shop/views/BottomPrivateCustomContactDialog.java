/*
 * Shows a centered dialog, 80 dp narrower than the screen, with name and phone fields. Confirming
 * closes the dialog and passes both texts, exactly as typed, to OnEventListener.onItemClick, and
 * the close icon only dismisses. Nothing checks the input here, so empty strings can reach the
 * listener. With a null or non-Activity context nothing is built, and show relies on the dialog
 * existing.
 */
package com.selnotia.shop.views;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;

import app.core.utils.DensityUtils;

public class BottomPrivateCustomContactDialog {

    private MaterialDialog dialog;
    private DisplayMetrics displayMetrics;
    private OnEventListener listener;
    private ImageView ivClose;
    private EditText etName;
    private EditText etPhone;
    private TextView tvConfirm;

    public BottomPrivateCustomContactDialog(Context context) {
        if(context == null) return;
        if(!(context instanceof Activity)) return;
        displayMetrics = context.getResources().getDisplayMetrics();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(ShopLayouts.shop_dialog_private_custom_contact,false);
        dialog = builder.build();
        dialog.getWindow().setGravity(Gravity.CENTER);
        // The width is the screen width minus 80 dp converted to pixels, leaving equal margins
        // when centered. For example, if 80 dp converts to 240 px, a 1080-pixel-wide screen yields
        // 840 px.
        dialog.getWindow().getAttributes().width = displayMetrics.widthPixels- DensityUtils.dp2px(context,80);

        // The views are kept in fields because the confirm handler reads both EditTexts at click
        // time.
        ivClose = dialog.getCustomView().findViewById(ShopViewIds.iv_close);
        etName = dialog.getCustomView().findViewById(ShopViewIds.et_name);
        etPhone = dialog.getCustomView().findViewById(ShopViewIds.et_phone);
        tvConfirm = dialog.getCustomView().findViewById(ShopViewIds.tv_confirm);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The texts are read after dismiss. Dismissing does not clear an EditText, so
                // these are still the typed values.
                dismiss();
                if(listener!=null)listener.onItemClick(v,etName.getText().toString(),etPhone.getText().toString());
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
        void onItemClick(View v, String name, String phone);
    }
}
