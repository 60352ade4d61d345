package com.selnotia.mine.utils.loadImageUtils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.selnotia.mine.MineDrawables;

import com.bumptech.glide.Glide;

/**
 * Static helpers that load an image into an ImageView through Glide. Each passes
 * MineDrawables.error_pic as the error, placeholder and fallback image.
 */
public class ImageLoadUtils {

    /**
     * 加载默认图片 不带处理效果
     */
    public static void loadImage (Context context, Object source, ImageView imageView) {
        Glide.with(context).load(source).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(MineDrawables.error_pic).placeholder(MineDrawables.error_pic).fallback(MineDrawables.error_pic).into(imageView);
    }


    /**
     * 加载圆角图 默认图片
     */
    public static void loadRoundedImage (Context context, Object source, ImageView imageView, int corners) {
        // corners goes straight to the RoundedCorners constructor, with no range check made here.
        Glide.with(context).load(source).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(MineDrawables.error_pic).placeholder(MineDrawables.error_pic).fallback(MineDrawables.error_pic)
                .transform(new RoundedCorners(corners))
                .into(imageView);
    }

    /**
     * 加载圆形图片 默认图片
     */
    public static void loadCircleImage (Context context, Object source, ImageView imageView) {
        Glide.with(context).load(source).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(MineDrawables.error_pic).placeholder(MineDrawables.error_pic).fallback(MineDrawables.error_pic)
                .transform(new CircleCrop())
                .into(imageView);
    }

}
