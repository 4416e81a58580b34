/*
 * Filled by Gson from switch/live; status is null if the reply lacks it.
 */
package com.api2data.nomalbean;

/**
 * A server switch; status "1" is on.
 */
public class Setting {

    private String status;

    public String getStatus() {
        return status;
    }
}
