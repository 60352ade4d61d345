/*
 * Checks the server for a newer app version and, when one is offered, downloads and installs the
 * APK. initData reads the check URL from the launch bundle, and checkUpdate queries UpdateService
 * on an IO thread and handles the JSON reply on the main thread. A result status of 0 closes with
 * RESULT_OK; otherwise a non-cancelable update dialog leads to downloadApk, whose progress drives
 * a cached download dialog before ApkUtils installs the file. The failure paths end in
 * showErrorDialog, whose confirm button finishes with RESULT_CANCELED.
 */
package com.selnotia.update;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.update.api.UpdateService;

import app.base.presenter.LoadingObserver;
import app.net.retrofit.ApiServiceCache;
import app.net.download.FileDownloader;

import app.common.util.ApkUtils;
import app.core.utils.FileUtils;
import lib.base.init.LibInitializer;

import java.io.File;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateActivity extends BaseActivity {

    /**
     * Created lazily by getDownloadDialog and reused for the whole download, so onStart,
     * onProgress and onComplete all act on one dialog.
     */
    private MaterialDialog downloadDialog;


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_update;
    }

    @Override
    protected void initView2() {
    }

    /**
     * Reached when the server reports no update, so the caller gets RESULT_OK; failures use
     * finishCancelled instead.
     */
    @Override
    protected void close() {
        setResult(RESULT_OK);
        super.close();
    }

    @Override
    protected void initData() {
        Bundle bundle = getBundle();
        // With no bundle, the error dialog's confirm button ends the activity with
        // RESULT_CANCELED.
        if (bundle == null){
            showErrorDialog("无更新数据");
        }else{
            String url = bundle.getString("url");
            checkUpdate(url);
        }
    }

    /**
     * Cached by buildUpdateDialog; once built, later calls return it unchanged, keeping the first
     * URL and message.
     */
    private MaterialDialog updateDialog;

    private void checkUpdate(String url){
        ApiServiceCache.getService(UpdateService.class)
                .checkVersion(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new LoadingObserver<String>(progressDialog) {
                    @Override
                    public void onError(Throwable e) {
                        // Picks the most specific text available: the message, else toString(),
                        // and if that is still empty the top stack frame. Only when there is no
                        // text at all does it finish cancelled without a dialog.
                        String errorMsg = e.getMessage();
                        if (errorMsg == null){
                            errorMsg = e.toString();
                        }
                        if (errorMsg == null || errorMsg.length() == 0){
                            if (e.getStackTrace() != null && e.getStackTrace().length > 0){
                                errorMsg = e.getStackTrace()[0].toString();
                            }
                        }
                        if(errorMsg == null){
                            finishCancelled();
                        }else{
                            showErrorDialog(errorMsg);
                        }
                    }
                    @Override
                    public void onNext(String s) {
                        JSONObject json = JSON.parseObject(s);
                        // An outer status of 1 means the check succeeded. Inside result, status 0
                        // means no update, and anything else carries the download url and the
                        // message shown in the dialog. A status-1 reply without a result object
                        // leaves the activity open with no dialog.
                        if(json.getInteger("status") == 1){
                            JSONObject resultJson = json.getJSONObject("result");
                            if (resultJson != null){
                                if (resultJson.getInteger("status") == 0){
                                    close();
                                }else{
                                    //升级系统
                                    String updateUrl = resultJson.getString("url");
                                    String updateMessage = resultJson.getString("message");
                                    if (updateUrl == null || updateUrl.length() <= 0){
                                        showErrorDialog("获取更新链接失败,请重试");
                                    }else{
                                        // require is true, so the dialog gets no cancel button and
                                        // cannot be dismissed with back or an outside touch.
                                        buildUpdateDialog(updateUrl,updateMessage,true).show();
                                    }

                                }
                            }
                        }else{
                            // Failure replies show the server's msg; without one, the activity
                            // just finishes as cancelled.
                            String errorMsg = json.getString("msg");
                            if(errorMsg != null){
                                showErrorDialog(errorMsg);
                            }else{
                                finishCancelled();
                            }
                        }
                    }
                });

    }

    private MaterialDialog buildUpdateDialog(String url, String message, boolean require){

        if (updateDialog == null){
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("更新提示");
            builder.content(message);
            builder.positiveText("确认");
            builder.cancelable(false);
            builder.titleColor(ContextCompat.getColor(this,R.color.black4));
            builder.contentColor(ContextCompat.getColor(this,R.color.black4));
            builder.positiveColor(ContextCompat.getColor(this,R.color.black4));
            builder.backgroundColor(ContextCompat.getColor(this,R.color.white));

            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.dismiss();
                    // The download starts only when ApkUtils.checkInstallPermission returns true;
                    // otherwise this handler stops after dismissing the update dialog.
                    if (ApkUtils.checkInstallPermission(UpdateActivity.this,0)){
                        getDownloadDialog().show();
                        downloadApk(url);
                    }
                }
            });
            if (!require){
                builder.negativeText("取消");
                builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                });
            }
            updateDialog = builder.build();
        }
        return updateDialog;
    }



    private void finishCancelled(){
        setResult(RESULT_CANCELED);
        finish();
    }



    private void downloadApk(String apkUrl){
        // The file is named after the last path segment, so a/b/app.apk is saved as app.apk; a URL
        // without a slash is used whole as the name.
        String apkName = apkUrl;
        if (apkUrl.lastIndexOf("/") != -1){
            apkName = apkUrl.substring(apkUrl.lastIndexOf("/")+1);
        }
        File apkFile = FileUtils.getFile(LibInitializer.getContext(),apkName);
        FileDownloader downloader = new FileDownloader();
        downloader.download(apkUrl, apkFile.getPath(), new FileDownloader.DownloadListener() {
            @Override
            public void onStart() {
                getDownloadDialog().show();
            }

            @Override
            public void onProgress(int percent, long current, long total) {
                // percent fits the dialog's determinate range, whose maximum of 100 is set in
                // getDownloadDialog.
                getDownloadDialog().setProgress(percent);
            }

            @Override
            public void onComplete(File apkFile) {
                // Installation is started before the progress dialog is dismissed; the activity
                // stays open, and its result is not set here.
                ApkUtils.installApk(UpdateActivity.this,apkFile);
                getDownloadDialog().dismiss();
            }

            @Override
            public void onError(String errorMsg) {
                getDownloadDialog().dismiss();
                showErrorDialog(errorMsg);
            }
        });
    }

    private MaterialDialog getDownloadDialog(){
        // builder.show() both builds and displays the dialog, so the first call already shows it.
        // Later calls just return the cached instance, and callers call show() again when needed.
        if (downloadDialog == null){
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("版本升级");
            builder.titleColor(ContextCompat.getColor(this,R.color.black4));
            builder.contentColor(ContextCompat.getColor(this,R.color.black4));
            builder.positiveColor(ContextCompat.getColor(this,R.color.black4));
            builder.backgroundColor(ContextCompat.getColor(this,R.color.white));
            builder.content("正在下载安装包，请稍候");
            builder.progress(false,100,false);
            builder.cancelable(false);
            downloadDialog = builder.show();
        }
        return downloadDialog;
    }

    private void showErrorDialog(String message){
        // Wrapped in runOnUiThread so callers on any thread can use it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(UpdateActivity.this);
                builder.backgroundColorRes(R.color.white);
                builder.title("提示");
                builder.titleColorRes(R.color.black4);
                builder.content(message);
                builder.contentColorRes(R.color.black4);
                builder.positiveText("确认");
                builder.positiveColorRes(R.color.black4);

                builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Each error dialog ends the activity with RESULT_CANCELED once confirmed.
                        finishCancelled();
                    }
                });
                builder.build().show();
            }
        });
    }


}
