/*
 * Stand-in for DanmakuFlameMaster's DanmakuFactory (master.flame.danmaku), which Maven Central
 * does not serve: makes new danmaku items. Only right-to-left scrolling items (type 1) are made.
 */
package master.flame.danmaku.danmaku.parser;

import unnamed.DanmakuItem;

public class DanmakuFactory {
    public static final int TYPE_SCROLL_RL = 1;
    /** How long a scrolling item takes to cross the view at speed factor 1. */
    public static final long COMMON_DANMAKU_DURATION = 3800;

    /**
     * @return the new item, or null for a type this stand-in does not draw
     */
    public DanmakuItem createDanmaku(int type) {
        if (type != TYPE_SCROLL_RL) {
            return null;
        }
        return new DanmakuItem(type);
    }
}
