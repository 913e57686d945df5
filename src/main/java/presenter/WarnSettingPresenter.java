package presenter;

import com.dormelio.common.common.UserUtils;
import com.dormelio.moudle_market.newmarket.bean.WarnSettingDataBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import http.HttpCallbacks;
import http.HttpClient2;

/**
 * Loads and saves the user's bell (stock alert) settings for the settings screen. A reply whose
 * code is not 0, or that cannot be read, counts as a failure.
 */
public class WarnSettingPresenter {

    public interface WarnSettingView {
        void onDataLoaded(WarnSettingDataBean data);

        void onRefreshComplete();

        void onSaveSuccess();

        void onSaveFailed();
    }

    private final WarnSettingView view;

    public WarnSettingPresenter(WarnSettingView view) {
        this.view = view;
    }

    /** Loads the settings; the view gets them (or nothing on failure), then onRefreshComplete. */
    public void init() {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        HttpClient2.request("v1/ft_info/get_bell_setting", params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                JsonObject data = data(response);
                if (data != null) {
                    view.onDataLoaded(new Gson().fromJson(data, WarnSettingDataBean.class));
                }
                view.onRefreshComplete();
            }

            @Override
            public void onFailure(String error) {
                view.onRefreshComplete();
            }
        });
    }

    public void submitSettings(Map<String, String> params) {
        HttpClient2.post("v1/ft_info/set_bell_setting", params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                if (data(response) != null) {
                    view.onSaveSuccess();
                } else {
                    view.onSaveFailed();
                }
            }

            @Override
            public void onFailure(String error) {
                view.onSaveFailed();
            }
        });
    }

    /** The reply's data object when its code is 0, else null. */
    private static JsonObject data(String response) {
        try {
            JsonObject json = JsonParser.parseString(response).getAsJsonObject();
            if (json.get("code").getAsInt() != 0) {
                return null;
            }
            return json.has("data") && json.get("data").isJsonObject() ? json.getAsJsonObject("data") : new JsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
