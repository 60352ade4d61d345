// Stand-in for DanmakuFlameMaster (master.flame.danmaku): one bullet comment.
package master.flame.danmaku.danmaku.model;

public abstract class BaseDanmaku {

    public static final int TYPE_SCROLL_RL = 1;

    public CharSequence text;
    public int textColor;
    public float textSize;
    public boolean isLive;
    public Duration duration;

    public abstract int getType();
}
