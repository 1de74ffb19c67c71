/**
 * Stand-in for the download library's app-detail page of the model in extra "app_info_id"
 * ({@code OooO0o}): close, download, and a link to the privacy policy page.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import ui.compliance.DetailCloseListener;
import ui.compliance.DetailDownloadListener;

public class AppDetailInfoActivity extends Activity {
    public static int OooO0oo_2;
    public long OooO0o;
    public Button closeButton;
    public Button downloadButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooO0o = getIntent().getLongExtra("app_info_id", 0);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        closeButton = button(layout, "关闭");
        closeButton.setOnClickListener(new DetailCloseListener(this));
        downloadButton = button(layout, "立即下载");
        downloadButton.setOnClickListener(new DetailDownloadListener(this));
        button(layout, "隐私政策").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AppDetailInfoActivity.this, AppPrivacyPolicyActivity.class)
                        .putExtra("app_info_id", OooO0o));
            }
        });
        setContentView(layout);
    }

    private Button button(LinearLayout layout, String text) {
        Button button = new Button(this);
        button.setText(text);
        layout.addView(button);
        return button;
    }
}
