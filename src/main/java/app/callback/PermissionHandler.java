package app.callback;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Handles runtime permission requests and checks.
 */
public interface PermissionHandler {

    /** Check if a specific permission is granted. */
    boolean hasPermission(@NonNull Context context, @NonNull String permission);

    /** Request permissions with a callback. */
    void requestPermissions(@NonNull Activity activity, @NonNull String[] permissions,
                            VoidCallback callback);

    /** Handle permission request result. */
    void onRequestPermissionsResult(@NonNull Activity activity, int requestCode,
                                    @NonNull String[] permissions,
                                    @NonNull int[] grantResults);
}
