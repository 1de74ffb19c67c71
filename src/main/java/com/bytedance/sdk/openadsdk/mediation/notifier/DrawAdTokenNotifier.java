/*
 * Sends draw-ad token outcomes to a function as SparseArray messages: 270029 with a token and
 * plugin handler on success, 270030 with an error code and message on failure. DrawAdTokenHandler
 * reads the same keys, and a null function falls back to the default function of
 * SparseArrayReader.
 */
package com.bytedance.sdk.openadsdk.mediation.notifier;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.plugin.AbstractPluginHandler;

import java.util.function.Function;

public class DrawAdTokenNotifier {
  private final Function<SparseArray<Object>, Object> function;

  public DrawAdTokenNotifier(Function<SparseArray<Object>, Object> function) {
    this.function = (function == null) ? SparseArrayReader.DEFAULT_FUNCTION : function;
  }

  public void notifyAdTokenLoaded(String token, AbstractPluginHandler adToken) {
    // Capacity 4 covers the two payload entries and the id and result-class header entries.
    final SparseArray<Object> args = new SparseArray<>(4);
    args.put(0, token);
    args.put(1, adToken);
    MediaHelper.putIntAndClass(270029, args, -99999987, -99999985, Void.class);
    function.apply(args);
  }

  public void notifyAdTokenLoadFail(int code, String msg) {
    final SparseArray<Object> args = new SparseArray<>(4);
    args.put(0, code);
    args.put(1, msg);
    // key -99999987 holds the message id, key -99999985 the expected result class
    args.put(-99999987, 270030);
    args.put(-99999985, Void.class);
    function.apply(args);
  }
}
