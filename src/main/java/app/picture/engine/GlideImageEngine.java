/*
 * Implements the ImageEngine interface with Glide. It covers plain images, GIFs, grid and folder
 * thumbnails, and a preview path that picks between an ordinary ImageView and a
 * SubsamplingScaleImageView based on the decoded bitmap's proportions. Each method starts a fresh
 * Glide request scoped by Glide.with to the given Context and delivers into the view or a custom
 * target. Callers share the single instance returned by getInstance.
 */
package app.picture.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import app.picture.R;

public class GlideImageEngine implements ImageEngine {

    private static GlideImageEngine instance;

    private GlideImageEngine() {
    }

    /**
     * Double-checked locking: the outer null check skips the lock once the engine exists. The
     * inner check stops two threads that both saw null from creating two engines.
     */
    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载 GIF
     *
     * @param context   context
     * @param url       资源url
     * @param imageView 图片容器
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif asks Glide for an animated GIF drawable, so the animation plays inside the
        // ImageView.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 加载圆角缩略图
     *
     * @param context   context
     * @param url       资源url
     * @param imageView 图片容器
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView) {
        // Decodes at 180x180 with centre crop, then sizeMultiplier 0.5 scales that target to 90x90
        // pixels. The placeholder shows until the bitmap arrives.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Overriding setResource replaces Glide's plain bitmap display with a
                        // rounded drawable. The radius 8 is in pixels, not dp, so corners look
                        // smaller on denser screens.
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        roundedBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(roundedBitmapDrawable);
                    }
                });
    }

    /**
     * 加载图片
     *
     * @param context   context
     * @param url       资源url
     * @param imageView 图片容器
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // With no size override, Glide sizes the decode from the ImageView's laid-out dimensions.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载图片适配长图方案
     *
     * @param context                context
     * @param url                    资源url
     * @param imageView              图片容器
     * @param longImageView          长图 imageView
     * @param onImageCompleteCallback 加载回调
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                  final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback onImageCompleteCallback) {
        // Loads as a Bitmap so its width and height can be checked before choosing a view. The
        // callback shows loading when the request starts and hides it on failure or on delivery.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (onImageCompleteCallback != null) {
                            onImageCompleteCallback.onHideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (onImageCompleteCallback != null) {
                            onImageCompleteCallback.onShowLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap bitmap) {
                        // Loading is hidden before the null check, so a null bitmap still clears
                        // the indicator but leaves both views' visibility unchanged.
                        if (onImageCompleteCallback != null) {
                            onImageCompleteCallback.onHideLoading();
                        }
                        if (bitmap != null) {
                            // Exactly one of the two views is made visible. A view reused for a
                            // normal image after a long one therefore does not keep showing the
                            // long view.
                            boolean eqLongImage = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            // 加载长图
                            if (eqLongImage) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                // Double-tap zoom animates over 100 ms. The CENTER_CROP minimum
                                // scale keeps the image covering the view even at its smallest
                                // zoom, which for a tall image means filling the width.
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(2);
                                // The starting state gives scale 0, centre point 0,0 and
                                // orientation 0, so the view opens at the top-left at the smallest
                                // scale it allows.
                                longImageView.setImage(ImageSource.bitmap(bitmap), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    }
                });
    }

    /**
     * 加载缩略图
     *
     * @param context   context
     * @param url       资源url
     * @param imageView 图片容器
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells always decode to a 200x200 centre-cropped square whatever the ImageView's
        // size, showing the placeholder until loaded.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions()
                        .placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }
}
