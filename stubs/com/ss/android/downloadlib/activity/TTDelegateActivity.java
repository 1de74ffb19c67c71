/**
 * Stand-in for the download library's delegate activity, started with an int extra "type":
 * 9 runs the pending install step {@code OooO0Oo} once and finishes; 1 asks the host's permission
 * handler for "permission_content" and answers the callback kept under "permission_id_key";
 * 5 shows the compliance dialog of "model_id". Any other type finishes at once.
 */
package com.ss.android.downloadlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ss.android.downloadlib.addownload.compliance.OooO00o_2;

import app.applink.CancelAction;
import app.callback2.Action;
import app.download3.DownloadGlobals;

public class TTDelegateActivity extends Activity {
    public static volatile Action OooO0Oo;

    /** An intent for this activity from the downloader's context. */
    public static Intent OooO0oo() {
        return new Intent(com.ss.android.socialbase.downloader.downloader.qp.nt(), TTDelegateActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        switch (intent.getIntExtra("type", 0)) {
            case 9:
                Action pending = OooO0Oo;
                OooO0Oo = null;
                if (pending != null) {
                    pending.execute();
                }
                finish();
                break;
            case 1:
                String key = intent.getStringExtra("permission_id_key");
                String[] permissions = intent.getStringArrayExtra("permission_content");
                DownloadGlobals.getPermissionHandler().requestPermissions(this,
                        permissions != null ? permissions : new String[0], new CancelAction(this, key));
                break;
            case 5:
                new OooO00o_2(this, intent.getLongExtra("model_id", 0)).show();
                break;
            default:
                finish();
        }
    }
}
