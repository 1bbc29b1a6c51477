/*
 * Holds one activity record as eight plain fields. Each getter reads its field and each setter
 * replaces it with no checks, so the ints stay 0 and the strings stay null until set.
 */
package com.elrira.education.online.mvp.model.entity.active;

/**
 * Has the same eight fields and types as HomeData.ListActivityBean, but the two classes share no
 * type, so moving a value between them means copying it field by field.
 */
public class ActiveResult {

    private String AddTime;
    private int Id;
    private int IsRead;
    private String Pic;
    private String Remark;
    private String Title;
    private int Type;
    private int UserId;

    public String getAddTime() {
        return AddTime;
    }

    public int getId() {
        return Id;
    }

    public int getIsRead() {
        return IsRead;
    }

    public String getPic() {
        return Pic;
    }

    public String getRemark() {
        return Remark;
    }

    public String getTitle() {
        return Title;
    }

    public int getType() {
        return Type;
    }

    public int getUserId() {
        return UserId;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setIsRead(int IsRead) {
        this.IsRead = IsRead;
    }

    public void setPic(String Pic) {
        this.Pic = Pic;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }
}
