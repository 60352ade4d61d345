/*
 * Builds the toast's view in code on each call. It is a vertical, centred LinearLayout on a
 * translucent black rounded background, holding the star image above a white message. Sizes are
 * scaled by screen density, and the toast shows centred for the short duration.
 */
package com.selnotia.shop.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selnotia.shop.ShopDrawables;

/**
 * A centred toast for collecting a product: a red star when collected, a hollow one when not,
 * over the message.
 */
public class CollectToast {

    public static void show(Context context, boolean collected, String msg) {
        float density = context.getResources().getDisplayMetrics().density;
        // 16dp in pixels: at density 3 that is 48 px, so the sides get 96 px and the gap above the
        // text 24 px.
        int padding = (int) (16 * density);
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        // ARGB, with alpha 0xCC, so the black lets some of the screen show through.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        view.setBackground(background);

        ImageView star = new ImageView(context);
        star.setImageResource(collected ? ShopDrawables.star_red_59 : ShopDrawables.star_white_59_border);
        view.addView(star);

        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        // The one-argument setTextSize takes sp.
        text.setTextSize(14);
        text.setPadding(0, padding / 2, 0, 0);
        view.addView(text);

        // The toast uses the application context, while its views use the given context.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
