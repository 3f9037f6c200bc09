/*
 * Forwards Unity's calls and the activity's create, resume and result events to one UnityBridge,
 * which the activity builds and owns.
 */
package com.velberel.mu;

import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The launcher activity: hands Unity's calls and its lifecycle to the UnityBridge.
 */
public class GameActivity extends UnityPlayerActivity {
    private UnityBridge bridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bridge exists only after super.onCreate has returned, so a callAndroid or lifecycle
        // call that came earlier would hit a null field.
        bridge = new UnityBridge(this);
        bridge.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        bridge.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        bridge.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Unity's entry: a BridgeMethod name and its JSON arguments.
     */
    public void callAndroid(String method, String args) {
        // Bad JSON text or an unknown name is logged and dropped rather than thrown back to Unity,
        // as unknownNamesAndBadJsonAreLoggedOnly checks.
        bridge.call(method, args);
    }
}
