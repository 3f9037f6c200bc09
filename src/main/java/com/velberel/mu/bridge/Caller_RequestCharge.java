/*
 * Sends a Unity charge request to GameSDK.charge and reports the SDK's result back on the same
 * JSON object.
 */
package com.velberel.mu.bridge;

import com.RedFox.sdk_android.ChargeCallBack;
import com.RedFox.sdk_android.GameSDK;
import com.velberel.mu.bridge.interfaces.BridgeComponent;
import com.velberel.mu.bridge.interfaces.IBridgeCaller;

import org.json.JSONException;
import org.json.JSONObject;

public class Caller_RequestCharge extends BridgeComponent implements IBridgeCaller {
    /**
     * All seven fields are read with getString or getInt before charge is called, so a missing key
     * or a non-numeric Amount throws JSONException out of execute and no charge starts.
     */
    @Override
    public void execute(JSONObject args) throws JSONException {
/*
"RoleId":"1",
"ProductId":"1",
"ProductName":"钻石",
"Amount":1,
"ServerId":"1",
"ZoneId":"8",
 "ExtData":"aaaaaaa"
*/
        GameSDK.getInstance().charge(args.getString("RoleId"), args.getString("ProductId"),
                args.getString("ProductName"), args.getInt("Amount"), args.getString("ServerId"),
                args.getString("ZoneId"), args.getString("ExtData"), new ChargeCallBack() {
                    @Override
                    public void onChargeResult(int code, String msg) {
                        try {
                            // Code and Msg are written into the request object itself, so Unity
                            // receives the original fields plus the result.
                            notifyUnity(args.put("Code", code).put("Msg", msg));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
