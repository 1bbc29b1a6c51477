/*
 * Video entry whose six values are all fixed by the constructor, as there are no setters; only
 * title, image URL and read count are exposed through getters.
 */
package com.elrira.education.online.mvp.model.entity.video;

/**
 * 推荐视频列表里的一项
 */
public class VideoInfo {

    private int id;
    private String title;
    private String describe;
    private String imgUrl;
    private int readCount;
    private String time;

    public VideoInfo(int id, String title, String describe, String imgUrl, int readCount, String time) {
        this.id = id;
        this.title = title;
        this.describe = describe;
        this.imgUrl = imgUrl;
        this.readCount = readCount;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getReadCount() {
        return readCount;
    }
}
