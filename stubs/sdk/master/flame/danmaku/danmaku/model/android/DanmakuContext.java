/*
 * Stand-in for DanmakuFlameMaster's DanmakuContext (master.flame.danmaku), which Maven Central
 * does not serve: a DanmakuView's settings (scroll speed factor, cache stuffer) and its item
 * factory.
 */
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.parser.DanmakuFactory;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    /** Greater is slower: an item crosses the view in COMMON_DANMAKU_DURATION times this. */
    public float scrollSpeedFactor = 1.0f;
    private BaseCacheStuffer cacheStuffer = new SpannedCacheStuffer();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setScrollSpeedFactor(float p) {
        scrollSpeedFactor = p;
        return this;
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer cacheStuffer, BaseCacheStuffer.Proxy cacheStufferAdapter) {
        this.cacheStuffer = cacheStuffer;
        this.cacheStuffer.setProxy(cacheStufferAdapter);
        return this;
    }

    public BaseCacheStuffer getCacheStuffer() {
        return cacheStuffer;
    }

    /**
     * How long a scrolling item is on screen, in milliseconds.
     */
    public long getScrollDuration() {
        return (long) (DanmakuFactory.COMMON_DANMAKU_DURATION * scrollSpeedFactor);
    }
}
