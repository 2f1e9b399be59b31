/*
 * Moves the image horizontally by the change in an integer animated value between updates, so the
 * view's own left/right offset follows the animation.
 */
package DorviNo;

import android.animation.ValueAnimator;

import com.previewlibrary.wight.SmoothImageView;

public final class LeftOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmoothImageView image;

    public LeftOffsetListener(SmoothImageView image) {
        this.image = image;
    }

    public int lastCurrent = 0;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int current = (int) animation.getAnimatedValue();
        // lastCurrent 0 means no previous value: the first update only records it, e.g. values
        // 100, 130, 150 shift the image by 30 then 20.
        if (lastCurrent != 0) {
            image.offsetLeftAndRight(current - lastCurrent);
        }
        lastCurrent = current;
    }
}
