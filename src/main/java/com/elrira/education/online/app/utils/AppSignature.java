/*
 * Holds one static helper and no state.
 */
package com.elrira.education.online.app.utils;

/**
 * 每个请求带上的 timespan：当前时间（秒）。
 */
public class AppSignature {
    public static String getSignature() {
        // Integer division drops the milliseconds: 1234567 ms gives "1234".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
