package com.RedFox.sdk_android.models;

/**
 * Stand-in for the publisher SDK's signed-in account.
 */
public class UserLogin {
    private final String userId;
    private final String userName;
    private final String accessToken;

    public UserLogin(String userId, String userName, String accessToken) {
        this.userId = userId;
        this.userName = userName;
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
