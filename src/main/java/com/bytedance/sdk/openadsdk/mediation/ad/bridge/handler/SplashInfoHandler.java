/*
 * Serves four string fields of splash request info by call id, using the same ids
 * SplashInfoInvoker sends. Unlike the other handlers, it has no early return on a null target. A
 * null info object or a null field gives an empty string instead, so a known id never returns
 * null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.handler;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationSplashRequestInfo;

import java.util.function.Function;

public class SplashInfoHandler implements Function {
    private final IMediationSplashRequestInfo splashRequestInfo;

    public SplashInfoHandler(IMediationSplashRequestInfo splashRequestInfo) {
        this.splashRequestInfo = splashRequestInfo;
    }

    public Object handle(SparseArray<Object> input) {
        SparseArrayBuilder b = new SparseArrayBuilder(input);
        SparseArrayBuilder.ValueReader r = b.reader();

        // key -99999987 carries the id of the requested call
        int oper = r.intValue(-99999987, 0);
        switch (oper) {
            case 267001: {
                // Each getter can run twice, once for the null test and once for the value.
                String adnName = splashRequestInfo != null && splashRequestInfo.getAdnName() != null 
                    ? splashRequestInfo.getAdnName() : "";
                return String.valueOf(adnName);
            }

            case 267002: {
                String adnSlotId = splashRequestInfo != null && splashRequestInfo.getAdnSlotId() != null 
                    ? splashRequestInfo.getAdnSlotId() : "";
                return String.valueOf(adnSlotId);
            }

            case 267003: {
                String appId = splashRequestInfo != null && splashRequestInfo.getAppId() != null 
                    ? splashRequestInfo.getAppId() : "";
                return String.valueOf(appId);
            }

            case 267004: {
                String appkey = splashRequestInfo != null && splashRequestInfo.getAppkey() != null 
                    ? splashRequestInfo.getAppkey() : "";
                return String.valueOf(appkey);
            }

            // Unknown ids, and a missing id read as 0, return null; SplashInfoInvoker's String
            // cast lets that null through.
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object o) {
        return handle((SparseArray) o);
    }
}
