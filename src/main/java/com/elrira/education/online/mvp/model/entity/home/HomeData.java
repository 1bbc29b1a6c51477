/*
 * Groups four lists of records, one per nested bean type, each stored and returned by reference
 * through its own setter and getter. ListActivityBean carries the same eight fields as
 * ActiveResult. ListCommonBean and ListGoodBean share eighteen fields with identical types.
 * ListNewBean has those same eighteen names but types Teacher as String instead of Object. No
 * method reads one list while setting another, so the four can be set in any order, and each stays
 * null until its setter runs.
 */
package com.elrira.education.online.mvp.model.entity.home;

import java.util.List;

/**
 * Nothing here copies or wraps the lists. A caller that changes a list after setting it, or
 * changes one returned by a getter, changes what every later getter returns.
 */
public class HomeData {

    /**
     * Null until setListActivity runs, and no getter substitutes an empty list, so callers
     * iterating it must handle that case.
     */
    private List<ListActivityBean> listActivity;

    /**
     * Capitalised unlike the other three fields. The setter's parameter listCommon is a different
     * identifier in case-sensitive Java, which is why setListCommon can assign ListCommon without
     * writing this.
     */
    private List<ListCommonBean> ListCommon;

    /**
     * Holds ListGoodBean items, which differ from ListCommonBean items only in class, not in
     * fields.
     */
    private List<ListGoodBean> listGood;

    /**
     * The one list whose items type Teacher as String, so reading teacher values here needs no
     * cast, unlike ListCommonBean and ListGoodBean items, whose Teacher is Object.
     */
    private List<ListNewBean> listNew;

    /**
     * Stores the given reference as is; passing null returns the list to its initial state.
     */
    public void setListActivity(List<ListActivityBean> listActivity) {
        this.listActivity = listActivity;
    }

    /**
     * Writes the capitalised field ListCommon; the unqualified name resolves to the field because
     * the parameter is spelled listCommon.
     */
    public void setListCommon(List<ListCommonBean> listCommon) {
        ListCommon = listCommon;
    }

    public void setListGood(List<ListGoodBean> listGood) {
        this.listGood = listGood;
    }

    public void setListNew(List<ListNewBean> listNew) {
        this.listNew = listNew;
    }

    /**
     * Returns the stored list itself, which may be null or empty; an empty list and a never-set
     * list are different states here.
     */
    public List<ListActivityBean> getListActivity() {
        return listActivity;
    }

    public List<ListCommonBean> getListCommon() {
        return ListCommon;
    }

    public List<ListGoodBean> getListGood() {
        return listGood;
    }

    public List<ListNewBean> getListNew() {
        return listNew;
    }

    /**
     * Static nested, so instances exist without a HomeData. It holds the same eight fields with
     * the same types as ActiveResult, yet the two classes are unrelated types and convert only by
     * copying each field.
     */
    public static class ListActivityBean {

        private String AddTime;
        private int Id;
        /**
         * IsRead is an int, not a boolean; no method limits it to particular values, so any int
         * set is returned unchanged.
         */
        private int IsRead;
        private String Pic;
        private String Remark;
        private String Title;
        private int Type;
        private int UserId;

        /**
         * Setters assign without checks; a null string or any int is kept as given.
         */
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

        /**
         * Getters return stored values. Unset ints read as 0 and unset strings as null, so a 0
         * cannot distinguish a missing value from a real zero.
         */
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
    }


    /**
     * Has the same eighteen fields as ListGoodBean with identical types, but is a separate class.
     * A list of one cannot be passed where a list of the other is expected, even though their
     * items hold the same data.
     */
    public static class ListCommonBean {

        private int CateId;
        private int Id;
        private String Info;
        /**
         * IsCommon, IsGood and IsTop are ints with no range check in any setter, so code testing
         * them should not assume only 0 or 1 arrive.
         */
        private int IsCommon;
        private int IsGood;
        private int IsTop;
        private int MainId;
        private int MemberType;
        private int OrderId;
        private String PicTopUrl;
        private String PicUrl;
        private int PlayTimes;
        private int PubId;
        private String PubTime;
        /**
         * Typed Object, so it accepts any value. A reader must check its runtime type before using
         * it, because a cast to the wrong class throws ClassCastException.
         */
        private Object Teacher;
        private String Title;
        private String VDesc;
        private String VideoUrl;

