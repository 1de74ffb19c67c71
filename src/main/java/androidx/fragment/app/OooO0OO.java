package androidx.fragment.app;

import android.content.Intent;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.util.Consumer;

public final class OooO0OO implements Consumer {
    public final int OooO00o;
    public final Object OooO0O0;

    public OooO0OO(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Mode 0 forwards an Intent to FragmentActivity; any other value forwards multi-window
        // info to FragmentManager. OooO0O0 must have the matching type or a ClassCastException is
        // thrown.
        switch (this.OooO00o) {
            case 0:
                FragmentActivity.OooOO0((FragmentActivity) this.OooO0O0, (Intent) obj);
                break;
            default:
                FragmentManager.OooO0OO((FragmentManager) this.OooO0O0, (MultiWindowModeChangedInfo) obj);
                break;
        }
    }
}
