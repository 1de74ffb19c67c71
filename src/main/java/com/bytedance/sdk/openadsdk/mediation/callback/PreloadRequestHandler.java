/*
 * Answers queries about a preload request by reading from an IMediationPreloadRequestInfo, where
 * the callback handlers only notify. The message id picks what is returned: 271046 the
 * getPrimeRitList result, 271045 the ad slot converted to a SparseArray, 271044 the ad type; any
 * other id is handed to the default function of SparseArrayBuilder.
 */
package com.bytedance.sdk.openadsdk.mediation.callback;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.wrapper.core.slot.AdSlotConverter;

import java.util.function.Function;

public class PreloadRequestHandler implements Function {

  private final IMediationPreloadRequestInfo requestInfo;

  public PreloadRequestHandler(IMediationPreloadRequestInfo requestInfo) {
    this.requestInfo = requestInfo;
  }

  @Override
  public Object apply(Object args) {
    return handle((SparseArray) args);
  }

  public Object handle(SparseArray<Object> args) {
    if (requestInfo == null) return null;
    final SparseArrayBuilder.ValueReader reader = new SparseArrayBuilder(args).valueReader();
    // key -99999987 holds the message id
    final int type = reader.intValue(-99999987, 0);
    switch (type) {
      case 271046: {
        return requestInfo.getPrimeRitList();
      }
      case 271045: {
        final SparseArray<Object> sparseArray =
            AdSlotConverter.toSparseArray(requestInfo.getAdSlot());
        // An empty SparseArray replaces a null conversion result, so the caller receives an array
        // for this query.
        if (sparseArray != null) return sparseArray;
        return new SparseArray<Object>();
      }
      case 271044: {
        return Integer.class.cast(requestInfo.getAdType());
      }
    }
    return SparseArrayBuilder.DEFAULT_FUNCTION.apply(args);
  }
}
