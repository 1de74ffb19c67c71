/*
 * The fallback DialogFactory. createDialog builds, shows and returns an AlertDialog whose two
 * buttons and cancel are routed to the callback's listener. showDialog turns every request into a
 * short toast of its message.
 */
package defaults;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.DialogFactory;
import app.download.DialogCallback;
import app.download2.DownloadTask;

/**
 * The download manager's dialog factory when the host sets none: a plain alert dialog with the
 * model's message and two buttons, shown at once; a message is shown as a toast.
 */
public final class DefaultDialogFactory implements DialogFactory {

    @Override
    public Dialog createDialog(@NonNull final DialogCallback callback) {
        // Button and cancel events pass the DialogInterface to callback.listener. AlertDialog
        // dismisses itself after either button, so listeners need not dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(callback.context)
                .setMessage(callback.message)
                .setPositiveButton(callback.positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callback.listener.onPositiveClick(d);
                    }
                })
                .setNegativeButton(callback.negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callback.listener.onNegativeClick(d);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        callback.listener.onCancel(d);
                    }
                })
                .create();
        // Shown before it is returned, so callers get a dialog that is already on screen.
        dialog.show();
        return dialog;
    }

    @Override
    public void showDialog(int type, @Nullable Context context, @Nullable DownloadTask model,
                           String message, Drawable icon, int duration) {
        // The toast depends only on context and message: a null context or an empty message shows
        // nothing, and anything else shows a LENGTH_SHORT toast.
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
