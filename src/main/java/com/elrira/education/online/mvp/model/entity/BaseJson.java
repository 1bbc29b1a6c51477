/*
 * Holds a reply's Error, Info and State behind getMsg, getData and getCode; isSuccess is true only
 * when State equals 1.
 */
package com.elrira.education.online.mvp.model.entity;

import java.io.Serializable;

public class BaseJson<T> implements Serializable {
    private String Error;
    private T Info;
    private int State;

    public int getCode() {
        return State;
    }

    public T getData() {
        return Info;
    }

    public String getMsg() {
        return Error;
    }

    public boolean isSuccess() {
        return State == 1;
    }
}
