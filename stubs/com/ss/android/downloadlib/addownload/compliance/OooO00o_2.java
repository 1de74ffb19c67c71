/**
 * Stand-in for the download library's compliance dialog of one ad model: host activity
 * {@code OooO}, app-info id {@code OooOO0} and model id {@code OooOO0O} (both the model id here).
 * Its buttons download, give up or open the app's details; dismissing it finishes the host.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.compliance.DetailDialogClickListener;
import ui.compliance.DialogDownloadListener;
import ui.compliance.DialogGiveUpListener;

public class OooO00o_2 extends Dialog {
    public final Activity OooO;
    public final long OooOO0;
    public final long OooOO0O;
    public final Button downloadButton;
    public final Button giveUpButton;
    public final Button detailButton;

    public OooO00o_2(Activity activity, long modelId) {
        super(activity);
        OooO = activity;
        OooOO0 = modelId;
        OooOO0O = modelId;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText("下载应用前请查看应用信息");
        layout.addView(title);
        detailButton = button(layout, "应用详情");
        detailButton.setOnClickListener(new DetailDialogClickListener(this));
        downloadButton = button(layout, "立即下载");
        downloadButton.setOnClickListener(new DialogDownloadListener(this));
        giveUpButton = button(layout, "放弃下载");
        giveUpButton.setOnClickListener(new DialogGiveUpListener(this));
        setContentView(layout);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                OooO.finish();
            }
        });
    }

    private static Button button(LinearLayout layout, String text) {
        Button button = new Button(layout.getContext());
        button.setText(text);
        layout.addView(button);
        return button;
    }
}
