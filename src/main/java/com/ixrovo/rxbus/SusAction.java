/*
 * Carries one action string that is set in the constructor and read with getAction.
 */
package com.ixrovo.rxbus;

/**
 * An event on RxBus, named by its action: "update_lang", "report", or a channel id to refresh.
 */
public class SusAction {

    private String action;

    public SusAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
