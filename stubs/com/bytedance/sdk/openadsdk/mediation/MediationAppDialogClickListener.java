// Stand-in for the ad SDK's mediation app-dialog click listener.
package com.bytedance.sdk.openadsdk.mediation;

public interface MediationAppDialogClickListener {
    void onButtonClick(int cominfoStatus);
}
