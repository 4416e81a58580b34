/*
 * Holds one source's fields from the server as a Serializable bean, so a whole row can travel in
 * an intent extra. Only follow has a setter, and WeMediaDetailActivity calls it after the server
 * accepts a follow or unfollow.
 */
package com.ixrovo.ui.wemedia.bean;

import java.io.Serializable;

/**
 * A we-media source: what its header shows and whether this user follows it.
 */
public class WemediaInfo implements Serializable {

    /**
     * Source id sent with the follow and unfollow requests and with the article request.
     */
    private String sid;
    private String icon;
    private String topic;
    private String describe;
    private String fansNumber;
    private boolean follow;

    public String getSid() {
        return sid;
    }

    public String getIcon() {
        return icon;
    }

    public String getTopic() {
        return topic;
    }

    public String getDescribe() {
        return describe;
    }

    public String getFansNumber() {
        return fansNumber;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
