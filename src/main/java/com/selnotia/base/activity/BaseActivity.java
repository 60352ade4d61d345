/*
 * Abstract activity base that fixes the startup order. onCreate sets the layout from getLayoutId,
 * configures the status bar through ImmersionBar, binds ButterKnife views and builds a
 * non-cancelable loading dialog. It then calls initView2 and initData, and finally locks portrait
 * orientation with the soft keyboard hidden and panning. Launch helpers store parameters in the
 * Intent under the "bundle" key, which getBundle and getSerializableData read back in the started
 * activity, with the payload under "data". onDestroy releases the EventBus registration, the bar
 * and the dialog.
 */
package com.selnotia.base.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;

import module.base.core.Colors;
import module.base.core.ViewIds;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends MPermissionsActivity {

    protected Context context;
    protected TextView leftView, titleView;

    protected ImmersionBar immersionBar;
    protected ProgressDialog progressDialog;

    protected String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    protected abstract void initData();

    /**
     * Close the current activity.
     */
    protected void close() {
        this.finish();
    }

    /**
     * Gets the Bundle object passed in from the previous Activity.
     *
     * @return Bundle
     */
    protected Bundle getBundle() {
        // Returns null when the intent had no "bundle" extra, including launches through
        // openActivity, which stores a null Bundle.
        return getIntent().getBundleExtra("bundle");
    }

    /**
     * get the data passed from the previous page.
     *
     * @return Object
     */
    protected Serializable getSerializableData() {
        // The null check keeps the "data" lookup from failing when no bundle was passed; senders
        // must put the payload under "data".
        if (getBundle() == null)
            return null;
        return getIntent().getBundleExtra("bundle").getSerializable("data");
    }

    /**
     * open a activity.
     *
     * @param clazz activity to open
     */
    public void openActivity(Class<?> clazz) {
        openActivityWithBundle(clazz, null);
    }

    /**
     * open a activity with Bundle param.
     *
     * @param clazz  activity to open
     * @param bundle parameter
     */
    public void openActivityWithBundle(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // Uses the same "bundle" key that getBundle reads, so any BaseActivity can receive it.
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * open a activity with Bundle param and Result Code.
     *
     * @param clazz  activity to open
     * @param bundle parameter
     * @param code   result code
     */
    public void openActivityForResult(Class<?> clazz, Bundle bundle, int code) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("bundle", bundle);
        // The result comes back to onActivityResult tagged with code.
        startActivityForResult(intent, code);
    }


    protected abstract void initView2();


    /**
     * 注册EventBus
     */
    protected void registerEventBus() {
        // Checking first keeps a second call from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
        //所有子类都将继承这些相同的属性
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Below KitKat the bar object exists but is left unconfigured.
            return;
        }
        // Runs inside onCreate after immersionBar is created; subclasses may override this method
        // to change the shared defaults.
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(Colors.colorWhite);
        immersionBar.statusBarDarkFont(true);
        immersionBar.flymeOSStatusBarFontColor(Colors.colorPrimary);
        immersionBar.init();
    }

    protected abstract int getLayoutId(Bundle savedInstanceState);

    /**
     * 初始化自定义标题栏
     */
    protected void initTitleBar(String text) {
        // Both views are looked up by shared ids; a layout lacking them gets no title text or back
        // handling.
        titleView = findViewById(ViewIds.tv_title);
        if (titleView != null) {
            titleView.setText(text);
        }
        leftView = findViewById(ViewIds.tv_left);
        if (leftView != null) {
            leftView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
        }
    }


    /**
     * 注销EventBus
     */
    protected void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId(savedInstanceState));
        //初始化沉浸式
        immersionBar = ImmersionBar.with(this);
        initImmersionBar();
        // Binding follows setContentView so the annotated views exist when bound.
        ButterKnife.bind(this);

        context = this;

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中");
        progressDialog.setCancelable(false);

        // initView2 runs before initData so data loading can fill views that are already set up.
        initView2();
        initData();

        //通过代码设置app的状态为竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //软键盘默认隐藏，弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here means subclasses that call registerEventBus need no matching
        // unregister call.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
