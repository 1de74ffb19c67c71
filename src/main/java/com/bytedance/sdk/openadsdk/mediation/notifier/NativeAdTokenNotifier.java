/*
 * Reports native-ad token outcomes to a function as SparseArray messages: 270026 carries a token
 * and an AbstractNativeTokenPluginHandler, 270027 an error code and message. NativeAdTokenHandler
 * decodes the same layout, and a null function falls back to the default function of
 * SparseArrayReader.
 */
package com.bytedance.sdk.openadsdk.mediation.notifier;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.plugin.AbstractNativeTokenPluginHandler;

import java.util.function.Function;

public class NativeAdTokenNotifier {
  private final Function<SparseArray<Object>, Object> function;

  public NativeAdTokenNotifier(Function<SparseArray<Object>, Object> function) {
    this.function = (function == null) ? SparseArrayReader.DEFAULT_FUNCTION : function;
  }

  public void notifyAdTokenLoaded(String token, AbstractNativeTokenPluginHandler adToken) {
    final SparseArray<Object> args = new SparseArray<>(4);
    args.put(0, token);
    // The handler object itself is the payload at key 1; the receiving side wraps it with
    // AdObjectWrapper before building a NativeAdToken.
    args.put(1, adToken);
    MediaHelper.putIntAndClass(270026, args, -99999987, -99999985, Void.class);
    function.apply(args);
  }

  public void notifyAdTokenLoadFail(int code, String msg) {
    final SparseArray<Object> args = new SparseArray<>(4);
    args.put(0, code);
    args.put(1, msg);
    // key -99999987 holds the message id, key -99999985 the expected result class
    args.put(-99999987, 270027);
    args.put(-99999985, Void.class);
    function.apply(args);
  }
}
