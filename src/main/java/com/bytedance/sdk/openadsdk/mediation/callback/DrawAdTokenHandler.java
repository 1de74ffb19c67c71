/*
 * Decodes draw-ad token results from a SparseArray and reports them to an
 * IMediationDrawAdTokenCallback. handle reads the message id and dispatches: 270029 carries a
 * token string and an ad object, 270030 an error code and message. These match the messages
 * DrawAdTokenNotifier builds, and every path returns null.
 */
package com.bytedance.sdk.openadsdk.mediation.callback;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.IMediationDrawAdTokenCallback;
import com.bytedance.sdk.openadsdk.mediation.bridge.api.token.DrawAdToken;
import com.bytedance.sdk.openadsdk.wrapper.core.value.AdObjectWrapper;

import java.util.function.Function;

public class DrawAdTokenHandler implements Function {

  private final IMediationDrawAdTokenCallback callback;

  public DrawAdTokenHandler(IMediationDrawAdTokenCallback callback) {
    this.callback = callback;
  }

  @Override
  public Object apply(Object args) {
    return handle((SparseArray) args);
  }

  public Object handle(SparseArray<Object> args) {
    if (callback == null) return null;
    final SparseArrayBuilder.ValueReader reader = MediaHelper.buildFromSparseArray(args);
    // key -99999987 holds the message id, key -99999985 the expected result class
    final int i = reader.intValue(-99999987, 0);
    reader.objectValue(-99999985, Class.class);
    switch (i) {
      case 270029: {
        final String token = reader.stringValue(0, null);
        final Object o = reader.objectValue(1, Object.class);
        // The raw object at key 1 goes through AdObjectWrapper.wrap before it becomes a
        // DrawAdToken, so the callback receives a typed token rather than the untyped value.
        final DrawAdToken drawAdToken = new DrawAdToken(AdObjectWrapper.wrap(o));
        callback.onAdTokenLoaded(token, drawAdToken);
        break;
      }
      case 270030: {
        final int code = reader.intValue(0, 0);
        final String msg = reader.stringValue(1, null);
        callback.onAdTokenLoadedFail(code, msg);
        break;
      }
      // Unknown ids are ignored, including 0 when the id key is absent.
      default: {
        break;
      }
    }
    return null;
  }
}
