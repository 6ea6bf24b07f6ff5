/*
 * Draws a rectangular stroke frame over an ImageView's picture. setBorderThickness sets the stroke
 * width and pads the image by the same amount, so the picture sits inside the frame. onDraw paints
 * the frame after the image, so the frame stays on top.
 */
package d2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView framed by a border of the given thickness and outside colour; the image is drawn
 * inside the frame.
 */
public class BorderImageView extends ImageView {
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int borderThickness;

    public BorderImageView(Context context) {
        this(context, null);
    }

    public BorderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setBorderThickness(int thickness) {
        this.borderThickness = thickness;
        borderPaint.setStrokeWidth(thickness);
        // Padding equal to the thickness shrinks the content area, so CENTER_CROP fills only the
        // part inside the frame.
        setPadding(thickness, thickness, thickness, thickness);
        invalidate();
    }

    public void setBorderOutsideColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderThickness > 0) {
            // A stroke is centred on its path, so the rectangle is inset by half the width: with
            // thickness 8 it runs at 4, and the stroke covers pixels 0 to 8 on each edge.
            float half = borderThickness / 2f;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
        }
    }
}
