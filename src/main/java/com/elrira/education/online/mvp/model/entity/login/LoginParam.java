/*
 * Bundles nine login request strings, set all at once by the constructor and changeable afterward
 * through setters; getters return each value as stored.
 */
package com.elrira.education.online.mvp.model.entity.login;

/**
 * There is no no-argument constructor, so every instance is built through the nine-argument one,
 * and callers lacking a value for some slot must still pass something there, such as null.
 */
public class LoginParam {

    private String smscode;
    private String uname;
    private String pwd;
    private String devtype;
    private String registration_id;
    private String ver;
    private String devname;
    private String scope;
    private String udid;

    /**
     * All nine parameters are Strings, so swapping two arguments compiles silently. The order is
     * smscode, uname, pwd, devtype, registration_id, ver, devname, scope, udid.
     */
    public LoginParam(String smscode, String uname, String pwd, String devtype, String registration_id, String ver, String devname, String scope, String udid) {
        this.smscode = smscode;
        this.uname = uname;
        this.pwd = pwd;
        this.devtype = devtype;
        this.registration_id = registration_id;
        this.ver = ver;
        this.devname = devname;
        this.scope = scope;
        this.udid = udid;
    }

    public String getDevname() {
        return devname;
    }

    public String getDevtype() {
        return devtype;
    }

    public String getPwd() {
        return pwd;
    }

    public String getRegistration_id() {
        return registration_id;
    }

    public String getScope() {
        return scope;
    }

    public String getSmscode() {
        return smscode;
    }

    public String getUdid() {
        return udid;
    }

    public String getUname() {
        return uname;
    }

    public String getVer() {
        return ver;
    }

    public void setDevname(String devname) {
        this.devname = devname;
    }

    public void setDevtype(String devtype) {
        this.devtype = devtype;
    }

    /**
     * Setters overwrite constructor values without checks, so the last call before the object is
     * read decides what it holds.
     */
    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
