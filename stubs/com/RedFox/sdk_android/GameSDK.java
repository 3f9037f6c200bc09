package com.RedFox.sdk_android;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.RedFox.sdk_android.models.UserLogin;

import org.json.JSONObject;

/**
 * Stand-in for the publisher's sign-in and billing SDK: login opens a login screen whose result
 * carries the account; the rest is logged; a charge is never paid.
 */
public class GameSDK {
    public static final String TAG = "GameSDK";
    private static final int REQUEST_LOGIN = 0x5244;

    private static final GameSDK instance = new GameSDK();

    private Activity activity;
    private LoginCallBack loginCallBack;

    public static GameSDK getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void onResume() {
    }

    public void loginCallBack(LoginCallBack callBack) {
        loginCallBack = callBack;
        activity.startActivityForResult(new Intent("com.RedFox.sdk_android.LOGIN"), REQUEST_LOGIN);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_LOGIN) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            loginCallBack.LoginThanhCong(new UserLogin(data.getStringExtra("userId"),
                    data.getStringExtra("userName"), data.getStringExtra("accessToken")));
        } else {
            loginCallBack.LoginThatBai("cancelled");
        }
    }

    public void logout() {
        Log.i(TAG, "logout");
    }

    public void createRole(JSONObject role) {
        Log.i(TAG, "createRole " + role);
    }

    public void enterGame(JSONObject role) {
        Log.i(TAG, "enterGame " + role);
    }

    public void levelUp(JSONObject role) {
        Log.i(TAG, "levelUp " + role);
    }

    public void charge(String roleId, String productId, String productName, int amount,
            String serverId, String zoneId, String extData, ChargeCallBack callBack) {
        Log.i(TAG, "charge " + roleId + " " + productId + " " + productName + " " + amount + " "
                + serverId + " " + zoneId + " " + extData);
        callBack.onChargeResult(1, "unpaid");
    }
}
