package com.RedFox.sdk_android;

import com.RedFox.sdk_android.models.UserLogin;

/**
 * Stand-in for the publisher SDK's login callback.
 */
public interface LoginCallBack {
    void LoginThanhCong(UserLogin dataUserLogin);

    void LoginThatBai(String s);
}
