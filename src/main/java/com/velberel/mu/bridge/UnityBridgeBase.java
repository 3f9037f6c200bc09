/*
 * Routes Unity's calls. registerCall attaches each caller to the activity and stores it by name.
 * call looks the name up on Unity's thread, then parses the arguments and runs the caller on the
 * UI thread. Unknown names and JSON errors are only logged, and the three lifecycle hooks are
 * empty for a subclass to fill.
 */
package com.velberel.mu.bridge;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.velberel.mu.GameActivity;
import com.velberel.mu.bridge.interfaces.BridgeComponent;
import com.velberel.mu.bridge.interfaces.IBridgeCaller;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the callers by BridgeMethod name and runs the one that Unity calls on the UI thread.
 */
public class UnityBridgeBase {
    private static final String TAG = "UnityBridge";

    /**
     * Static, so callers read it without a bridge reference; false until something sets it.
     */
    protected static boolean sdkInitSuccess;

    private final GameActivity activity;
    private final Map<String, IBridgeCaller> callers = new HashMap<>();

    public UnityBridgeBase(GameActivity activity) {
        this.activity = activity;
    }

    protected <T extends BridgeComponent & IBridgeCaller> void registerCall(String method, T caller) {
        caller.attach(activity, method);
        // Registering the same name again replaces the earlier caller.
        callers.put(method, caller);
    }

    // Unity calls this on its own thread.
    public void call(String method, String args) {
        // This plain HashMap is read from Unity's thread, so every registerCall has to finish
        // before Unity starts calling.
        IBridgeCaller caller = callers.get(method);
        if (caller == null) {
            Log.w(TAG, "no caller for " + method);
            return;
        }
        activity.runOnUiThread(() -> {
            try {
                // Parsing happens on the UI thread too, so bad JSON is logged only after call has
                // already returned.
                caller.execute(new JSONObject(args));
            } catch (JSONException e) {
                // The catch covers both parsing and a caller's own JSONException; any other
                // exception propagates on the UI thread.
                Log.e(TAG, method + " " + args, e);
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onResume() {
    }
}
