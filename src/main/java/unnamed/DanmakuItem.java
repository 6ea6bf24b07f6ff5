package unnamed;

/**
 * DanmakuFlameMaster's BaseDanmaku, under the name the sources use (the renderer's stand-in is in
 * stubs/sdk, master.flame.danmaku): one item of text with its style, the play time it appears at,
 * and the size the cache stuffer measured for it.
 */
public class DanmakuItem {
    public CharSequence text;
    public float textSize = -1;
    public int textColor;
    public byte priority;
    /** Measured by the cache stuffer; -1 until then. */
    public float paintWidth = -1;
    public float paintHeight = -1;
    /** What the cache stuffer keeps for drawing the item. */
    public Object obj;
    private final int type;
    private long time;

    public DanmakuItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
