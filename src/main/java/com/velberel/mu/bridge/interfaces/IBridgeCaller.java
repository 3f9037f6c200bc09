/*
 * Runs on the UI thread with the parsed arguments; UnityBridgeBase logs a JSONException that it
 * throws.
 */
package com.velberel.mu.bridge.interfaces;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What Unity's call of the BridgeMethod name that it is registered under runs.
 */
public interface IBridgeCaller {
    void execute(JSONObject args) throws JSONException;
}
