package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Routes of the market screens: the bell (stock alert) settings. A user's settings are the set of
 * enabled keys (on_set, ";"-separated) last saved, or the defaults of data/mui_bell_settings.json;
 * the answer shows every known key of each group with 1 (on) or 0.
 */
final class MarketUi {

    private MarketUi() {
    }

    static void register(StubServer s) throws IOException {
        JsonObject conf = JsonParser.parseString(s.store.read("mui_bell_settings.json")).getAsJsonObject();
        Store st = s.store;
        s.routes.put("v1/ft_info/get_bell_setting", r -> {
            long uid = r.uid();
            JsonObject saved = st.first("bell_settings", Store.eq("account_id", uid));
            Set<String> on = keys(saved != null ? Store.s(saved, "on_set") : conf.get("default_on").getAsString());
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> g : conf.getAsJsonObject("groups").entrySet()) {
                StringBuilder sb = new StringBuilder();
                for (JsonElement k : g.getValue().getAsJsonArray()) {
                    if (sb.length() > 0) sb.append(';');
                    sb.append(k.getAsString()).append(':').append(on.contains(k.getAsString()) ? 1 : 0);
                }
                out.addProperty(g.getKey(), sb.toString());
            }
            JsonArray nine = new JsonArray();
            for (JsonElement k : conf.getAsJsonArray("nine_multi")) {
                nine.add(Store.obj("key", k.getAsString(), "value", on.contains(k.getAsString()) ? "1" : "0"));
            }
            out.add("nine_multi", nine);
            for (String sw : new String[]{"event", "operate", "market_warn_msg"}) {
                out.addProperty(sw, on.contains(sw) ? "1" : "0");
            }
            return out;
        });
        s.routes.put("v1/ft_info/set_bell_setting", r -> {
            long uid = r.uid();
            String onSet = r.str("on_set", "");
            st.remove("bell_settings", Store.eq("account_id", uid));
            st.insert("bell_settings", Store.obj("account_id", uid, "on_set", onSet));
            return new JsonObject();
        });
    }

    private static Set<String> keys(String onSet) {
        return new HashSet<>(Arrays.asList(onSet == null ? new String[0] : onSet.split(";")));
    }
}
