package com.api2data.greenbean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One feed row: the article as the server sends it, and the local fields (id, isRead, otheritem,
 * way, batch) that the feed and its history in the database use.
 */
@Entity
public class HolgaItem {
    @Id(autoincrement = true)
    private Long id;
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
    private String flagExplor;
    private String subCategory;
    private String strategyId;
    private boolean isRead;
    private Integer otheritem;
    private int way;
    private long batch;

    @Generated(hash = 1384931557)
    public HolgaItem(Long id, String title, String url, String atime, String tcontent, String uuid, String domain, String taCount, String cid, String image, String subscribeJson, String sid, String rTime, String importImage, String flagExplor, String subCategory, String strategyId, boolean isRead, Integer otheritem, int way, long batch) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.atime = atime;
        this.tcontent = tcontent;
        this.uuid = uuid;
        this.domain = domain;
        this.taCount = taCount;
        this.cid = cid;
        this.image = image;
        this.subscribeJson = subscribeJson;
        this.sid = sid;
        this.rTime = rTime;
        this.importImage = importImage;
        this.flagExplor = flagExplor;
        this.subCategory = subCategory;
        this.strategyId = strategyId;
        this.isRead = isRead;
        this.otheritem = otheritem;
        this.way = way;
        this.batch = batch;
    }

    @Generated(hash = 1848919064)
    public HolgaItem() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAtime() {
        return this.atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getTcontent() {
        return this.tcontent;
    }

    public void setTcontent(String tcontent) {
        this.tcontent = tcontent;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDomain() {
        return this.domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getTaCount() {
        return this.taCount;
    }

    public void setTaCount(String taCount) {
        this.taCount = taCount;
    }

    public String getCid() {
        return this.cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSubscribeJson() {
        return this.subscribeJson;
    }

    public void setSubscribeJson(String subscribeJson) {
        this.subscribeJson = subscribeJson;
    }

    public String getSid() {
        return this.sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getRTime() {
        return this.rTime;
    }

    public void setRTime(String rTime) {
        this.rTime = rTime;
    }

    public String getImportImage() {
        return this.importImage;
    }

    public void setImportImage(String importImage) {
        this.importImage = importImage;
    }

    public String getFlagExplor() {
        return this.flagExplor;
    }

    public void setFlagExplor(String flagExplor) {
        this.flagExplor = flagExplor;
    }

    public String getSubCategory() {
        return this.subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getStrategyId() {
        return this.strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public boolean getIsRead() {
        return this.isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public Integer getOtheritem() {
        return this.otheritem;
    }

    public void setOtheritem(Integer otheritem) {
        this.otheritem = otheritem;
    }

    public int getWay() {
        return this.way;
    }

    public void setWay(int way) {
        this.way = way;
    }

    public long getBatch() {
        return this.batch;
    }

    public void setBatch(long batch) {
        this.batch = batch;
    }
}
