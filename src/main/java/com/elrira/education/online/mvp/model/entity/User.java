/*
 * Read-only user data; nothing here assigns the fields, so they stay 0 or null unless filled
 * externally.
 */
package com.elrira.education.online.mvp.model.entity;

/**
 * GET /users 返回的用户
 */
public class User {

    private int id;
    private String login;
    private String avatarUrl;

    public int getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
