/*
 * Posts one usage event, with the user's token, a type and an optional target id, to the record
 * endpoint. It is fire-and-forget.
 */
package app.vip;

import java.util.HashMap;
import java.util.Map;

import com.dormelio.common.common.UserUtils;

import http.HttpCallbacks;
import http.HttpClient2;

/** Reports a user's visit to a paid feature (type "1": the good-company list) to the server. */
public class EventRecorder {

    /**
     * One shared instance; it holds no state, so every call is independent.
     */
    private static final EventRecorder INSTANCE = new EventRecorder();

    public static EventRecorder getInstance() {
        return INSTANCE;
    }

    public void record(String targetId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        params.put("type", type);
        // When targetId is null, target_id is left out of the request rather than sent empty.
        if (targetId != null) {
            params.put("target_id", targetId);
        }
        // Success and failure are both ignored, so a lost event is never retried or reported.
        HttpClient2.request("v1/ft_user_event/record", params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }
}
