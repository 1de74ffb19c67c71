/*
 * A one-method hook; the caller decides when the model is ready and on which thread it is
 * delivered.
 */
package modelcallback;

import app.download4.NativeDownloadModel;

/**
 * Receives the native model of a download once it is at hand.
 */
public interface ModelCallback {
    void onModelReady(NativeDownloadModel model);
}
