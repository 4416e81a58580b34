/*
 * Gson fills these private fields by name from the related-article JSON. Only getters exist, so
 * the values stay as they were parsed.
 */
package com.api2data.greenbean;

/**
 * A related article below an article; it carries what WebActivity needs to open it.
 */
public class HolgaItemRelated {

    private String uuid;
    private String title;
    private String url;
    private String atime;
    private String tcontent;
    private String domain;
    private String image;
    private String rTime;

    public String getUuid() {
        return uuid;
    }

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

    public String getDomain() {
        return domain;
    }

    public String getImage() {
        return image;
    }

    public String getRTime() {
        return rTime;
    }
}
