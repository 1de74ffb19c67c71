package defaults;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.DialogFactory;
import app.download.DialogCallback;
import app.download2.DownloadTask;

/**
 * The download manager's dialog factory when the host sets none: it builds no dialog and shows a
 * message as a toast.
 */
public final class DefaultDialogFactory implements DialogFactory {

    @Override
    public Dialog createDialog(@NonNull DialogCallback callback) {
        return null;
    }

    @Override
    public void showDialog(int type, @Nullable Context context, @Nullable DownloadTask model,
                           String message, Drawable icon, int duration) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
