// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which no registry here serves: the members the app calls.
package com.iflytek.cloud;

import android.content.Context;

/** Keeps the parameters it is created with; there is no speech service behind it. */
public class SpeechUtility {
    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) utility = new SpeechUtility(params);
        return utility;
    }

    public static SpeechUtility getUtility() {
        return utility;
    }

    public String getParameter(String key) {
        return params;
    }
}
