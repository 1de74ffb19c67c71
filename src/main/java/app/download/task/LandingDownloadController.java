/*
 * Starts or confirms landing-page downloads through a DownloadCenter bound to the global context.
 * confirmDownload wraps the whole request in a DownloadConfirmProvider that SafeRunner runs.
 * downloadByCreatedAt rebuilds a request from what DownloadModelManager has cached under a model
 * id, and substitutes null-object settings for anything missing.
 */
package app.download.task;

import android.app.Dialog;
import android.content.Context;

import app.callback.ToggleCallback;
import app.download2.DownloadInfo;
import app.download2.DownloadListener;
import app.download2.DownloadState;
import app.download2.DownloadTask;
import app.download2.NullDownloadInfo;
import app.download2.NullDownloadState;
import app.download3.DownloadGlobals;
import app.download4.NativeDownloadModel;
import app.events.AppEventMarker;
import app.monitor.SafeRunner;
import ad.download.cache.DownloadModelManager;

/**
 * The download controller of landing pages: asks to confirm a download (DownloadConfirmProvider) and
 * starts downloads of models cached by id.
 */
public final class LandingDownloadController implements AppEventMarker {
    public static volatile LandingDownloadController instance;
    /**
     * Resolved when the controller is constructed, so DownloadGlobals must already hold a context
     * by then.
     */
    public final DownloadCenter downloadCenter = DownloadCenter.getInstance(DownloadGlobals.getContext());

    /**
     * Returns a new NullDownloadInfo on every call.
     */
    public static DownloadInfo nullDownloadInfo() {
        return new NullDownloadInfo();
    }

    /** The null state has no switches, so the flag changes nothing. */
    public static DownloadState nullDownloadState(boolean visible) {
        return new NullDownloadState();
    }

    /**
     * Enqueues the model's download for the listener and either starts it or shows the confirmation
     * dialog, which is returned (null when the download starts at once).
     */
    public Dialog confirmDownload(Context context, int listenerId, boolean forced, DownloadTask model,
                                  DownloadInfo info, DownloadState state, DownloadListener listener,
                                  ToggleCallback callback) {
        // The provider receives model.getName(), the value this code elsewhere sends as the
        // download URL. The result of callSafely is cast to Dialog.
        return (Dialog) SafeRunner.callSafely(new DownloadConfirmProvider(this, context, model.getName(), forced,
                model, info, state, listener, listenerId, callback));
    }

    /** Clicks the download of the model cached under this id, with its cached settings. */
    public void downloadByCreatedAt(long modelId) {
        DownloadModelManager manager = DownloadModelManager.InstanceHolder.INSTANCE;
        DownloadTask model = manager.getAdModel(modelId);
        NativeDownloadModel nativeModel = manager.getNativeModel(modelId);
        // The native model is converted through toEventModel only when no ad model is cached; the
        // ad model wins when both exist.
        if (model == null && nativeModel != null) {
            model = nativeModel.toEventModel();
        }
        // If nothing is cached under this id, the method returns without starting anything.
        if (model == null) {
            return;
        }
        DownloadInfo info = manager.adExtras.get(modelId);
        DownloadState state = manager.adConfigs.get(modelId);
        // Missing settings or switches are replaced by null objects, so bindTaskInfoAsync never
        // receives null for them.
        downloadCenter.bindTaskInfoAsync(model.getName(), modelId, 2,
                info != null ? info : nullDownloadInfo(), state != null ? state : nullDownloadState(false));
    }
}
