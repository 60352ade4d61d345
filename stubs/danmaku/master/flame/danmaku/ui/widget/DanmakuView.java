// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a plain view that takes the added
// comments and draws the latest ones as lines of text, without the scrolling animation.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuView extends View implements IDanmakuView {

    private static final int LINES = 5;

    private final List<BaseDanmaku> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean started;
    private boolean paused;
    private long startedAt;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        items.add(item);
        invalidate();
    }

    @Override
    public void start() {
        started = true;
        startedAt = SystemClock.uptimeMillis();
        paused = false;
        invalidate();
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
        invalidate();
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void release() {
        started = false;
        items.clear();
        invalidate();
    }

    @Override
    public long getCurrentTime() {
        return started ? SystemClock.uptimeMillis() - startedAt : 0;
    }

    /** The comments added since the start (the real one returns only those on screen). */
    public List<BaseDanmaku> getCurrentVisibleDanmakus() {
        return new ArrayList<>(items);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        float y = 0;
        // The time set on a comment is ignored here, so each one shows as soon as it is added,
        // while DanmakuFlameMaster shows a comment only once the view's clock reaches its time.
        for (int i = Math.max(0, items.size() - LINES); i < items.size(); i++) {
            BaseDanmaku item = items.get(i);
            paint.setColor(item.textColor);
            paint.setTextSize(item.textSize);
            y += item.textSize * 1.5f;
            canvas.drawText(String.valueOf(item.text), getPaddingLeft(), y, paint);
        }
    }
}
