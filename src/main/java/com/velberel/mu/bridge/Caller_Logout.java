/*
 * Signs out through the SDK, then answers Unity with an account whose three fields are empty
 * strings.
 */
package com.velberel.mu.bridge;

import com.RedFox.sdk_android.GameSDK;
import com.velberel.mu.bridge.interfaces.BridgeComponent;
import com.velberel.mu.bridge.interfaces.IBridgeCaller;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bound to CALL_LOGOUT in UnityBridge: signs out of the SDK and answers Unity with no account.
 */
public class Caller_Logout extends BridgeComponent implements IBridgeCaller {
    @Override
    public void execute(JSONObject args) throws JSONException {
        GameSDK.getInstance().logout();
        // The reply goes out as soon as logout returns; no SDK result is awaited or checked.
        notifyUnity(new JSONObject().put("accessToken", "").put("userId", "").put("UserName", ""));
    }
}
