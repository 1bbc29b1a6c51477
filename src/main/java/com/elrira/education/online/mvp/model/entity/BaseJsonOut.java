/*
 * Same shape as BaseJson but reads lowercase msg and state, as logout replies use; isSuccess is
 * true only when state equals 1.
 */
package com.elrira.education.online.mvp.model.entity;

import java.io.Serializable;

public class BaseJsonOut<T> implements Serializable {
    private T Info;
    private String msg;
    private int state;

    public int getCode() {
        return state;
    }

    public T getData() {
        return Info;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return state == 1;
    }
}
