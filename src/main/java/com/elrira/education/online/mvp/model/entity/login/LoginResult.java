/*
 * Holds sixteen fields of a user record. Each field is exposed through a getter that returns it
 * unchanged and a setter that replaces it without checks.
 */
package com.elrira.education.online.mvp.model.entity.login;

/**
 * Unset strings read as null and unset ints as 0, so code showing this object must handle null
 * text and cannot tell a zero id from a missing one.
 */
public class LoginResult {

    private String Address;
    private String Avatar;
    private String DeptDuty;
    private int DeptId;
    private String DeptName;
    private String Email;
    /**
     * Gender, IfManager and MemberType are plain ints; no setter limits them to a set of values,
     * so any int passed in is returned as is.
     */
    private int Gender;
    private int IfManager;
    private int MemberType;
    /**
     * Typed Object, unlike the other time field UpdateTime, which is a String, so readers must
     * check its runtime type before casting.
     */
    private Object PassedTime;
    private String QQ;
    private String RealName;
    private String UpdateTime;
    private String UserName;
    private String Weixin;
    private String WxOpenId;

    public String getAddress() {
        return Address;
    }

    public String getAvatar() {
        return Avatar;
    }

    public String getDeptDuty() {
        return DeptDuty;
    }

    public int getDeptId() {
        return DeptId;
    }

    public String getDeptName() {
        return DeptName;
    }

    public String getEmail() {
        return Email;
    }

    public int getGender() {
        return Gender;
    }

    public int getIfManager() {
        return IfManager;
    }

    public int getMemberType() {
        return MemberType;
    }

    /**
     * Returns the same object that was set, of whatever class; a wrong cast throws
     * ClassCastException.
     */
    public Object getPassedTime() {
        return PassedTime;
    }

    public String getQQ() {
        return QQ;
    }

    public String getRealName() {
        return RealName;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUserName() {
        return UserName;
    }

    public String getWeixin() {
        return Weixin;
    }

    public String getWxOpenId() {
        return WxOpenId;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }

    public void setDeptDuty(String DeptDuty) {
        this.DeptDuty = DeptDuty;
    }

    public void setDeptId(int DeptId) {
        this.DeptId = DeptId;
    }

    public void setDeptName(String DeptName) {
        this.DeptName = DeptName;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public void setGender(int Gender) {
        this.Gender = Gender;
    }

    public void setIfManager(int IfManager) {
        this.IfManager = IfManager;
    }

    public void setMemberType(int MemberType) {
        this.MemberType = MemberType;
    }

    /**
     * Accepts any object or null, so the type held depends entirely on the caller.
     */
    public void setPassedTime(Object PassedTime) {
        this.PassedTime = PassedTime;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setWeixin(String Weixin) {
        this.Weixin = Weixin;
    }

    public void setWxOpenId(String WxOpenId) {
        this.WxOpenId = WxOpenId;
    }
}
