/*
 * Plays a brief centred scale pulse on a view whenever a touch begins.
 */
package app.binding;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class TouchScaleListener implements View.OnTouchListener {
    public final Float scale;

    public TouchScaleListener(Float scale) {
        this.scale = scale;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.clearAnimation();
            Animation scaleAnimation = new ScaleAnimation(1.0f, this.scale, 1.0f, this.scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(200);
            // The single reversed repeat returns the 200 ms scale to 1.0, so each pulse lasts 400
            // ms.
            scaleAnimation.setRepeatCount(1);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            v.startAnimation(scaleAnimation);
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
