// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a view that shows bullet comments.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public interface IDanmakuView {

    void addDanmaku(BaseDanmaku item);

    void start();

    void pause();

    void resume();

    boolean isPaused();

    void release();

    /** Milliseconds since start, the clock a comment's time is set on. */
    long getCurrentTime();
}
