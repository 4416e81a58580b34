/*
 * Holds two string constants that other code shares as keys.
 */
package com.ixrovo.push;

public class QuickstartPreferences {

    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
}
