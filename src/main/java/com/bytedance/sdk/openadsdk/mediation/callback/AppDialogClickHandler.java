/*
 * Receives dialog-click messages packed in a SparseArray and forwards them to a
 * MediationAppDialogClickListener. apply casts its argument and calls handle, which reads the
 * message id and, for id 270025, passes the int at key 0 to onButtonClick; AppDialogClickNotifier
 * builds messages with that same id and layout.
 */
package com.bytedance.sdk.openadsdk.mediation.callback;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.MediationAppDialogClickListener;

import java.util.function.Function;

public class AppDialogClickHandler implements Function {

  private final MediationAppDialogClickListener callback;

  public AppDialogClickHandler(MediationAppDialogClickListener callback) {
    this.callback = callback;
  }

  @Override
  public Object apply(Object args) {
    return handle((SparseArray) args);
  }

  public Object handle(SparseArray<Object> args) {

    if (callback == null) return null;
    final SparseArrayBuilder.ValueReader reader = MediaHelper.buildFromSparseArray(args);
    // key -99999987 holds the message id
    final int i = reader.intValue(-99999987, 0);
    switch (i) {
      case 270025: {
        // A missing key 0 falls back to 0, so the listener then sees a click value of 0.
        final int value = reader.intValue(0, 0);
        callback.onButtonClick(value);
        break;
      }
    }
    return null;
  }
}
