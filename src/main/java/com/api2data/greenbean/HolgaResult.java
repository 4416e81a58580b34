/*
 * Gson maps the reply's "page" object and its "holgaItems" array onto these public fields.
 */
package com.api2data.greenbean;

import java.util.List;

/**
 * The feed answer: one page of items.
 */
public class HolgaResult {

    public Page page;

    public static class Page {
        public List<HolgaItem> holgaItems;
    }
}
