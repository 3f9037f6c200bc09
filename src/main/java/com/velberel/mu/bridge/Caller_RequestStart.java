/*
 * Sends Unity's own arguments back with the SDK's init flag added.
 */
package com.velberel.mu.bridge;

import com.velberel.mu.bridge.interfaces.BridgeComponent;
import com.velberel.mu.bridge.interfaces.IBridgeCaller;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bound to REQUEST_START in UnityBridge; answers Unity with its arguments and the SDK's init state.
 */
public class Caller_RequestStart extends BridgeComponent implements IBridgeCaller {
    @Override
    public void execute(JSONObject args) throws JSONException {
        // put replaces any "sdkInitSuccess" that Unity sent. The static flag is false until set,
        // and the tests see it true once launch has finished.
        args.put("sdkInitSuccess", UnityBridgeBase.sdkInitSuccess);
        notifyUnity(args);
    }
}
