/*
 * Shows a centered dialog with two counters, one for grown-ups and one for children, each with add
 * and reduce buttons. Confirming closes the dialog and passes both counts to OnEventListener.
 * countGrownUp and countChild are the state the clicks change, and every click writes the new
 * value into the matching count TextView. The listener receives the counts as the text of those
 * views rather than the int fields.
 */
package com.selnotia.shop.views;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;

import app.core.utils.DensityUtils;

public class BottomPrivateCustomHumanDialog {

    private MaterialDialog dialog;
    private DisplayMetrics displayMetrics;
    private OnEventListener listener;
    private TextView grownupReduce;
    private TextView grownupAdd;
    private TextView grownupCount;
    private TextView childReduce;
    private TextView childAdd;
    private TextView childCount;
    private TextView tvConfirm;

    /**
     * Both counters start at 0 by Java field defaults. The count TextViews show whatever the
     * layout sets until the first click.
     */
    private int countGrownUp;
    private int countChild;

    public BottomPrivateCustomHumanDialog(Context context) {
        if (context == null) return;
        if (!(context instanceof Activity)) return;
        displayMetrics = context.getResources().getDisplayMetrics();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(ShopLayouts.shop_dialog_private_custom_human, false);
        dialog = builder.build();
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().getAttributes().width = displayMetrics.widthPixels - DensityUtils.dp2px(context, 80);
        grownupAdd = dialog.getCustomView().findViewById(ShopViewIds.tv_add_grownup);
        grownupCount = dialog.getCustomView().findViewById(ShopViewIds.tv_count_grownup);
        grownupReduce = dialog.getCustomView().findViewById(ShopViewIds.tv_reduce_grownup);
        childAdd = dialog.getCustomView().findViewById(ShopViewIds.tv_add_child);
        childCount = dialog.getCustomView().findViewById(ShopViewIds.tv_count_child);
        childReduce = dialog.getCustomView().findViewById(ShopViewIds.tv_reduce_child);
        tvConfirm = dialog.getCustomView().findViewById(ShopViewIds.tv_confirm);

        grownupAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add has no upper limit. Each tap increments the field and refreshes the label.
                countGrownUp++;
                grownupCount.setText(countGrownUp + "");
            }
        });
        grownupReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reduce never goes below zero because at 0 the else branch keeps it at 0. Three
                // taps starting from 2 give 1, 0, 0.
                if(countGrownUp>0) {
                    countGrownUp--;
                }else {
                    countGrownUp=0;
                }
                grownupCount.setText(countGrownUp+"");
            }
        });
        childAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countChild++;
                childCount.setText(countChild + "");
            }
        });
        childReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The child counter has the same zero floor as the grown-up counter.
                if(countChild>0) {
                    countChild--;
                }else{
                    countChild = 0;
                }
                childCount.setText(countChild+"");
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The counts are sent as strings read from the labels. If no button was tapped,
                // they carry the layout's initial text rather than a value from the fields.
                if(listener!=null)listener.onItemClick(view,grownupCount.getText().toString(),childCount.getText().toString());
            }
        });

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
        void onItemClick(View v, String grownUpCount,String childCount);
    }
}
