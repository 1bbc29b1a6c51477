/*
 * Holds one video record as mutable fields, with one getter and one setter per field and no logic
 * of its own. Flag-like values such as IsTop, IsCommon and IsGood are plain ints, so nothing here
 * limits them to 0 or 1. An object whose fields were never set reports 0 for ints and null for
 * strings.
 */
package com.elrira.education.online.mvp.model.entity.video;

public class VideoResult {

    private int Id;
    private int CateId;
    private String Title;
    private String Info;
    /**
     * PicUrl and PicTopUrl are two separate strings; neither setter checks that its value is a
     * URL.
     */
    private String PicUrl;
    private String VideoUrl;
    private int MemberType;
    private int IsTop;
    private int IsCommon;
    private int IsGood;
    private int MainId;
    /**
     * PlayTimes is an int, so it cannot hold a count above Integer.MAX_VALUE.
     */
    private int PlayTimes;
    private int PubId;
    /**
     * PubTime is stored as text and never parsed, so its format is whatever the setter was given.
     */
    private String PubTime;
    private String Teacher;
    private int OrderId;
    private String PicTopUrl;
    private String VDesc;

    public int getId() {
        return Id;
    }

    public int getCateId() {
        return CateId;
    }

    public String getTitle() {
        return Title;
    }

    public String getInfo() {
        return Info;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public int getMemberType() {
        return MemberType;
    }

    public int getIsTop() {
        return IsTop;
    }

    public int getIsCommon() {
        return IsCommon;
    }

    public int getIsGood() {
        return IsGood;
    }

    public int getMainId() {
        return MainId;
    }

    public int getPlayTimes() {
        return PlayTimes;
    }

    public int getPubId() {
        return PubId;
    }

    public String getPubTime() {
        return PubTime;
    }

    public String getTeacher() {
        return Teacher;
    }

    public int getOrderId() {
        return OrderId;
    }

    public String getPicTopUrl() {
        return PicTopUrl;
    }

    public String getVDesc() {
        return VDesc;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setCateId(int CateId) {
        this.CateId = CateId;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    public void setMemberType(int MemberType) {
        this.MemberType = MemberType;
    }

    public void setIsTop(int IsTop) {
        this.IsTop = IsTop;
    }

    public void setIsCommon(int IsCommon) {
        this.IsCommon = IsCommon;
    }

    public void setIsGood(int IsGood) {
        this.IsGood = IsGood;
    }

    public void setMainId(int MainId) {
        this.MainId = MainId;
    }

    public void setPlayTimes(int PlayTimes) {
        this.PlayTimes = PlayTimes;
    }

    public void setPubId(int PubId) {
        this.PubId = PubId;
    }

    public void setPubTime(String PubTime) {
        this.PubTime = PubTime;
    }

    public void setTeacher(String Teacher) {
        this.Teacher = Teacher;
    }

    public void setOrderId(int OrderId) {
        this.OrderId = OrderId;
    }

    public void setPicTopUrl(String PicTopUrl) {
        this.PicTopUrl = PicTopUrl;
    }

    public void setVDesc(String VDesc) {
        this.VDesc = VDesc;
    }
}
