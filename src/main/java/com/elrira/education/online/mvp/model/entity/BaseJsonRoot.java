/*
 * Outer reply with code, data and msg, successful only when code is 1; the type parameter is named
 * BaseJson, so inside this class that name means the type variable, not the BaseJson class.
 */
package com.elrira.education.online.mvp.model.entity;

import java.io.Serializable;

public class BaseJsonRoot<BaseJson> implements Serializable {
    private int code;
    private BaseJson data;
    private String msg;

    public int getCode() {
        return code;
    }

    public BaseJson getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return code == 1;
    }
}
