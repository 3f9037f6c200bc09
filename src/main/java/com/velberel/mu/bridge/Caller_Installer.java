/*
 * Shows a yes/no dialog for the APK path that Unity sends. Only the positive button opens the
 * system package installer, on a file URI; the negative button just closes the dialog.
 */
package com.velberel.mu.bridge;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.velberel.mu.bridge.interfaces.BridgeComponent;
import com.velberel.mu.bridge.interfaces.IBridgeCaller;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Bound to REQUEST_INSTALL in UnityBridge: asks the player whether to install the APK at "path".
 */
public class Caller_Installer extends BridgeComponent implements IBridgeCaller {
    @Override
    public void execute(JSONObject args) throws JSONException {
        // A missing "path" makes getString throw JSONException before any dialog exists;
        // UnityBridgeBase.call catches and logs it.
        Uri apk = Uri.fromFile(new File(args.getString("path")));
        new AlertDialog.Builder(getActivity())
                .setMessage("Cài đặt phiên bản mới?")
                .setPositiveButton("Cài đặt", (d, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The APK MIME type on ACTION_VIEW is what routes the intent to the package
                    // installer.
                    intent.setDataAndType(apk, "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(intent);
                })
                .setNegativeButton("Hủy", null)
                .show();
    }
}
