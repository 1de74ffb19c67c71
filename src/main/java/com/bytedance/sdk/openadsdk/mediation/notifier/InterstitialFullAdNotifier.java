/*
 * Emits interstitial full-screen ad events as SparseArray messages through a function, using the
 * ids that InterstitialFullAdHandler dispatches on. Each method fills any payload at keys 0 and 1,
 * adds the message id and Void.class as the expected result, and applies the function once. The
 * function is passed to the superclass as given, while this class keeps its own copy that falls
 * back to the default function of SparseArrayReader when null.
 */
package com.bytedance.sdk.openadsdk.mediation.notifier;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.os.Bundle;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.i.b.iz.b.b;

import java.util.function.Function;

public class InterstitialFullAdNotifier extends b {

  private final Function<SparseArray<Object>, Object> function;

  public InterstitialFullAdNotifier(Function<SparseArray<Object>, Object> function) {
    super(function);
    this.function = (function == null) ? SparseArrayReader.DEFAULT_FUNCTION : function;
  }

  public void notifyAdLeftApplication() {
    // Capacity 2 holds only the id and result-class entries, since this event has no payload.
    final SparseArray<Object> args = new SparseArray<>(2);
    MediaHelper.putIntAndClass(131109, args, -99999987, -99999985, Void.class);
    this.function.apply(args);
  }

  public void notifyRewardVerify(Bundle rewardVerify) {
    final SparseArray<Object> args = new SparseArray<>(3);
    args.put(0, rewardVerify);
    MediaHelper.putIntAndClass(131110, args, -99999987, -99999985, Void.class);
    this.function.apply(args);
  }

  public void notifyVideoError() {
    final SparseArray<Object> args = new SparseArray<>(2);
    MediaHelper.putIntAndClass(131107, args, -99999987, -99999985, Void.class);
    this.function.apply(args);
  }

  public void notifyAdOpened() {
    final SparseArray<Object> args = new SparseArray<>(2);
    MediaHelper.putIntAndClass(131108, args, -99999987, -99999985, Void.class);
    this.function.apply(args);
  }

  public void notifyInterstitialFullShowFail(int code, String msg) {
    final SparseArray<Object> args = new SparseArray<>(4);
    args.put(0, code);
    args.put(1, msg);
    // key -99999987 holds the message id, key -99999985 the expected result class
    args.put(-99999987, 131106);
    args.put(-99999985, Void.class);
    function.apply(args);
  }
}
