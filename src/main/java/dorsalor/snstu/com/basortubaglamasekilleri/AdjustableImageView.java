/*
 * ImageView that, when adjust-view-bounds is on and exactly one side is fixed, sizes the other
 * side from the drawable's intrinsic aspect ratio. The overridden setAdjustViewBounds keeps a copy
 * of the flag for onMeasure to read. The derived side is clamped to the space offered unless some
 * ancestor reports itself as a scrolling container, where it may grow past it. In every other
 * case, measuring falls back to ImageView's own logic.
 */
package dorsalor.snstu.com.basortubaglamasekilleri;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

public class AdjustableImageView extends ImageView {

    /**
     * Copy of the flag for onMeasure; it stays false until setAdjustViewBounds is called.
     */
    boolean mAdjustViewBounds;

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        mAdjustViewBounds = adjustViewBounds;
        // Passing the flag on keeps ImageView's own bounds handling in step with this copy.
        super.setAdjustViewBounds(adjustViewBounds);
    }

    public AdjustableImageView(Context context) {
        super(context);
    }

    public AdjustableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // Without a drawable there is no ratio to follow, so default measuring applies.
        if(d == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (mAdjustViewBounds) {
// vertical
            int dw = d.getIntrinsicWidth();
            int dh = d.getIntrinsicHeight();
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            // Only the case of fixed height and free width is handled here; if both sides are
            // fixed or neither is, control reaches the super call at the end.
            if (heightMode == View.MeasureSpec.EXACTLY && widthMode != View.MeasureSpec.EXACTLY){
// keep maximum height space, and adjust width
                int w = heightSize * dw / dh;
                if (isInsideScrollingContainer()) {
// if scrolling container => width is not clamped
                    setMeasuredDimension(w, heightSize);
                } else {
// otherwise => clamp width to the available space
                    setMeasuredDimension(Math.min(w, widthSize), heightSize);
                } return;
            }
// horizontal
            if (widthMode == View.MeasureSpec.EXACTLY && heightMode != View.MeasureSpec.EXACTLY) {
// keep maximum width space, and adjust height
                int h = widthSize * dh / dw;
                if (isInsideScrollingContainer()) {
// if scrolling container => height is not clamped
                    setMeasuredDimension(widthSize, h);
                } else {
// otherwise => clamp height to the available space
                    setMeasuredDimension(widthSize, Math.min(h, heightSize));
                } return;
            }
        } super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } private boolean isInsideScrollingContainer() {
        // Walks up the ancestors and returns true at the first ViewGroup whose
        // shouldDelayChildPressedState is true, the hint that scrollable containers give. It
        // returns false once it reaches a parent that is not a ViewGroup, such as the view root.
        ViewParent p = getParent();
        while(p != null && p instanceof ViewGroup) {
            if(((ViewGroup) p).shouldDelayChildPressedState()) { return true; } p = p.getParent();
        } return false;
    }
}
