/*
 * Shows the screen before a live broadcast starts. On setup it hides the system bar and loads a
 * remote image into ivPreliveImg with rounded corners. Once that image is ready, it turns the
 * image into a bitmap, blurs a shrunken copy and shows it in ivPreliveBg. Clicks arrive in
 * onViewClicked: share opens a bottom popup and dims the window until it is dismissed, close
 * finishes the activity, and the add button sends a subscribe or unsubscribe request depending on
 * subscribed. The flag and the button label change together, and only after the server answers
 * with code 0.
 */
package com.selnotia.supplierlive;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.gyf.barlibrary.BarHide;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.base.model.BaseModel;
import com.selnotia.supplierlive.apis.SupService;
import com.selnotia.supplierlive.models.LiveSubscribeReq;

import app.net.retrofit.ApiServiceCache;
import app.base.presenter.ResultObserver;
import app.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class PreLiveActivity extends BaseActivity {

    @BindView(R2.id.iv_prelive_bg)
    ImageView  ivPreliveBg;
    @BindView(R2.id.tv_prelive_nick)
    TextView   tvPreliveNick;
    @BindView(R2.id.iv_prelive_head)
    ImageView  ivPreliveHead;
    @BindView(R2.id.tv_prelive_num)
    TextView   tvPreliveNum;
    @BindView(R2.id.tv_prelive_id)
    TextView   tvPreliveId;
    @BindView(R2.id.iv_prelive_share)
    ImageView  ivPreliveShare;
    @BindView(R2.id.iv_prelive_close)
    ImageView  ivPreliveClose;
    @BindView(R2.id.view_prelive)
    View       viewPrelive;
    @BindView(R2.id.iv_prelive_img)
    ImageView  ivPreliveImg;
    @BindView(R2.id.tv_prelive_content)
    TextView   tvPreliveContent;
    @BindView(R2.id.tv_prelive_time)
    TextView   tvPreliveTime;
    @BindView(R2.id.tv_prelive_add)
    TextView   tvPreliveAdd;

    /**
     * Holds the share popup built most recently; the cancel button and dismiss listener read this
     * field when they fire, not when they were created.
     */
    PopupWindow popupWindow;

    /**
     * Set only to 0 (not subscribed) or 1 (subscribed), and only inside a successful response
     * handler; it picks which request the add button sends.
     */
    private int subscribed = 0;

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_prelive;
    }

    /**
     * Blurs a copy shrunk to 40% and returns that smaller bitmap; a 1000x600 input gives
     * Math.round(1000*0.4)=400 by 240 pixels. Shrinking first cuts the number of pixels the blur
     * has to process. The radius goes straight to ScriptIntrinsicBlur, which accepts values above
     * 0 up to 25.
     */
    public static final Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        //  将缩小后的图片做为预渲染的图片。
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * 0.4f), Math.round(bitmap.getHeight() * 0.4f), false);
        // 创建一张渲染后的输出图片。
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        // 创建RenderScript内核对象
        RenderScript rs = RenderScript.create(context);
        // 创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element
                .U8_4(rs));

        // 由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation类来创建和分配内存空间。
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        // 设置渲染的模糊程度, 25f是最大模糊度
        blurScript.setRadius(radius);
        // 设置blurScript对象的输入内存
        blurScript.setInput(tmpIn);
        // 将输出数据保存到输出内存中
        blurScript.forEach(tmpOut);
        // 将输出内存中的数据复制到输出图片
        tmpOut.copyTo(outputBitmap);

        // Frees native memory, with the allocations and script released before the context that
        // owns them; every call creates a fresh context, so each of these must run once per call.
        tmpIn.destroy();
        tmpOut.destroy();
        blurScript.destroy();
        rs.destroy();

        return outputBitmap;
    }

    /**
     * Draws the drawable into a new bitmap of its intrinsic size, using RGB_565 (2 bytes a pixel)
     * when it reports itself opaque and ARGB_8888 (4 bytes) otherwise so transparency is kept. A
     * drawable with no intrinsic size reports -1, which createBitmap rejects with an exception.
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);

        // Without these bounds the drawable would draw into an empty rectangle and the bitmap
        // would stay blank.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    @Override
    protected void initView2() {
        // 沉浸栏
        immersionBar.hideBar(BarHide.FLAG_SHOW_BAR);
        immersionBar.removeSupportAllView();
        immersionBar.init();

        // The rounded-corner transform is applied before the listener sees the result, so the
        // blurred background is made from the already rounded image.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load("http://bjimg.focus.cn/upload/photos/2187/Lrr4oLO5.jpg")
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(this, 6.0F))));

        requestBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> iToarget, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide; the background simply stays
                // unchanged.
                return false;
            }

            @Override
            public boolean onResourceReady(final Drawable drawable, Object model, Target<Drawable> iToarget, DataSource dataSource, boolean isFirstResource) {
                final Bitmap bm = drawableToBitmap(drawable);
                ivPreliveBg.setImageBitmap(blurBitmap(context, bm, 15));
                // Returning false means Glide still places the drawable into ivPreliveImg, so the
                // listener only adds the background as a side effect.
                return false;
            }
        });

        requestBuilder.into(ivPreliveImg);
    }

    /**
     * Changes the alpha of the whole activity window: 0.5 dims it behind an open popup and 1
     * restores it.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        localLayoutParams.alpha = alpha;
        getWindow().setAttributes(localLayoutParams);
    }

    /**
     * 分享的pop
     */
    public void showSharePopup() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_share, null);

        contentView.findViewById(R.id.tv_share_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.SharePopStyle);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background lets outside touches and the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap)null));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                // Restoring alpha here covers every way the popup closes, whether by cancel,
                // outside touch or back.
                setWindowAlpha(1f);
            }
        });
        popupWindow.showAtLocation(tvPreliveAdd, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f);
    }

    /**
     * Annotation arguments must be constants, hence R2 here, while the body compares the R ids of
     * the same views; every id listed needs a matching branch below.
     */
    @OnClick({ R2.id.iv_prelive_share, R2.id.iv_prelive_close, R2.id.tv_prelive_add })
    public void onViewClicked(View view) {

        if (view.getId() == R.id.iv_prelive_share) {
            showSharePopup();
        }
        else if (view.getId() == R.id.iv_prelive_close) {
            finish();
        }
        else if (view.getId() == R.id.tv_prelive_add) {
            if (subscribed == 0) {
                // Apart from the two dates, which are the current time in milliseconds as a
                // decimal string, every field holds a fixed value.
                LiveSubscribeReq liveSubscribeReq = new LiveSubscribeReq();
                liveSubscribeReq.setCreateDate("" + System.currentTimeMillis());
                liveSubscribeReq.setCreator("");
                liveSubscribeReq.setDeleted(false);
                liveSubscribeReq.setId(0);
                liveSubscribeReq.setLiveId(0);
                liveSubscribeReq.setUpdateDate("" + System.currentTimeMillis());
                liveSubscribeReq.setUserId(0);
                liveSubscribeReq.setVersion(0);

                // The request runs on the io scheduler and the result is delivered on the main
                // thread, which lets handleData change tvPreliveAdd directly.
                ApiServiceCache.getService(SupService.class)
                        .livesubscribe(liveSubscribeReq)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(new ResultObserver<BaseModel<Object>>(context, progressDialog) {
                            @Override
                            public void handleData(BaseModel<Object> data) {
                                // Any other code leaves the flag and the label as they were, so
                                // the next click repeats the subscribe request.
                                if (data.code == 0) {
                                    subscribed = 1;
                                    tvPreliveAdd.setText("已订阅");
                                }
                            }
                        });
            }
            else {
                // The unsubscribe call takes a list of ids; here the list holds one entry, 0.
                List<Integer> subscribeids = new ArrayList<>();
                subscribeids.add(0);
                ApiServiceCache.getService(SupService.class)
                        .livesubscribeDel(subscribeids)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(new ResultObserver<BaseModel<Object>>(context, progressDialog) {
                            @Override
                            public void handleData(BaseModel<Object> data) {
                                if (data.code == 0) {
                                    subscribed = 0;
                                    tvPreliveAdd.setText("订阅");
                                }
                            }
                        });
            }
        }
    }
}
