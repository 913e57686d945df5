package app.util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The text of one iFlytek dictation result: the first candidate word of each slot
 * (ws[].cw[0].w), joined.
 */
public class ResultFormatter {

    public static String format(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                text.append(candidates.getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}
