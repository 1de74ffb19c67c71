package androidx.media3.common;

import com.google.common.base.Supplier;

public final class DeviceVolumeStateSupplier implements Supplier {
    public final int OooO00o;
    public final SimpleBasePlayer.State OooO0O0;

    public DeviceVolumeStateSupplier(SimpleBasePlayer.State state, int i) {
        this.OooO00o = i;
        this.OooO0O0 = state;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Only 0 picks the first placeholder (device volume up one); any other value the second
        // (down one, not below 0). It is called afresh on every get.
        switch (this.OooO00o) {
            case 0:
                return this.OooO0O0.buildUpon().setDeviceVolume(this.OooO0O0.deviceVolume + 1).build();
            default:
                return this.OooO0O0.buildUpon().setDeviceVolume(Math.max(0, this.OooO0O0.deviceVolume - 1)).build();
        }
    }
}
