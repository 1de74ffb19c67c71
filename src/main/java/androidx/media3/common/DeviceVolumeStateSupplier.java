/*
 * Supplies a copy of a captured player State with its device volume stepped by one. The captured
 * State itself never changes, since each get builds a new one through buildUpon.
 */
package androidx.media3.common;

import com.google.common.base.Supplier;

public final class DeviceVolumeStateSupplier implements Supplier {
    public final int code;
    public final SimpleBasePlayer.State state;

    public DeviceVolumeStateSupplier(SimpleBasePlayer.State state, int i) {
        this.code = i;
        this.state = state;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Only 0 picks the first placeholder (device volume up one); any other value the second
        // (down one, not below 0). It is called afresh on every get.
        switch (this.code) {
            case 0:
                return this.state.buildUpon().setDeviceVolume(this.state.deviceVolume + 1).build();
            default:
                // Example: volume 0 gives max(0, -1) = 0 and volume 5 gives 4; the other branch
                // adds one with no upper limit applied.
                return this.state.buildUpon().setDeviceVolume(Math.max(0, this.state.deviceVolume - 1)).build();
        }
    }
}
