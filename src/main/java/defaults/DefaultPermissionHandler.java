/*
 * Never asks the user for anything: it checks grants through ContextCompat and, for a request,
 * only reports. The callback hears the first missing permission in array order, or onFinish when
 * all are granted. No system dialog is ever shown, so onRequestPermissionsResult has nothing to
 * handle.
 */
package defaults;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.callback.PermissionHandler;
import app.callback.VoidCallback;

/**
 * The download manager's permission handler when the host sets none: it checks permissions and
 * asks for none, telling the callback of the first one missing.
 */
public final class DefaultPermissionHandler implements PermissionHandler {

    @Override
    public boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, VoidCallback callback) {
        // With no callback there is no one to tell, so the scan is skipped.
        if (callback == null) {
            return;
        }
        // For ["A", "B"] with both missing, only "A" is reported and the loop stops; an empty
        // array goes straight to onFinish.
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                callback.onFinishWithMessage(permission);
                return;
            }
        }
        callback.onFinish();
    }

    @Override
    public void onRequestPermissionsResult(@NonNull Activity activity, int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
    }
}
