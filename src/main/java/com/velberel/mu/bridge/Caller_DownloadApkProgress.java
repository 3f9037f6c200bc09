/*
 * Keeps one non-cancelable horizontal dialog across calls. The first call creates it, each call
 * sets its message and progress, and a value of 100 or more dismisses it, so the next download
 * opens a new one.
 */
package com.velberel.mu.bridge;

import android.app.ProgressDialog;

import com.velberel.mu.bridge.interfaces.BridgeComponent;
import com.velberel.mu.bridge.interfaces.IBridgeCaller;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bound to CALL_DOWNLOAD_PROGRESS in UnityBridge: one progress dialog follows Unity's download and
 * closes at 100.
 */
public class Caller_DownloadApkProgress extends BridgeComponent implements IBridgeCaller {
    private ProgressDialog dialog;

    @Override
    public void execute(JSONObject args) {
        // A null dialog means no download is showing, so this call opens a new one.
        if (dialog == null) {
            dialog = new ProgressDialog(getActivity());
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setMax(100);
            dialog.setCancelable(false);
            dialog.show();
        }
        StringBuilder errors = new StringBuilder();
        JSONArray error = args.optJSONArray("error");
        // Errors take priority over content. For example, ["disk full","x"] builds "disk
        // full\nx\n", and trim then drops the final newline; a missing or empty array falls back
        // to content.
        for (int i = 0; error != null && i < error.length(); i++) {
            errors.append(error.optString(i)).append('\n');
        }
        dialog.setMessage(errors.length() > 0 ? errors.toString().trim() : args.optString("content"));
        // optInt also parses a numeric string such as "55", and gives 0 when the key is absent.
        int process = args.optInt("process");
        dialog.setProgress(process);
        // Clearing the field after dismissing keeps a later call from updating a closed dialog.
        if (process >= 100) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
