/*
 * Gson fills these fields from one item of a wemedia/news reply. They are HolgaItem's server
 * fields without its local ones such as id, way and batch. read is the only field the app changes
 * afterwards, through setRead.
 */
package com.api2data.nomalbean;

/**
 * One article of a we-media source.
 */
public class SubDetail {

    private String title;
    private String url;
    private String atime;
    private String tcontent;
    private String uuid;
    private String domain;
    private String taCount;
    private String cid;
    private String image;
    private String subscribeJson;
    private String sid;
    private String rTime;
    private String importImage;
    private String strategyId;
    /**
     * read has a setter but no getter here.
     */
    private boolean read;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getAtime() {
        return atime;
    }

    public String getTcontent() {
        return tcontent;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDomain() {
        return domain;
    }

    public String getTaCount() {
        return taCount;
    }

    public String getCid() {
        return cid;
    }

    public String getImage() {
        return image;
    }

    public String getSubscribeJson() {
        return subscribeJson;
    }

    public String getSid() {
        return sid;
    }

    /**
     * The getter is named getrTime, unlike HolgaItem's getRTime; callers must use this spelling.
     */
    public String getrTime() {
        return rTime;
    }

    public String getImportImage() {
        return importImage;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
