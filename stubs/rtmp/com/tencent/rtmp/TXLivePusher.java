// Stand-in for the Tencent live push SDK (com.tencent.rtmp): the anchor's pusher. No camera or
// stream can be had here: it keeps its settings and state (preview, push, camera side, mirror,
// pause) and reports the push events to its listener on the main thread.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {

    static final int PUSH_EVT_CONNECT_SUCC = 1001;
    static final int PUSH_EVT_PUSH_BEGIN = 1002;
    static final int PUSH_EVT_OPEN_CAMERA_SUCC = 1003;
    static final int PUSH_ERR_INVALID_ADDRESS = -1313;

    private ITXLivePushListener listener;
    private TXLivePushConfig config = new TXLivePushConfig();
    private TXCloudVideoView previewView;
    private String url;
    private boolean pushing;
    private boolean paused;
    private boolean frontCamera = true;
    private boolean mirror;
    private int videoQuality;
    private int beautyStyle, beautyLevel, whiteningLevel, ruddyLevel;
    private Bitmap filter;
    private float specialRatio;

    public TXLivePusher(Context context) {
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        this.videoQuality = quality;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        this.beautyStyle = style;
        this.beautyLevel = beautyLevel;
        this.whiteningLevel = whiteningLevel;
        this.ruddyLevel = ruddyLevel;
        return true;
    }

    public void setFilter(Bitmap bmp) {
        this.filter = bmp;
    }

    public void setSpecialRatio(float ratio) {
        this.specialRatio = ratio;
    }

    public boolean setMirror(boolean enable) {
        this.mirror = enable;
        return true;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
        report(PUSH_EVT_OPEN_CAMERA_SUCC, "打开摄像头成功");
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
        previewView = null;
    }

    /** 0 when the push starts (or already runs to the same address), -1 for an address that is not rtmp. */
    public int startPusher(String url) {
        if (url == null || !url.startsWith("rtmp://")) {
            report(PUSH_ERR_INVALID_ADDRESS, "推流地址非法");
            return -1;
        }
        if (pushing && url.equals(this.url)) {
            return 0;
        }
        this.url = url;
        pushing = true;
        paused = false;
        report(PUSH_EVT_CONNECT_SUCC, "已经连接推流服务器");
        report(PUSH_EVT_PUSH_BEGIN, "已经与服务器握手完毕,开始推流");
        return 0;
    }

    public void stopPusher() {
        pushing = false;
        paused = false;
        url = null;
    }

    public void pausePusher() {
        if (pushing) {
            paused = true;
        }
    }

    public void resumePusher() {
        paused = false;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isPushing() {
        return pushing;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public boolean isMirror() {
        return mirror;
    }

    private void report(final int event, String message) {
        final Bundle param = new Bundle();
        param.putString("EVT_MSG", message);
        param.putLong("EVT_TIME", System.currentTimeMillis());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPushEvent(event, param);
                }
            }
        });
    }
}
