/*
 * Stand-in for EasyPopup (com.zyyoona7.popup.EasyPopup), which Maven Central does not serve.
 * A builder over a plain android.widget.PopupWindow with the members the app calls: content view
 * from a layout or a view, size, outside-touch dismissal, background dim, animation style, showing
 * at a location or next to an anchor view, and a dismiss listener.
 */
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup implements PopupWindow.OnDismissListener {

    // Vertical placement against the anchor (showAtAnchorView's vertGravity).
    private static final int Y_CENTER = 0;
    private static final int Y_ABOVE = 1;
    private static final int Y_BELOW = 2;
    private static final int Y_ALIGN_TOP = 3;
    private static final int Y_ALIGN_BOTTOM = 4;
    // Horizontal placement against the anchor (showAtAnchorView's horizGravity).
    private static final int X_CENTER = 0;
    private static final int X_LEFT = 1;
    private static final int X_RIGHT = 2;
    private static final int X_ALIGN_LEFT = 3;
    private static final int X_ALIGN_RIGHT = 4;

    private PopupWindow mPopupWindow;
    private Context mContext;
    private View mContentView;
    private int mLayoutId;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mAnimationStyle;
    private boolean mFocusAndOutsideEnable = true;
    private boolean mBackgroundDimEnable;
    private float mDimValue = 0.7f;
    private OnViewListener mOnViewListener;
    private PopupWindow.OnDismissListener mOnDismissListener;
    // The view whose overlay holds the dim while the popup shows.
    private View mDimRoot;
    private ColorDrawable mDimDrawable;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup() {
    }

    public EasyPopup(Context context) {
        mContext = context;
    }

    public EasyPopup setContentView(View contentView) {
        mContentView = contentView;
        mLayoutId = 0;
        return this;
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        mContext = context;
        mContentView = null;
        mLayoutId = layoutId;
        return this;
    }

    public EasyPopup setWidth(int width) {
        mWidth = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        mHeight = height;
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        mAnimationStyle = animationStyle;
        return this;
    }

    /**
     * true: a touch outside the popup or the back key closes it; false: only the back key does.
     */
    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        mFocusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean backgroundDimEnable) {
        mBackgroundDimEnable = backgroundDimEnable;
        return this;
    }

    /**
     * Opacity of the dim laid over the window behind the popup, 0..1.
     */
    public EasyPopup setDimValue(float dimValue) {
        mDimValue = dimValue;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        mOnViewListener = listener;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }

    /**
     * Builds the PopupWindow from the settings; the content view exists from here on.
     */
    public EasyPopup apply() {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        if (mContentView == null) {
            if (mLayoutId == 0 || mContext == null) {
                throw new IllegalArgumentException("The content view is null, the layoutId=" + mLayoutId
                        + ", context=" + mContext);
            }
            mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        }
        mPopupWindow.setContentView(mContentView);
        mPopupWindow.setWidth(mWidth);
        mPopupWindow.setHeight(mHeight);
        if (mAnimationStyle != 0) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        mPopupWindow.setFocusable(true);
        if (mFocusAndOutsideEnable) {
            // A background is what lets a PopupWindow see touches outside its content.
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setBackgroundDrawable(null);
            mContentView.setFocusable(true);
            mContentView.setFocusableInTouchMode(true);
            mContentView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
        mPopupWindow.setOnDismissListener(this);
        if (mOnViewListener != null) {
            mOnViewListener.initViews(mContentView, this);
        }
        return this;
    }

    public View getContentView() {
        return mPopupWindow != null ? mPopupWindow.getContentView() : mContentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int viewId) {
        View contentView = getContentView();
        return contentView != null ? (T) contentView.findViewById(viewId) : null;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (mPopupWindow == null) {
            apply();
        }
        showDim(parent);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Shows the popup next to the anchor: vertGravity 0 centre, 1 above, 2 below, 3 align top,
     * 4 align bottom; horizGravity 0 centre, 1 left of, 2 right of, 3 align left, 4 align right;
     * x and y are further offsets.
     */
    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        if (mPopupWindow == null) {
            apply();
        }
        View contentView = getContentView();
        contentView.measure(measureSpec(mWidth), measureSpec(mHeight));
        int popupWidth = mWidth > 0 ? mWidth : contentView.getMeasuredWidth();
        int popupHeight = mHeight > 0 ? mHeight : contentView.getMeasuredHeight();
        // A drop-down is placed at the anchor's bottom left corner; move it from there.
        switch (horizGravity) {
            case X_LEFT:
                x -= popupWidth;
                break;
            case X_RIGHT:
                x += anchor.getWidth();
                break;
            case X_ALIGN_RIGHT:
                x -= popupWidth - anchor.getWidth();
                break;
            case X_CENTER:
                x += anchor.getWidth() / 2 - popupWidth / 2;
                break;
            case X_ALIGN_LEFT:
            default:
                break;
        }
        switch (vertGravity) {
            case Y_ABOVE:
                y -= popupHeight + anchor.getHeight();
                break;
            case Y_ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            case Y_ALIGN_BOTTOM:
                y -= popupHeight;
                break;
            case Y_CENTER:
                y -= anchor.getHeight() / 2 + popupHeight / 2;
                break;
            case Y_BELOW:
            default:
                break;
        }
        showDim(anchor);
        mPopupWindow.showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        clearDim();
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    private static int measureSpec(int size) {
        if (size >= 0) {
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    private void showDim(View view) {
        if (!mBackgroundDimEnable || view == null) {
            return;
        }
        clearDim();
        View root = view.getRootView();
        mDimDrawable = new ColorDrawable(Color.BLACK);
        mDimDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
        mDimDrawable.setAlpha((int) (255 * Math.max(0f, Math.min(1f, mDimValue))));
        root.getOverlay().add(mDimDrawable);
        mDimRoot = root;
    }

    private void clearDim() {
        if (mDimRoot != null && mDimDrawable != null) {
            mDimRoot.getOverlay().remove(mDimDrawable);
        }
        mDimRoot = null;
        mDimDrawable = null;
    }

    /**
     * Called once by apply() with the content view, to look up and wire its views.
     */
    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }
}
