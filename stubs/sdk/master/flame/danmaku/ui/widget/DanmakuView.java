/*
 * Stand-in for DanmakuFlameMaster's DanmakuView (master.flame.danmaku.ui.widget), which Maven
 * Central does not serve: a plain View that keeps the items it is given (from the parser and from
 * addDanmaku) and, while playing, scrolls each across from right to left once its time comes,
 * drawn by the context's cache stuffer, one row per item in turn.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import unnamed.DanmakuCollection;
import unnamed.DanmakuDrawHandler;
import unnamed.DanmakuItem;
import unnamed.DanmakuParser;

/**
 * Keeps items from the parser and addDanmaku and, on each frame while the handler is started,
 * slides every due item from the right edge off the left over the context's scroll duration, then
 * releases it. mShown and mGone, guarded by mShown's lock, make onShown fire once per item and
 * skip passed items. onFinished fires when a frame first finds nothing shown or pending.
 */
public class DanmakuView extends View {
    private final Danmakus mDanmakus = new Danmakus();
    private final Set<DanmakuItem> mShown = Collections.newSetFromMap(new IdentityHashMap<DanmakuItem, Boolean>());
    private final Set<DanmakuItem> mGone = Collections.newSetFromMap(new IdentityHashMap<DanmakuItem, Boolean>());
    private final TextPaint mPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private DanmakuDrawHandler.Callback mCallback;
    private DanmakuDrawHandler mHandler;
    private DanmakuContext mContext;
    private boolean mDrawingCacheEnabled;
    // Whether the last drawn frame had items on screen or still to come.
    private boolean mLive;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(DanmakuDrawHandler.Callback callback) {
        mCallback = callback;
        if (mHandler != null) {
            mHandler.setCallback(callback);
        }
    }

    /**
     * Kept as a setting only: items are drawn straight from their layouts.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
        mDrawingCacheEnabled = enable;
    }

    public void prepare(DanmakuParser parser, DanmakuContext config) {
        mContext = config;
        if (mHandler != null) {
            mHandler.quit();
        }
        mHandler = new DanmakuDrawHandler(Looper.getMainLooper());
        mHandler.setCallback(mCallback);
        DanmakuCollection parsed = parser.getDanmakus();
        if (parsed != null) {
            for (DanmakuItem item : parsed.getCollection()) {
                mDanmakus.addItem(item);
            }
        }
        mHandler.prepare();
    }

    public boolean isPrepared() {
        return mHandler != null && mHandler.isPrepared();
    }

    public boolean isPaused() {
        return mHandler == null || mHandler.isPaused();
    }

    public void start() {
        if (mHandler != null) {
            mHandler.start();
            postInvalidate();
        }
    }

    public void pause() {
        if (mHandler != null) {
            mHandler.pause();
        }
    }

    public void resume() {
        if (mHandler != null) {
            mHandler.resume();
            postInvalidate();
        }
    }

    /**
     * Play time in milliseconds; safe to call from any thread.
     */
    public long getCurrentTime() {
        return mHandler != null ? mHandler.getCurrentTime() : 0;
    }

    /**
     * Keeps the item; it shows once the play time reaches its time. Safe to call from any thread.
     */
    public void addDanmaku(DanmakuItem item) {
        if (mDanmakus.addItem(item)) {
            postInvalidate();
        }
    }

    public void release() {
        if (mHandler != null) {
            mHandler.quit();
            mHandler = null;
        }
        if (mContext != null) {
            for (DanmakuItem item : mDanmakus.getCollection()) {
                mContext.getCacheStuffer().releaseResource(item);
            }
        }
        mDanmakus.clear();
        synchronized (mShown) {
            mShown.clear();
            mGone.clear();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DanmakuDrawHandler handler = mHandler;
        if (handler == null || mContext == null || !handler.isStarted()) {
            return;
        }
        handler.onFrame();
        long now = handler.getCurrentTime();
        long duration = Math.max(1, mContext.getScrollDuration());
        BaseCacheStuffer stuffer = mContext.getCacheStuffer();
        List<DanmakuItem> newlyShown = new ArrayList<>();
        boolean live = false;
        int index = 0;
        for (DanmakuItem item : mDanmakus.getCollection()) {
            index++;
            long elapsed = now - item.getTime();
            if (elapsed < 0) {
                // Not yet due.
                live = true;
                continue;
            }
            synchronized (mShown) {
                if (mGone.contains(item)) {
                    continue;
                }
            }
            if (elapsed > duration) {
                synchronized (mShown) {
                    mGone.add(item);
                }
                stuffer.releaseResource(item);
                continue;
            }
            if (item.obj == null || item.paintWidth < 0) {
                stuffer.measure(item, mPaint, false);
            }
            float x = getWidth() - (getWidth() + item.paintWidth) * elapsed / duration;
            // Rows come from the item's place in the collection, cycling as (index - 1) mod rows,
            // with no search for a free lane, unlike DanmakuFlameMaster, whose renderer picks
            // lines so that scrolling items do not overlap.
            int rows = Math.max(1, (int) (getHeight() / Math.max(1f, item.paintHeight)));
            float rowTop = ((index - 1) % rows) * item.paintHeight;
            stuffer.drawDanmaku(item, canvas, x, rowTop);
            synchronized (mShown) {
                if (mShown.add(item)) {
                    newlyShown.add(item);
                }
            }
            live = true;
        }
        for (DanmakuItem item : newlyShown) {
            handler.onShown(item);
        }
        if (live && !handler.isPaused()) {
            postInvalidateOnAnimation();
        }
        if (mLive && !live) {
            handler.onFinished();
        }
        mLive = live;
    }
}
