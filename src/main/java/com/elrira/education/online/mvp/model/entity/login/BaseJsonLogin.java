/*
 * Carries a login reply's state, message, token, uid and generic payload, all read-only here;
 * success means state equals 1.
 */
package com.elrira.education.online.mvp.model.entity.login;

import java.io.Serializable;

public class BaseJsonLogin<T> implements Serializable {

    private int state;
    private String token;
    private int uid;
    private String msg;
    private T     scope;

    /**
     * Returns state under the name code.
     */
    public int getCode() {
        return state;
    }


    public T getData() {
        return scope;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public int getUid() {
        return uid;
    }


    public boolean isSuccess() {
        return state == 1;
    }
}
