/*
 * Carries a version-check answer made of a numeric code, a version string, a URL and a message
 * title, each read and replaced through plain getters and setters with no validation. The setters
 * take capitalized parameter names but assign the lowercase fields.
 */
package com.elrira.education.online.mvp.model.entity.version;

public class VersionInfo {

    private int code;
    private String versionNo;
    private String url;
    private String msgTitle;

    public int getCode() {
        return code;
    }

    public String getMsgTitle() {
        return msgTitle;
    }


    public String getUrl() {
        return url;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setCode(int Code) {
        this.code = Code;
    }

    public void setMsgTitle(String MsgTitle) {
        this.msgTitle = MsgTitle;
    }


    public void setUrl(String Url) {
        this.url = Url;
    }

    public void setVersionNo(String VersionNo) {
        this.versionNo = VersionNo;
    }
}
