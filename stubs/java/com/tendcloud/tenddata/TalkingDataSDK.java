// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata), which is not served: the one
// member the app calls. An analytics service is not rebuilt; the events go to the log.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class TalkingDataSDK {

    private TalkingDataSDK() {
    }

    public static void onEvent(Context context, String eventId, Map<String, Object> params) {
        Log.d("TalkingDataSDK", eventId + " " + params);
    }
}
