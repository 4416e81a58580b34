/*
 * Keeps app-wide statics: the mutable batch counters and device id, which several screens share,
 * and the fixed channel tables that the tabs index in parallel.
 */
package com.api2data;

/**
 * Values shared across the app: the refresh batch counters, the device id and the channels.
 */
public class Constant {

    /**
     * Batch number given to the next pull-down block; saved as "batch" when MainActivity is
     * destroyed and read back in its onCreate.
     */
    public static long batch = 0;
    /**
     * The batch at this start; history from the database goes up to it.
     */
    public static long nowbatch = 0;
    /**
     * The device id sent with the feed requests.
     */
    public static String DID = "";

    /**
     * Channel names per language; the tab at index i shows channel_id[i].
     */
    public static final String[] channel_name_en = {"Top", "India", "World", "Sports", "Entertainment", "Business"};
    public static final String[] channel_name_hi = {"टॉप", "भारत", "दुनिया", "खेल", "मनोरंजन", "व्यापार"};
    public static final String[] channel_name_mr = {"टॉप", "भारत", "जग", "क्रीडा", "मनोरंजन", "व्यापार"};
    public static final String[] channel_name_ta = {"முதன்மை", "இந்தியா", "உலகம்", "விளையாட்டு", "பொழுதுபோக்கு", "வணிகம்"};
    /**
     * Each channel_name_* array must keep this array's length and order, because index i pairs a
     * name with an id; for example, index 0 pairs "Top" with "7".
     */
    public static final String[] channel_id = {"7", "1", "2", "3", "4", "5"};
}
