// Stands in for: com.github.chrisbanes.photoview.PhotoView (zoomable ImageView library, not served by the
// package registries). A small replacement written for this app: only the members ImagePreviewDialog_CC and the
// view binding use, with pinch zoom, double-tap zoom and drag done through the image Matrix.
package com.github.chrisbanes.photoview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    // 图片适应视图（居中完整显示）
    private Matrix baseMatrix;
    // 用户的缩放和移动
    private Matrix suppMatrix;
    private final float[] values = new float[9];
    private final RectF rect = new RectF();

    private float minScale = 1.0f;
    private float maxScale = 3.0f;
    private boolean allowParentInterceptOnEdge = true;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private ValueAnimator animator;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        baseMatrix = new Matrix();
        suppMatrix = new Matrix();
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scaleDetector.isInProgress()) return false;
                suppMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                // 拖到图片左右边缘时，允许父布局接管
                if (allowParentInterceptOnEdge && getParent() != null && isAtEdge(dx)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // 已放大则还原，否则放大
                float target = getScale() > minScale + 0.01f ? minScale : Math.min(maxScale, minScale * 2.5f);
                // Double tap switches between the minimum scale and 2.5 times the minimum, capped
                // at the maximum; the library's PhotoView instead steps through minimum, medium
                // and maximum scale.
                animateScale(target, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /**
     * No ordering check is made here; the library's setMinimumScale throws when the new minimum is
     * not below the medium scale.
     */
    public void setMinimumScale(float scale) {
        minScale = scale;
    }

    public void setMaximumScale(float scale) {
        maxScale = scale;
    }

    /** 缩放到 scale（相对于完整显示的大小），以视图中心为中心 */
    public void setScale(float scale, boolean animate) {
        // An out-of-range scale is clamped by zoomTo in this stub, whereas the library's setScale
        // throws IllegalArgumentException for a scale outside the minimum-to-maximum range.
        float px = getWidth() / 2f;
        float py = getHeight() / 2f;
        if (animate) {
            animateScale(scale, px, py);
        } else {
            zoomTo(scale, px, py);
        }
    }

    public void setAllowParentInterceptOnEdge(boolean allow) {
        allowParentInterceptOnEdge = allow;
    }

    public float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // 父类构造时也会调用，那时矩阵还没有创建
        if (baseMatrix != null) updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (animator != null) animator.cancel();
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void zoomTo(float scale, float px, float py) {
        float target = Math.max(minScale, Math.min(maxScale, scale));
        float factor = target / getScale();
        suppMatrix.postScale(factor, factor, px, py);
        applyMatrix();
    }

    private void animateScale(float target, float px, float py) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(getScale(), target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> zoomTo((float) a.getAnimatedValue(), px, py));
        animator.start();
    }

    // 图片完整居中显示，并清除用户缩放
    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        int vw = getWidth();
        int vh = getHeight();
        baseMatrix.reset();
        suppMatrix.reset();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        zoomTo(getScale(), vw / 2f, vh / 2f);
    }

    // 限制移动范围（小于视图时居中，大于视图时不露出空白），再设置到 ImageView
    private void applyMatrix() {
        if (getDisplayRect()) {
            float dx = 0, dy = 0;
            int vw = getWidth();
            int vh = getHeight();
            if (rect.width() <= vw) dx = (vw - rect.width()) / 2f - rect.left;
            else if (rect.left > 0) dx = -rect.left;
            else if (rect.right < vw) dx = vw - rect.right;
            if (rect.height() <= vh) dy = (vh - rect.height()) / 2f - rect.top;
            else if (rect.top > 0) dy = -rect.top;
            else if (rect.bottom < vh) dy = vh - rect.bottom;
            suppMatrix.postTranslate(dx, dy);
        }
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(suppMatrix);
        setImageMatrix(m);
    }

    // 图片当前显示的位置，写入 rect；没有图片时返回 false
    private boolean getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null || getWidth() <= 0 || getHeight() <= 0) return false;
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(suppMatrix);
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        m.mapRect(rect);
        return true;
    }

    // 向 dx 方向拖动时图片已到边缘
    private boolean isAtEdge(float dx) {
        if (!getDisplayRect()) return true;
        return (dx < 0 && rect.left >= -0.5f) || (dx > 0 && rect.right <= getWidth() + 0.5f);
    }
}
