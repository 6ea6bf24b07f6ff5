/*
 * Stand-in for DanmakuFlameMaster's BaseCacheStuffer (master.flame.danmaku), which Maven Central
 * does not serve: measures and draws one danmaku item; its Proxy hears when an item is about to be
 * drawn and when its drawing resources go.
 */
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.text.TextPaint;

import unnamed.DanmakuItem;

public abstract class BaseCacheStuffer {
    protected Proxy mProxy;

    /**
     * Sets danmaku.paintWidth and danmaku.paintHeight.
     */
    public abstract void measure(DanmakuItem danmaku, TextPaint paint, boolean fromWorkerThread);

    public abstract void drawDanmaku(DanmakuItem danmaku, Canvas canvas, float left, float top);

    public void releaseResource(DanmakuItem danmaku) {
        if (mProxy != null) {
            mProxy.releaseResource(danmaku);
        }
    }

    public void setProxy(Proxy adapter) {
        mProxy = adapter;
    }

    public static abstract class Proxy {

        public abstract void prepareDrawing(DanmakuItem danmaku, boolean fromWorkerThread);

        public abstract void releaseResource(DanmakuItem danmaku);
    }
}
