/*
 * Packs a dialog button click into a SparseArray message, id 270025 with the status at key 0, and
 * applies a function to it; AppDialogClickHandler decodes this layout. A null function is replaced
 * by the default function of SparseArrayReader.
 */
package com.bytedance.sdk.openadsdk.mediation.notifier;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import java.util.function.Function;

public class AppDialogClickNotifier {
  private final Function<SparseArray<Object>, Object> function;

  public AppDialogClickNotifier(Function<SparseArray<Object>, Object> function) {
    this.function = (function == null) ? SparseArrayReader.DEFAULT_FUNCTION : function;
  }

  public void notifyButtonClick(int cominfoStatus) {
    // Capacity 3 fits the status plus the two header entries.
    final SparseArray<Object> args = new SparseArray<>(3);
    args.put(0, cominfoStatus);
    // key -99999987 holds the message id, key -99999985 the expected result class
    args.put(-99999987, 270025);
    args.put(-99999985, Void.class);
    function.apply(args);
  }
}
