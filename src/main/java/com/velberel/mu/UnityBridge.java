/*
 * Connects the Unity side to the GameSDK: the constructor registers one caller per bridge method
 * name, and the lifecycle overrides pass activity events on to the SDK singleton. onCreate must
 * run before any caller that uses the SDK, since only initSDK hands the activity to GameSDK.
 */
package com.velberel.mu;

import android.content.Intent;
import android.os.Bundle;

import com.RedFox.sdk_android.GameSDK;
import com.velberel.mu.bridge.BridgeMethod;
import com.velberel.mu.bridge.Caller_DownloadApkProgress;
import com.velberel.mu.bridge.Caller_Installer;
import com.velberel.mu.bridge.Caller_Logout;
import com.velberel.mu.bridge.Caller_RequestCharge;
import com.velberel.mu.bridge.Caller_RequestCreateRole;
import com.velberel.mu.bridge.Caller_RequestEnterGame;
import com.velberel.mu.bridge.Caller_RequestLevelUp;
import com.velberel.mu.bridge.Caller_RequestLogin;
import com.velberel.mu.bridge.Caller_RequestStart;
import com.velberel.mu.bridge.UnityBridgeBase;
import com.velberel.mu.bridge.caller.Caller_Reboot;

class UnityBridge extends UnityBridgeBase {

    private GameActivity _ac;

    /**
     * Ten callers are registered, each keyed by a BridgeMethod string constant; a method name not
     * registered here gets no handler from this class.
     */
    UnityBridge(GameActivity ac) {
        super(ac);
        _ac = ac;
        registerCall(BridgeMethod.REQUEST_START, new Caller_RequestStart());
        registerCall(BridgeMethod.REQUEST_LOGIN, new Caller_RequestLogin());
        registerCall(BridgeMethod.REQUEST_INSTALL, new Caller_Installer());
        registerCall(BridgeMethod.REQUEST_CREATEROLE, new Caller_RequestCreateRole());
        registerCall(BridgeMethod.REQUEST_ENTERGAME, new Caller_RequestEnterGame());
        registerCall(BridgeMethod.REQUEST_LEVELUP, new Caller_RequestLevelUp());
        registerCall(BridgeMethod.REQUEST_CHARGE, new Caller_RequestCharge());
        registerCall(BridgeMethod.CALL_LOGOUT, new Caller_Logout());
        registerCall(BridgeMethod.CALL_DOWNLOAD_PROGRESS, new Caller_DownloadApkProgress());
        registerCall(BridgeMethod.CALL_REBOOT, new Caller_Reboot());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initSDK();
    }

    /**
     * sdkInitSuccess, inherited from the base, is set only after init returns without throwing.
     */
    private void initSDK(){
        GameSDK.getInstance().init(_ac);
        sdkInitSuccess = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result unfiltered, whatever its request code.
        GameSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        GameSDK.getInstance().onResume();
    }
}
