/*
 * Describes one video category as five plain fields with getters and setters. ParentId and TypeId
 * are stored exactly as given; nothing here links them to other objects or checks them.
 * MemberPrice is an int, so any price it holds has no fractional part.
 */
package com.elrira.education.online.mvp.model.entity.video;

/**
 * 视频分类 实体
 */
public class VideoType {

    private int Id;
    private String CateName;
    private int TypeId;
    private int ParentId;
    private int MemberPrice;

    public String getCateName() {
        return CateName;
    }

    public int getId() {
        return Id;
    }

    public int getMemberPrice() {
        return MemberPrice;
    }

    public int getParentId() {
        return ParentId;
    }

    public int getTypeId() {
        return TypeId;
    }

    public void setCateName(String CateName) {
        this.CateName = CateName;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setMemberPrice(int MemberPrice) {
        this.MemberPrice = MemberPrice;
    }

    public void setParentId(int ParentId) {
        this.ParentId = ParentId;
    }

    public void setTypeId(int TypeId) {
        this.TypeId = TypeId;
    }
}
