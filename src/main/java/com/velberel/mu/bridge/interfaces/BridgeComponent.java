/*
 * Stores what attach sets and sends every reply to Unity's AndroidBridge object under the caller's
 * own name.
 */
package com.velberel.mu.bridge.interfaces;

import com.unity3d.player.UnityPlayer;
import com.velberel.mu.GameActivity;

import org.json.JSONObject;

/**
 * The callers' base: registerCall gives it the activity and the name that it answers Unity under.
 */
public abstract class BridgeComponent {
    public static final String UNITY_OBJECT = "AndroidBridge";

    private GameActivity activity;
    private String method;

    public void attach(GameActivity activity, String method) {
        this.activity = activity;
        this.method = method;
    }

    protected GameActivity getActivity() {
        return activity;
    }

    protected void notifyUnity(JSONObject data) {
        // Before attach, method is null. After attach, the reply goes under the call's name, e.g.
        // "logout" for Caller_Logout, as JSON text.
        UnityPlayer.UnitySendMessage(UNITY_OBJECT, method, data.toString());
    }
}
