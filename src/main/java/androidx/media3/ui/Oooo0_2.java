package androidx.media3.ui;

import android.view.View;

/**
 * Forwards all nine layout values unchanged and in the same order. Type 0 needs a
 * PlayerControlViewLayoutManager target, and any other type needs a PlayerControlView.
 */
public final class Oooo0_2 implements View.OnLayoutChangeListener {
    public final int type;
    public final Object target;

    public Oooo0_2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0:
                PlayerControlViewLayoutManager.OooOOO0((PlayerControlViewLayoutManager) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                PlayerControlView.OooO0O0((PlayerControlView) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