        public void setCateId(int CateId) {
            this.CateId = CateId;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setInfo(String Info) {
            this.Info = Info;
        }

        public void setIsCommon(int IsCommon) {
            this.IsCommon = IsCommon;
        }

        public void setIsGood(int IsGood) {
            this.IsGood = IsGood;
        }

        public void setIsTop(int IsTop) {
            this.IsTop = IsTop;
        }

        public void setMainId(int MainId) {
            this.MainId = MainId;
        }

        public void setMemberType(int MemberType) {
            this.MemberType = MemberType;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public void setPicTopUrl(String PicTopUrl) {
            this.PicTopUrl = PicTopUrl;
        }

        public void setPicUrl(String PicUrl) {
            this.PicUrl = PicUrl;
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

        /**
         * Accepts any object, including null; nothing here converts it to the String that
         * ListNewBean uses for the same name.
         */
        public void setTeacher(Object Teacher) {
            this.Teacher = Teacher;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setVDesc(String VDesc) {
            this.VDesc = VDesc;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
        }

        /**
         * Getters from here on return each field untouched. There is no derived value, so the int
         * ones read 0 until their setter runs.
         */
        public int getCateId() {
            return CateId;
        }

        public int getId() {
            return Id;
        }

        public String getInfo() {
            return Info;
        }

        public int getIsCommon() {
            return IsCommon;
        }

        public int getIsGood() {
            return IsGood;
        }

        public int getIsTop() {
            return IsTop;
        }

        public int getMainId() {
            return MainId;
        }

        public int getMemberType() {
            return MemberType;
        }

        public int getOrderId() {
            return OrderId;
        }

        public String getPicTopUrl() {
            return PicTopUrl;
        }

        public String getPicUrl() {
            return PicUrl;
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

        /**
         * Returns the same Object that was set, with its original runtime type, so callers cast or
         * test it themselves.
         */
        public Object getTeacher() {
            return Teacher;
        }

        public String getTitle() {
            return Title;
        }

        public String getVDesc() {
            return VDesc;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }
    }

    /**
     * A field-for-field copy of ListCommonBean, with Teacher still typed Object. Changes to one
     * class's fields do not carry to the other, so both need editing together to stay aligned.
     */
    public static class ListGoodBean {

        private int CateId;
        private int Id;
        private String Info;
        private int IsCommon;
        private int IsGood;
        private int IsTop;
        private int MainId;
        private int MemberType;
        private int OrderId;
        private String PicTopUrl;
        private String PicUrl;
        private int PlayTimes;
        private int PubId;
        private String PubTime;
        /**
         * Object here, as in ListCommonBean, while ListNewBean uses String.
         */
        private Object Teacher;
        private String Title;
        private String VDesc;
        private String VideoUrl;

        public void setCateId(int CateId) {
            this.CateId = CateId;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setInfo(String Info) {
            this.Info = Info;
        }

        public void setIsCommon(int IsCommon) {
            this.IsCommon = IsCommon;
        }

        public void setIsGood(int IsGood) {
            this.IsGood = IsGood;
        }

        public void setIsTop(int IsTop) {
            this.IsTop = IsTop;
        }

        public void setMainId(int MainId) {
            this.MainId = MainId;
        }

        public void setMemberType(int MemberType) {
            this.MemberType = MemberType;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public void setPicTopUrl(String PicTopUrl) {
            this.PicTopUrl = PicTopUrl;
        }

        public void setPicUrl(String PicUrl) {
            this.PicUrl = PicUrl;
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

        /**
         * Stores whatever object is passed; no type check happens here.
         */
        public void setTeacher(Object Teacher) {
            this.Teacher = Teacher;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setVDesc(String VDesc) {
            this.VDesc = VDesc;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
        }

        public int getCateId() {
            return CateId;
        }

        public int getId() {
            return Id;
        }

        public String getInfo() {
            return Info;
        }

        public int getIsCommon() {
            return IsCommon;
        }

        public int getIsGood() {
            return IsGood;
        }

        public int getIsTop() {
            return IsTop;
        }

        public int getMainId() {
            return MainId;
        }

        public int getMemberType() {
            return MemberType;
        }

        public int getOrderId() {
            return OrderId;
        }

        public String getPicTopUrl() {
            return PicTopUrl;
        }

        public String getPicUrl() {
            return PicUrl;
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

        /**
         * Callers must test the runtime type before treating the value as text.
         */
        public Object getTeacher() {
            return Teacher;
        }

        public String getTitle() {
            return Title;
        }

        public String getVDesc() {
            return VDesc;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }
    }

    /**
     * Has the same eighteen field names as ListCommonBean and ListGoodBean; the one type change is
     * Teacher, which is String here.
     */
    public static class ListNewBean {

        private int CateId;
        private int Id;
        private String Info;
        private int IsCommon;
        private int IsGood;
        private int IsTop;
        private int MainId;
        private int MemberType;
        private int OrderId;
        private String PicTopUrl;
        private String PicUrl;
        private int PlayTimes;
        private int PubId;
        private String PubTime;
        /**
         * String rather than Object, so setTeacher below rejects non-string values at compile
         * time.
         */
        private String Teacher;
        private String Title;
        private String VDesc;
        private String VideoUrl;

        public void setCateId(int CateId) {
            this.CateId = CateId;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setInfo(String Info) {
            this.Info = Info;
        }

        public void setIsCommon(int IsCommon) {
            this.IsCommon = IsCommon;
        }

        public void setIsGood(int IsGood) {
            this.IsGood = IsGood;
        }

        public void setIsTop(int IsTop) {
            this.IsTop = IsTop;
        }

        public void setMainId(int MainId) {
            this.MainId = MainId;
        }

        public void setMemberType(int MemberType) {
            this.MemberType = MemberType;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public void setPicTopUrl(String PicTopUrl) {
            this.PicTopUrl = PicTopUrl;
        }

        public void setPicUrl(String PicUrl) {
            this.PicUrl = PicUrl;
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

        /**
         * Takes only a String; an Object taken from ListCommonBean.getTeacher needs a cast or
         * conversion before it can be passed here.
         */
        public void setTeacher(String Teacher) {
            this.Teacher = Teacher;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setVDesc(String VDesc) {
            this.VDesc = VDesc;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
        }

        public int getCateId() {
            return CateId;
        }

        public int getId() {
            return Id;
        }

        public String getInfo() {
            return Info;
        }

        public int getIsCommon() {
            return IsCommon;
        }

        public int getIsGood() {
            return IsGood;
        }

        public int getIsTop() {
            return IsTop;
        }

        public int getMainId() {
            return MainId;
        }

        public int getMemberType() {
            return MemberType;
        }

        public int getOrderId() {
            return OrderId;
        }

        public String getPicTopUrl() {
            return PicTopUrl;
        }

        public String getPicUrl() {
            return PicUrl;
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

        /**
         * Returns the stored String or null; no cast is needed, unlike the Object getters in the
         * sibling classes.
         */
        public String getTeacher() {
            return Teacher;
        }

        public String getTitle() {
            return Title;
        }

        public String getVDesc() {
            return VDesc;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }
    }
}
