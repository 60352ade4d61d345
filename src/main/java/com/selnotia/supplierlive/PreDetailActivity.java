/*
 * Shows a detail page. initData loads a fixed image into the card and, once it is ready, blurs a
 * copy into the full-screen background; initView2 sets up the system bars and the progress bar.
 * Taps on the close, cancel, share and add-task views go through onViewClicked, which closes the
 * page, opens a bottom share popup that dims the window, or starts AddBountyActivity for a result.
 * When that result returns, onActivityResult swaps the add-task button for the task details group.
 */
package com.selnotia.supplierlive;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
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

import app.core.utils.DensityUtils;

@Route(path = "/supplierlive/PreDetailActivity")
public class PreDetailActivity extends BaseActivity {
    @BindView(3540)
    ImageView ivPredetailBg;
    @BindView(3542)
    ImageView ivPredetailHead;
    @BindView(3544)
    TextView ivPredetailNick;
    @BindView(3545)
    TextView ivPredetailNum;
    @BindView(3543)
    TextView ivPredetailId;
    @BindView(3546)
    ImageView ivPredetailShare;
    @BindView(3541)
    ImageView ivPredetailClose;
    @BindView(4033)
    View viewPredetail;
    @BindView(3960)
    ImageView tvPredetailImg;
    @BindView(3959)
    TextView tvPredetailContent;
    @BindView(3966)
    TextView tvPredetailTime;
    @BindView(3957)
    TextView tvPredetailBtn;
    @BindView(3956)
    TextView tvPredetail;
    @BindView(4034)
    View viewPredetailBottom;
    @BindView(3965)
    TextView tvPredetailTasktitle;
    @BindView(3964)
    TextView tvPredetailTaskdetail;
    @BindView(3691)
    ProgressBar progressPredetail;
    @BindView(3962)
    TextView tvPredetailRemain;
    @BindView(3961)
    TextView tvPredetailPrice;
    @BindView(3963)
    TextView tvPredetailShare;
    @BindView(3958)
    TextView tvPredetailCancle;
    @BindView(3593)
    LinearLayout llAddTask;
    /**
     * Holds the popup from the latest showSharePopup call; the cancel button's listener dismisses
     * the popup through this field.
     */
    PopupWindow sharePopup;
    @BindView(3475)
    Group groupTaskMsg;
    /**
     * Request code passed to openActivityForResult and matched in onActivityResult.
     */
    public static int REQUEST_ADD_TASK = 102;

    @Override
    protected void initData() {
        // One request both fills tvPredetailImg with the rounded-corner image and, through the
        // listener below, supplies the drawable for the blurred background.
        RequestBuilder builder = Glide.with(this).load("http://bjimg.focus.cn/upload/photos/2187/Lrr4oLO5.jpg").apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(PreDetailActivity.this, 6.0F))));
        // Blur the loaded image into the page background
        builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide go on with its normal failure handling for the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                Bitmap img = PreLiveActivity.drawableToBitmap(resource);
                img = PreLiveActivity.blurBitmap(context, img, 15.0F);
                ivPredetailBg.setImageBitmap(img);
                // Returning false lets Glide still set the image on tvPredetailImg; returning true
                // would leave the card without it.
                return false;
            }
        });
        builder.into(tvPredetailImg);
    }

    @Override
    protected void initView2() {
        // The bar settings are configured first; init then applies them to the window.
        immersionBar.hideBar(BarHide.FLAG_SHOW_BAR);
        immersionBar.removeSupportAllView();
        immersionBar.init();
        // Fixed value; nothing else in this class updates the bar.
        progressPredetail.setProgress(50);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutIds.activity_predetail;
    }


    @OnClick({3546, 3541, 3957, 3963, 3958, 3593})
    public void onViewClicked(View view) {
        // Close and cancel share one path, so both end the page through close().
        if (view.getId() == ResId.iv_predetail_close || view.getId() == ResId.tv_predetail_cancle) {
            close();
        } else if (view.getId() == ResId.iv_predetail_share) {
            showSharePopup();
        } else if (view.getId() == ResId.ll_addtask) {
            // Passes "type" = "release" to AddBountyActivity; on return, only the request code is
            // checked.
            Bundle bundle = new Bundle();
            bundle.putString("type", "release");
            openActivityForResult(AddBountyActivity.class, bundle, REQUEST_ADD_TASK);
        }
    }

    public void setWindowAlpha(float alpha) {
        // The changed alpha takes effect only once the params are written back with setAttributes.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    public void showSharePopup() {
        // A fresh view and popup are built on each call, replacing the previous sharePopup
        // reference.
        View rootView = LayoutInflater.from(this).inflate(LayoutIds.pop_share, null);
        rootView.findViewById(ResId.tv_share_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharePopup != null) {
                    sharePopup.dismiss();
                }
            }
        });
        sharePopup = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setAnimationStyle(StyleIds.SharePopStyle);
        sharePopup.setFocusable(true); // 是否抢占焦点，默认为false
        sharePopup.setClippingEnabled(true);
        sharePopup.setOutsideTouchable(true);
        // An empty but non-null background lets outside touches dismiss the popup on older
        // platform versions.
        sharePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Runs however the popup closes (cancel button, outside tap, back key), so the dimming set
        // below is undone.
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sharePopup.dismiss();
                setWindowAlpha(1f);
            }
        });
        // The anchor only supplies the window token; Gravity.BOTTOM with zero offsets places the
        // popup at the bottom edge of the screen.
        sharePopup.showAtLocation(ivPredetailShare, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks only the request code, so the swap happens whatever resultCode or data comes
        // back.
        if (requestCode == REQUEST_ADD_TASK) {
            groupTaskMsg.setVisibility(View.VISIBLE);
            llAddTask.setVisibility(View.GONE);
        }
    }
}
