/*
 * Leaves execute to subclasses and adds getData, which by default passes Unity's arguments
 * through.
 */
package com.velberel.mu.bridge.caller;

import com.velberel.mu.bridge.interfaces.BridgeComponent;
import com.velberel.mu.bridge.interfaces.IBridgeCaller;

import org.json.JSONObject;

/**
 * Base of the login caller: getData gives the answer that Unity receives.
 */
public abstract class Caller_RequestLoginBase extends BridgeComponent implements IBridgeCaller {
    /**
     * Returns the same object, not a copy, so keys added to the result also appear in args.
     */
    protected JSONObject getData(JSONObject args) {
        return args;
    }
}
