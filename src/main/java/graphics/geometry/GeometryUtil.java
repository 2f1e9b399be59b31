/*
 * Collects stateless 2-D helpers for angles, rotations, rect scaling and drawing. It also holds a
 * nested class that resizes a window's content view when the visible display frame shrinks. The
 * static methods share no state and work only on their arguments, writing into the Rect or PointF
 * passed in where there is one. The adjuster keeps the last seen visible bottom between layout
 * passes, so it resizes only when that bottom changes.
 */
package graphics.geometry;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

public final class GeometryUtil {
    // Direction of the vector from (x1, y1) to (x2, y2) in degrees, mapped into [0, 360).
    public static float angleBetween(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        // atan returns radians between -π/2 and π/2; dividing by 2π and multiplying by 360 gives
        // degrees, and the branches below fix the quadrant. E.g. (0,0) to (-1,1): atan(-1) is -45,
        // dx < 0 adds 180, giving 135; (0,0) to (1,-1) gives -45 + 360 = 315.
        float degrees = (float) ((float) Math.atan(dy / dx) / 6.283185307179586 * 360.0);
        // Axis-aligned vectors are set directly, which also covers dx = 0, where dy/dx is infinite
        // or NaN; equal points return 0.
        if (dx >= 0.0f && dy == 0.0f) {
            degrees = 0.0f;
        } else if (dx < 0.0f && dy == 0.0f) {
            degrees = 180.0f;
        } else if (dx == 0.0f && dy > 0.0f) {
            degrees = 90.0f;
        } else if (dx == 0.0f && dy < 0.0f) {
            degrees = 270.0f;
        } else if (dx < 0.0f && (dy > 0.0f || dy < 0.0f)) {
            degrees += 180;
        } else if (dx > 0.0f && dy < 0.0f) {
            degrees += 360;
        }
        return degrees;
    }

    public static double[] rotatedOffset(float x, float y, double degrees, double length) {
        double[] offset = new double[2];
        // Rotates (x, y) with the standard rotation formulas, then rescales the result to the
        // given length while keeping its direction; if x and y are both zero, dist is zero and
        // both components come out NaN.
        double rx = x * Math.cos(degrees) - y * Math.sin(degrees);
        double ry = x * Math.sin(degrees) + y * Math.cos(degrees);
        double dist = Math.sqrt(rx * rx + ry * ry);
        offset[0] = (length * (rx / dist));
        offset[1] = (length * (ry / dist));
        return offset;
    }

    public static void scaleRectAround(Rect rect, float k, float x, float y) {
        // Moves each edge so its distance from (x, y) is multiplied by k, and adding 0.5 before
        // the int cast rounds non-negative results to nearest. E.g. left 10, x 20, k 2 gives 20 -
        // 2*10 = 0.
        rect.left = (int) (x - (k * (x - rect.left)) + 0.5f);
        rect.right = (int) (x - (k * (x - rect.right)) + 0.5f);
        rect.top = (int) (y - (k * (y - rect.top)) + 0.5f);
        rect.bottom = (int) (y - (k * (y - rect.bottom)) + 0.5f);
    }

    public static PointF rotatePoint(PointF result, float degrees, float x, float y, float ox, float oy) {
        // Whole turns, including 0 and -360, return the point unchanged and avoid trig rounding
        // error.
        if ((degrees % 360) == 0) {
            result.x = x;
            result.y = y;
            return result;
        }
        double xx = x - ox;
        // Rotates about (ox, oy) by shifting to the origin, applying the rotation and shifting
        // back; e.g. (1, 0) about the origin by 90 gives about (0, 1).
        double radian = (float) (degrees * Math.PI / 180);
        double cosValue = Math.cos(radian);
        double sinValue = Math.sin(radian);
        result.x = (float) ((cosValue * xx) - (sinValue * (y - oy)) + ox);
        result.y = (float) ((sinValue * xx) + (cosValue * (y - oy)) + oy);
        return result;
    }

    public static void drawNormalizedRect(Canvas canvas, float x1, float y1, float x2, float y2, Paint paint) {
        // Orders each pair so drawRect gets left < right and top < bottom, whichever corner came
        // first.
        if (x1 < x2) {
            if (y1 < y2) {
                canvas.drawRect(x1, y1, x2, y2, paint);
            } else {
                canvas.drawRect(x1, y2, x2, y1, paint);
            }
        } else if (y1 < y2) {
            canvas.drawRect(x2, y1, x1, y2, paint);
        } else {
            canvas.drawRect(x2, y2, x1, y1, paint);
        }
    }

    // Shrinks the content view while something (e.g. the soft keyboard) covers more than a quarter of the screen.
    public final static class WindowHeightAdjuster {
        public View contentView;
        public int lastVisibleBottom;
        public FrameLayout.LayoutParams contentParams;

        public WindowHeightAdjuster(Window window) {
            // Takes the first child of the content frame; it must carry FrameLayout params for the
            // cast at the end of the constructor.
            this.contentView = ((FrameLayout) window.findViewById(android.R.id.content)).getChildAt(0);
            this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public final void onGlobalLayout() {
                            WindowHeightAdjuster adjuster = WindowHeightAdjuster.this;
                            Rect r = new Rect();
                            adjuster.contentView.getWindowVisibleDisplayFrame(r);
                            int visibleBottom = r.bottom;
                            // lastVisibleBottom starts at 0, so the first pass with a nonzero
                            // bottom always recomputes; later passes act only on a change.
                            if (visibleBottom != adjuster.lastVisibleBottom) {
                                int screenHeight = adjuster.contentView.getRootView().getHeight();
                                int keypadHeight = screenHeight - visibleBottom;
                                // A covered height over a quarter of the root view counts as an
                                // overlay. E.g. root 2000 and visible bottom 1200 give 800 > 500,
                                // so the height becomes 1200; a bottom of 1900 gives 100, which
                                // restores 2000.
                                if (keypadHeight > (screenHeight / 4)) {
                                    adjuster.contentParams.height = screenHeight - keypadHeight;
                                } else {
                                    adjuster.contentParams.height = screenHeight;
                                }
                                adjuster.contentView.requestLayout();
                                adjuster.lastVisibleBottom = visibleBottom;
                            }
                        }
                    });
            // This is assigned after the listener is registered; the callback runs on later layout
            // passes, and by then this field is set.
            this.contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        }
    }
}
