/*
 * Decodes native-ad token results and forwards them to an IMediationNativeAdTokenCallback. handle
 * reads the message id: 270026 carries a token at key 0 and an ad object at key 1, 270027 an error
 * code and message, matching what NativeAdTokenNotifier sends. Other ids are ignored and the
 * result is always null.
 */
package com.bytedance.sdk.openadsdk.mediation.callback;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.IMediationNativeAdTokenCallback;
import com.bytedance.sdk.openadsdk.mediation.bridge.api.token.NativeAdToken;
import com.bytedance.sdk.openadsdk.wrapper.core.value.AdObjectWrapper;

import java.util.function.Function;

public class NativeAdTokenHandler implements Function {

  private final IMediationNativeAdTokenCallback callback;

  public NativeAdTokenHandler(IMediationNativeAdTokenCallback callback) {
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
      case 270026: {
        final String token = reader.stringValue(0, null);
        final Object o = reader.objectValue(1, Object.class);
        // The ad object is wrapped by AdObjectWrapper.wrap before NativeAdToken sees it, so the
        // callback gets a typed token rather than the raw value.
        NativeAdToken nativeAdToken = new NativeAdToken(AdObjectWrapper.wrap(o));
        callback.onAdTokenLoaded(token, nativeAdToken);
        break;
      }
      case 270027: {
        final int code = reader.intValue(0, 0);
        final String msg = reader.stringValue(1, null);
        callback.onAdTokenLoadedFail(code, msg);
        break;
      }
      default: {
        break;
      }
    }
    return null;
  }
}
