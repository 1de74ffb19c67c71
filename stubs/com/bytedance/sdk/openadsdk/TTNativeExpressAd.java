// Stand-in for the ad SDK's express ad type and its listeners.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Unlike the SDK's interface, this declares neither render() nor getExpressAdView(), only listener
 * types.
 */
public interface TTNativeExpressAd {
    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long duration, long position);

        void onVideoAdComplete();

        void onClickRetry();
    }
}
