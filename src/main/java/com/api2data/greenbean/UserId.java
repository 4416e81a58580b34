/*
 * Gson fills uid from the user/id reply.
 */
package com.api2data.greenbean;

/**
 * The server's answer to the user id request.
 */
public class UserId {

    private String uid;

    public String getUid() {
        return uid;
    }
}
