/*
 * Wraps one danmaku view for the live room. setDanmakuView attaches and starts the view, addDanmu
 * turns a message into a white right-to-left line, and pause, resume and destroy follow the
 * screen's lifecycle. Each call checks the view first, so calls before a view is attached, or
 * after destroy, do nothing.
 */
package com.selnotia.supplierlive.danmaku;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.Duration;
import master.flame.danmaku.danmaku.model.R2LDanmaku;

/**
 * Puts the room's chat and gift lines on the danmaku view as right-to-left bullet comments,
 * "name：text". The head picture is not drawn.
 */
public class TCDanmuMgr {

    /**
     * How long each line takes to cross the view: 5000 ms.
     */
    private static final long DURATION_MS = 5000;

    private final Context context;
    /**
     * Null until a view is attached and again after destroy.
     */
    private IDanmakuView danmakuView;

    public TCDanmuMgr(Context context) {
        this.context = context;
    }

    public void setDanmakuView(IDanmakuView danmakuView) {
        this.danmakuView = danmakuView;
        // Passing null only detaches the current view; it does not release it.
        if (danmakuView != null) {
            danmakuView.start();
        }
    }

    public void addDanmu(String headPic, String name, String text) {
        if (danmakuView == null) {
            return;
        }
        BaseDanmaku danmaku = new R2LDanmaku(new Duration(DURATION_MS));
        danmaku.text = name + "：" + text;
        danmaku.textColor = Color.WHITE;
        // 14sp is turned into pixels for this screen, so the text follows the user's font scale.
        danmaku.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        danmaku.isLive = true;
        // Stamped with the view's current time, so the line shows up now rather than at the start
        // of the view's timeline.
        danmaku.setTime(danmakuView.getCurrentTime());
        danmakuView.addDanmaku(danmaku);
    }

    public void pause() {
        // The paused-state checks make repeated pause or resume calls harmless no-ops.
        if (danmakuView != null && !danmakuView.isPaused()) {
            danmakuView.pause();
        }
    }

    public void resume() {
        if (danmakuView != null && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }

    public void destroy() {
        if (danmakuView != null) {
            danmakuView.release();
            // Cleared after release so later calls fall into the null checks.
            danmakuView = null;
        }
    }
}
