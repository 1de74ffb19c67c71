package app.callback;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.download2.DownloadTask;

import app.download.DialogCallback;

/**
 * Creates and shows dialogs for download-related UI.
 */
public interface DialogFactory {
    Dialog createDialog(@NonNull DialogCallback callback);
    /**
     * The context and model may be null, so implementations must check them before use.
     */
    void showDialog(int type, @Nullable Context context, @Nullable DownloadTask model,
                    String message, Drawable icon, int duration);
}
