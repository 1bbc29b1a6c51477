/*
 * Holds one user account record as plain fields and lets Android components pass it between each
 * other as a Parcelable. writeToParcel flattens the fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two lists must
 * always change together. The getters and setters only read or replace a single field and do no
 * checks.
 */
package com.elrira.education.online.mvp.model.entity.userInfo;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoResult implements Parcelable {

    /**
     * An object built with the no-argument constructor reports 0 for every int field and null for
     * every String field. Null strings survive a parcel round trip, because Parcel.writeString
     * accepts null and readString returns it.
     */
    private int Id;
    private String UserName;
    private String Password;
    private String RealName;
    private int Gender;
    private String Avatar;
    private String RegisterIp;
    private String LastLoginIp;
    private String UpdateTime;
    private String RegisterDate;
    private int Status;
    private String ThirdOpenId;
    private int MemberType;
    private String Address;
    private String Remark;
    private String PassedTime;

    /**
     * Leaves every field at its default, for callers that fill the object through the setters.
     */
    public UserInfoResult() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: int Id, three strings, int
     * Gender, five strings, int Status, one string, int MemberType, three strings. A Parcel stores
     * no field names, so a read that is swapped or missing shifts every later value. For example,
     * reading Gender before RealName would take RealName's data as the gender.
     */
    protected UserInfoResult(Parcel in) {
        Id = in.readInt();
        UserName = in.readString();
        Password = in.readString();
        RealName = in.readString();
        Gender = in.readInt();
        Avatar = in.readString();
        RegisterIp = in.readString();
        LastLoginIp = in.readString();
        UpdateTime = in.readString();
        RegisterDate = in.readString();
        Status = in.readInt();
        ThirdOpenId = in.readString();
        MemberType = in.readInt();
        Address = in.readString();
        Remark = in.readString();
        PassedTime = in.readString();
    }
    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to size arrays of them; newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<UserInfoResult> CREATOR = new Creator<UserInfoResult>() {
        @Override
        public UserInfoResult createFromParcel(Parcel in) {
            return new UserInfoResult(in);
        }

        @Override
        public UserInfoResult[] newArray(int size) {
            return new UserInfoResult[size];
        }
    };

    public String getAddress() {
        return Address;
    }

    public String getAvatar() {
        return Avatar;
    }

    public int getGender() {
        return Gender;
    }

    public int getId() {
        return Id;
    }

    public String getLastLoginIp() {
        return LastLoginIp;
    }

    public int getMemberType() {
        return MemberType;
    }

    public String getPassedTime() {
        return PassedTime;
    }

    public String getPassword() {
        return Password;
    }

    public String getRealName() {
        return RealName;
    }

    public String getRegisterDate() {
        return RegisterDate;
    }

    public String getRegisterIp() {
        return RegisterIp;
    }

    public String getRemark() {
        return Remark;
    }

    public int getStatus() {
        return Status;
    }

    public String getThirdOpenId() {
        return ThirdOpenId;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUserName() {
        return UserName;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }

    public void setGender(int Gender) {
        this.Gender = Gender;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setLastLoginIp(String LastLoginIp) {
        this.LastLoginIp = LastLoginIp;
    }

    public void setMemberType(int MemberType) {
        this.MemberType = MemberType;
    }

    public void setPassedTime(String PassedTime) {
        this.PassedTime = PassedTime;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public void setRegisterDate(String RegisterDate) {
        this.RegisterDate = RegisterDate;
    }

    public void setRegisterIp(String RegisterIp) {
        this.RegisterIp = RegisterIp;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setThirdOpenId(String ThirdOpenId) {
        this.ThirdOpenId = ThirdOpenId;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored: every field is written on every call, in the same order the Parcel
     * constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(UserName);
        dest.writeString(Password);
        dest.writeString(RealName);
        dest.writeInt(Gender);
        dest.writeString(Avatar);
        dest.writeString(RegisterIp);
        dest.writeString(LastLoginIp);
        dest.writeString(UpdateTime);
        dest.writeString(RegisterDate);
        dest.writeInt(Status);
        dest.writeString(ThirdOpenId);
        dest.writeInt(MemberType);
        dest.writeString(Address);
        dest.writeString(Remark);
        dest.writeString(PassedTime);
    }
}
