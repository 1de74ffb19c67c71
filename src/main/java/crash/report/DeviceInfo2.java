/*
 * Tracks the battery percentage. A receiver for battery-changed broadcasts recomputes battery from
 * each intent's level and scale, and the constructor also reads the current value from
 * registerReceiver's return.
 */
package crash.report;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * The device's battery level in percent, kept up to date from the battery broadcasts (0 until one
 * arrives).
 */
public final class DeviceInfo2 {
    public volatile int battery;

    public DeviceInfo2(Context context) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                update(intent);
            }
        };
        try {
            // For this sticky broadcast, registerReceiver returns the last battery intent, so
            // battery is usually set before the constructor returns.
            update(context.getApplicationContext().registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
        } catch (Exception e) {
            // A registration failure is caught here, so the constructor does not throw and battery
            // stays 0.
            com.bytedance.sdk.component.utils.v.b(e);
        }
    }

    private void update(Intent intent) {
        if (intent != null) {
            int level = intent.getIntExtra("level", -1);
            int scale = intent.getIntExtra("scale", -1);
            // Missing extras (-1) and a zero scale are skipped, which keeps the last value. Level
            // 45 of 100 gives 45, and 1 of 3 gives 33 by integer division.
            if (level >= 0 && scale > 0) {
                battery = level * 100 / scale;
            }
        }
    }
}
