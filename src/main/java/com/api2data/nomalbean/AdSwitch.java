/*
 * Filled by Gson from switch/ad; if the reply omits a field, status stays null and time stays 0.
 */
package com.api2data.nomalbean;

/**
 * The ad switch: status "1" turns it on, time is how long after the first start (ms) the ad SDK
 * may start.
 */
public class AdSwitch {

    private String status;
    private long time;

    public String getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }
}
