package com.RedFox.sdk_android;

/**
 * Stand-in for the publisher SDK's charge callback: code 0 is paid.
 */
public interface ChargeCallBack {
    void onChargeResult(int code, String msg);
}
