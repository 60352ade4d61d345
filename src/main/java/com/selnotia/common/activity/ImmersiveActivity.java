/*
 * Lets subclasses draw content under a transparent status bar, then pushes the root layout down by
 * the status bar height so the title bar stays clear of it. initImmersionBar turns off
 * system-window fitting and makes the status bar transparent. initTitleBar adds the matching top
 * margin to the view with id cl_root, so both must run for the layout to line up. onCreate also
 * sets up a loading dialog that the user can't dismiss.
 */
package com.selnotia.common.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selnotia.base.activity.BaseActivity;
import com.selnotia.views.progressdialog.MProgressDialog;

import shared.core.base.BaseIds;
import shared.core.base.BaseStyles;
import com.selnotia.mine.util.ScreenUtil;

public abstract class ImmersiveActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigns progressDialog with the loading style; setCancelable(false) stops the back key
        // from dismissing it.
        progressDialog = new MProgressDialog(this, BaseStyles.loading_dialog);
        progressDialog.setCancelable(false);

    }

    @Override
    protected void initTitleBar(String title) {
        super.initTitleBar(title);
        // The left view is forced visible here even if the base class left it hidden.
        if (leftView != null && leftView.getVisibility() != View.VISIBLE) {
            leftView.setVisibility(View.VISIBLE);
        }
        ConstraintLayout cl_root = findViewById(BaseIds.cl_root);//最外侧的布局
        // Screens without a cl_root view keep their layout unchanged.
        if (cl_root == null){
            return;
        }
        ViewGroup.LayoutParams lp = cl_root.getLayoutParams();
        // topMargin is a field of the MarginLayoutParams subclasses, so each known parent type is
        // cast; any other params type gets no margin.
        if (lp instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) lp).topMargin = ScreenUtil.getStatusBarHeight(context);
        } else if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).topMargin = ScreenUtil.getStatusBarHeight(context);
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).topMargin = ScreenUtil.getStatusBarHeight(context);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).topMargin = ScreenUtil.getStatusBarHeight(context);
        }
        cl_root.setLayoutParams(lp);
    }

    @Override
    protected void initImmersionBar() {

        // Without system-window fitting, content starts at the very top of the screen; the margin
        // in initTitleBar makes up for that.
        this.immersionBar
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .init();
    }
}
