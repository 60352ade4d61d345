// Stand-in for DanmakuFlameMaster (master.flame.danmaku): one bullet comment.
package master.flame.danmaku.danmaku.model;

public abstract class BaseDanmaku {

    public static final int TYPE_SCROLL_RL = 1;

    public CharSequence text;
    public int textColor;
    public float textSize;
    public boolean isLive;
    public Duration duration;
    /** When the comment appears, on the view's clock. */
    public long time;

    public abstract int getType();

    public void setTime(long time) {
        this.time = time;
    }
}
