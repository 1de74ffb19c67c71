/*
 * Shrinks a touched view toward its centre and back as press feedback, without consuming the
 * touch.
 */
package app.binding2;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class PressScaleListener implements View.OnTouchListener {
    public PressScaleListener() {
        this.scale = 0.8F;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Clearing stops an earlier press animation so a rapid second tap restarts from full
            // size.
            view.clearAnimation();
            ScaleAnimation animation = new ScaleAnimation(1.0f, scale, 1.0f, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200L);
            // One reversed repeat plays the shrink and then the grow back, 200 ms each, ending at
            // full size.
            animation.setRepeatCount(1);
            animation.setRepeatMode(Animation.REVERSE);
            view.startAnimation(animation);
        }
        // Returning false leaves the event to the view's own click handling.
        return false;
    }

    public final float scale;
}
