package com.velberel.mu.bridge;

import com.velberel.mu.bridge.interfaces.BridgeComponent;
import com.velberel.mu.bridge.interfaces.IBridgeCaller;

import org.json.JSONObject;

/**
 * Bound to REQUEST_CHARGE in UnityBridge; args carries the fields listed in the body.
 */
public class Caller_RequestCharge extends BridgeComponent implements IBridgeCaller {
    @Override
    public void execute(JSONObject args) {
/*
"RoleId":"1",
"ProductId":"1",
"ProductName":"钻石",
"Amount":1,
"ServerId":"1",
"ZoneId":"8",
 "ExtData":"aaaaaaa"
*/

    }
}
