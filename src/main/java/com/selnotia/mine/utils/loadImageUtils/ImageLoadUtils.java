package com.selnotia.mine.utils.loadImageUtils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.o.j_2;
import com.bumptech.glide.load.resource.bitmap.i_2;
import com.bumptech.glide.load.resource.bitmap.u;
import com.selnotia.mine.MineDrawables;

import image.glide.app.GlideApp;

/**
 * Static helpers that load an image into an ImageView through GlideApp. Each passes
 * MineDrawables.error_pic to the j, Y and k calls.
 */
public class ImageLoadUtils {

    /**
     * 加载默认图片 不带处理效果
     */
    public static void loadImage (Context context, Object bitmap, ImageView imageView) {
        if (bitmap instanceof String) {
            bitmap = (String)bitmap;
        }
        GlideApp.with(context).t(bitmap).h(j_2.a)
                .j(MineDrawables.error_pic).Y(MineDrawables.error_pic).k(MineDrawables.error_pic).z0(imageView);
    }


    /**
     * 加载圆角图 默认图片
     */
    public static void loadRoundedImage (Context context, Object bitmap, ImageView imageView, int corners) {
        if (bitmap instanceof String) {
            bitmap = (String)bitmap;
        }
        // corners goes straight to the u constructor, with no range check made here.
        GlideApp.with(context).t(bitmap).h(j_2.a)
                .j(MineDrawables.error_pic).Y(MineDrawables.error_pic).k(MineDrawables.error_pic)
                .m0(new u(corners))
                .z0(imageView);
    }

    /**
     * 加载圆形图片 默认图片
     */
    public static void loadCircleImage (Context context, Object bitmap, ImageView imageView) {
        if (bitmap instanceof String) {
            bitmap = (String)bitmap;
        }
        GlideApp.with(context).t(bitmap).h(j_2.a)
                .j(MineDrawables.error_pic).Y(MineDrawables.error_pic).k(MineDrawables.error_pic)
                .h0(new i_2())
                .z0(imageView);
    }

}
