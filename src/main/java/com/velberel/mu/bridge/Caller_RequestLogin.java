/*
 * Handles Unity's login request by registering a LoginCallBack with GameSDK; on success it writes
 * the user's id, name and token into the request JSON and sends it to Unity through getData.
 */
package com.velberel.mu.bridge;

import android.widget.Toast;

import com.RedFox.sdk_android.GameSDK;
import com.RedFox.sdk_android.LoginCallBack;
import com.RedFox.sdk_android.models.UserLogin;
import com.velberel.mu.bridge.caller.Caller_RequestLoginBase;

import org.json.JSONException;
import org.json.JSONObject;

public class Caller_RequestLogin extends Caller_RequestLoginBase {
    @Override
    protected JSONObject getData(JSONObject args) {
        JSONObject infoObject = super.getData(args);
        try {
            infoObject.put("code", "alpha code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return infoObject;
    }

    @Override
    public void execute(JSONObject args) {
        login(args);
    }

   private void login(JSONObject o){
       GameSDK.getInstance().loginCallBack(new LoginCallBack() {
           @Override
           public void LoginThanhCong(UserLogin dataUserLogin) {
               Toast.makeText(getActivity(),"Đăng Nhập Thành Công",Toast.LENGTH_SHORT).show();
               try {
                   // Fields go into the object Unity sent, so existing keys are overwritten;
                   // Channel_userid and open_id both take the user id, and nickname and username
                   // both take the user name.
                   o.put("Channel_id", 1);
                   o.put("Channel_name","redfox");
                   o.put("Channel_userid",dataUserLogin.getUserId());
                   o.put("Code",0);
                   o.put("Msg","msg");
                   o.put("nickname",dataUserLogin.getUserName());
                   o.put("token",dataUserLogin.getAccessToken());
                   o.put("open_id",dataUserLogin.getUserId());
                   o.put("username",dataUserLogin.getUserName());
                   notifyUnity(getData(o));
               }catch (JSONException e) {
                   e.printStackTrace();
               }
           }

           @Override
           public void LoginThatBai(String s) {

           }
       });
   }
}
