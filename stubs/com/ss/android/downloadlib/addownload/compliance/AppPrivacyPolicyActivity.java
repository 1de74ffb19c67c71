/**
 * Stand-in for the download library's privacy-policy page of the model in extra "app_info_id"
 * ({@code OooO0Oo}): one close button.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import ui.compliance.PrivacyPolicyCloseListener;

public class AppPrivacyPolicyActivity extends Activity {
    public long OooO0Oo;
    public Button closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooO0Oo = getIntent().getLongExtra("app_info_id", 0);
        closeButton = new Button(this);
        closeButton.setText("关闭");
        closeButton.setOnClickListener(new PrivacyPolicyCloseListener(this));
        setContentView(closeButton);
    }
}
