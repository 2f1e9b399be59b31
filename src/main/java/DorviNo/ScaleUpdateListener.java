/*
 * Applies a float animated value to the image as one uniform scale on both axes, so the animator
 * must produce Float values or the cast fails.
 */
package DorviNo;

import android.animation.ValueAnimator;

import com.previewlibrary.wight.SmoothImageView;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SmoothImageView image;

    public ScaleUpdateListener(SmoothImageView image) {
        this.image = image;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue();
        image.setScaleX(scale);
        image.setScaleY(scale);
    }
}
