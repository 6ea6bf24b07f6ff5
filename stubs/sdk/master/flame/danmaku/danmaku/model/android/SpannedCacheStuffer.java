/*
 * Stand-in for DanmakuFlameMaster's SpannedCacheStuffer (master.flame.danmaku), which Maven
 * Central does not serve: lays an item's text (spans and images included) out with a StaticLayout
 * in the item's size and colour, and draws its background, stroke and text.
 */
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import unnamed.DanmakuItem;

public class SpannedCacheStuffer extends BaseCacheStuffer {

    @Override
    public void measure(DanmakuItem danmaku, TextPaint paint, boolean fromWorkerThread) {
        if (mProxy != null) {
            mProxy.prepareDrawing(danmaku, fromWorkerThread);
        }
        CharSequence text = danmaku.text == null ? "" : danmaku.text;
        // The layout keeps its paint, so each item gets its own.
        TextPaint itemPaint = new TextPaint(paint);
        if (danmaku.textSize > 0) {
            itemPaint.setTextSize(danmaku.textSize);
        }
        itemPaint.setColor(danmaku.textColor);
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, itemPaint));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), itemPaint, Math.max(width, 1)).build();
        danmaku.obj = layout;
        danmaku.paintWidth = layout.getWidth();
        danmaku.paintHeight = layout.getHeight();
    }

    @Override
    public void drawDanmaku(DanmakuItem danmaku, Canvas canvas, float left, float top) {
        if (!(danmaku.obj instanceof StaticLayout)) {
            return;
        }
        StaticLayout layout = (StaticLayout) danmaku.obj;
        drawBackground(danmaku, canvas, left, top);
        String lineText = danmaku.text == null ? "" : danmaku.text.toString();
        drawStroke(danmaku, lineText, canvas, left, top - layout.getPaint().ascent(), layout.getPaint());
        canvas.save();
        canvas.translate(left, top);
        layout.draw(canvas);
        canvas.restore();
    }

    /**
     * Draws behind the item; nothing by default.
     */
    public void drawBackground(DanmakuItem danmaku, Canvas canvas, float left, float top) {
    }

    /**
     * Draws an outline under the text line; nothing by default.
     */
    public void drawStroke(DanmakuItem danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
    }

    @Override
    public void releaseResource(DanmakuItem danmaku) {
        danmaku.obj = null;
        super.releaseResource(danmaku);
    }
}
