/*
 * Forwards Unity's create-role request to GameSDK.createRole, passing the JSON arguments unchanged
 * and sending nothing back to Unity.
 */
package com.velberel.mu.bridge;

import com.RedFox.sdk_android.GameSDK;
import com.velberel.mu.bridge.interfaces.BridgeComponent;
import com.velberel.mu.bridge.interfaces.IBridgeCaller;

import org.json.JSONObject;

public class Caller_RequestCreateRole extends BridgeComponent implements IBridgeCaller {
    @Override
    public void execute(JSONObject args) {
        GameSDK.getInstance().createRole(args);
    }
}
