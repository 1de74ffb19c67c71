package androidx.media3.ui;

import android.view.View;

/**
 * Forwards the clicked view to target. Type 0 needs an AudioTrackSelectionAdapter target, and any
 * other type needs a PlayerControlViewLayoutManager.
 */
public final class OooO0OO implements View.OnClickListener {
    public final int type;
    public final Object target;

    public OooO0OO(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PlayerControlView.AudioTrackSelectionAdapter.OooO0O0((PlayerControlView.AudioTrackSelectionAdapter) this.target, view);
                return;
            default:
                PlayerControlViewLayoutManager.OooO0o((PlayerControlViewLayoutManager) this.target, view);
                return;
        }
    }
}
