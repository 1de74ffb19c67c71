/*
 * Translates interstitial full-screen ad events, each named by a message id from 131101 to 131110,
 * into calls on an IMediationInterstitialFullAdListener. handle reads the id and dispatches; most
 * events carry no payload, while 131110 carries a Bundle at key 0 and 131106 an error code and
 * message at keys 0 and 1. The same ids appear in InterstitialFullAdNotifier, and the method
 * returns null whatever the id.
 */
package com.bytedance.sdk.openadsdk.mediation.callback;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.os.Bundle;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.IMediationInterstitialFullAdListener;

import java.util.function.Function;

public class InterstitialFullAdHandler implements Function {
  private final IMediationInterstitialFullAdListener callback;

  public InterstitialFullAdHandler(IMediationInterstitialFullAdListener callback) {
    this.callback = callback;
  }

  @Override
  public Object apply(Object args) {
    return handle((SparseArray) args);
  }

  public Object handle(SparseArray<Object> args) {
    // Without a listener the array is not even parsed, so a null listener drops every event.
    if (callback == null) return null;
    final SparseArrayBuilder.ValueReader reader = MediaHelper.buildFromSparseArray(args);
    // key -99999987 holds the message id
    final int i = reader.intValue(-99999987, 0);
    switch (i) {
      case 131108: {
        callback.onAdOpened();
        break;
      }
      case 131109: {
        callback.onAdLeftApplication();
        break;
      }
      case 131110: {
        final Bundle object = reader.objectValue(0, Bundle.class);
        callback.onRewardVerify(object);
        break;
      }
      case 131107: {
        callback.onVideoError();
        break;
      }
      case 131101: {
        callback.onAdShow();
        break;
      }
      case 131102: {
        callback.onAdVideoBarClick();
        break;
      }
      case 131103: {
        callback.onAdClose();
        break;
      }
      case 131106: {
        // Missing keys fall back to code 0 and a null message.
        final int code = reader.intValue(0, 0);
        final String msg = reader.stringValue(1, null);
        callback.onInterstitialFullShowFail(code, msg);
        break;
      }
      case 131104: {
        callback.onVideoComplete();
        break;
      }
      case 131105: {
        callback.onSkippedVideo();
        break;
      }
    }
    return null;
  }
}
