/*
 * Runs a full-screen video page whose controls close it, open a product screen through ARouter, or
 * show a report or share popup. Views and click handling are wired by VideoActivity_ViewBinding,
 * which sends every bound click to onViewClicked, where the id picks the action. Both popups are
 * stored in the one popupWindow field, so the most recently built window is the one later dismiss
 * calls reach. The share popup dims the activity to half alpha, and its dismiss listener sets it
 * back to fully opaque.
 */
package com.selnotia.supplierlive;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.BarHide;
import com.selnotia.base.activity.BaseActivity;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoActivity extends BaseActivity {
    @BindView(R2.id.iv_video_close)
    ImageView ivVideoClose;
    @BindView(R2.id.iv_video_dian)
    ImageView ivVideoDian;
    @BindView(R2.id.iv_video)
    ImageView ivVideo;
    @BindView(R2.id.iv_video_btn)
    ImageView ivVideoBtn;
    @BindView(R2.id.iv_video_goods)
    ImageView ivVideoGoods;
    @BindView(R2.id.tv_video_goods)
    TextView tvVideoGoods;
    @BindView(R2.id.tv_video_goodsprice)
    TextView tvVideoGoodsprice;
    @BindView(R2.id.tv_video_spsc)
    TextView tvVideoSpsc;
    @BindView(R2.id.tv_video_share)
    TextView tvVideoShare;
    /**
     * Shared by the report and share popups; each show method overwrites it with a new window.
     */
    PopupWindow popupWindow;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        // The bars are hidden and support views removed before init(), which applies the
        // configured settings, so the two configuration calls must come first.
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.removeSupportAllView();
        immersionBar.init();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_video;
    }

    /**
     * The alpha runs from 0 (transparent) to 1 (opaque); the attributes must be written back with
     * setAttributes for the change to take effect.
     */
    public void setWindowAlpha(float f) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().setAttributes(layoutParams);
    }

    public void showReportPopup() {
        // Inflated with no parent because the PopupWindow supplies its own container.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_report, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.ReportPopStyle);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background drawable is set so outside taps can dismiss the popup on platform
        // versions that require one; the null bitmap draws nothing, so it stays transparent.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });
        // Drops down below the dots icon, shifted 40 pixels to the right.
        popupWindow.showAsDropDown(ivVideoDian, 40, 0);

        // Choosing report opens ReportActivity and then closes the popup.
        contentView.findViewById(R.id.tv_popreport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ReportActivity.class);
                popupWindow.dismiss();
            }
        });
    }


    public void showSharePopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_share, null);
        // Cancel reaches the sheet through the shared field, which holds this window once it is
        // assigned below.
        contentView.findViewById(R.id.tv_share_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });
        // Full screen width with content height, shown as a sheet along the bottom edge.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.SharePopStyle);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Runs for every way the sheet closes (cancel, outside tap, back), so the dimming is
        // always undone here.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                setWindowAlpha(1f);
            }
        });
        // The anchor view only supplies the window token; Gravity.BOTTOM with zero offsets places
        // the sheet at the bottom of that window.
        popupWindow.showAtLocation(tvVideoShare, Gravity.BOTTOM, 0, 0);
        // dim the activity while the share sheet is shown
        setWindowAlpha(0.5f);
    }


    /**
     * The goods image, name and price all lead to the same product route; ivVideo, ivVideoBtn and
     * tvVideoSpsc are not listed, so they never reach this method.
     */
    @OnClick({R2.id.iv_video_close, R2.id.iv_video_goods, R2.id.tv_video_goods, R2.id.tv_video_goodsprice, R2.id.iv_video_dian, R2.id.tv_video_share})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_video_close) {
            close();
        } else if (view.getId() == R.id.iv_video_goods || view.getId() == R.id.tv_video_goods || view.getId() == R.id.tv_video_goodsprice) {
            ARouter.getInstance().build("/shop/ShopProductActivity").navigation();
        } else if (view.getId() == R.id.iv_video_dian) {
            showReportPopup();
        } else if (view.getId() == R.id.tv_video_share) {
            showSharePopup();
        }
    }
}
