package mapper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The bell settings' keys (as the server stores them in on_set) and the names the settings screen
 * shows for them. An unknown key has no name, an unknown name no key.
 */
public final class WarnKeyMapper {

    private static final WarnKeyMapper INSTANCE = new WarnKeyMapper();

    private final Map<String, String> names = new LinkedHashMap<>();

    private WarnKeyMapper() {
        names.put("nine_turn", "九转交易");
        names.put("long_short", "多空操盘");
        names.put("perf_forecast", "业绩预告");
        names.put("perf_express", "业绩快报");
        names.put("periodic_report", "定期报告");
        names.put("major_notice", "重大公告");
        names.put("equity_change", "股权变动");
        names.put("rating_up", "评级上调");
        names.put("first_cover", "首次覆盖");
        names.put("limit_up", "涨停");
        names.put("limit_down", "跌停");
        names.put("abnormal_move", "异动");
    }

    public static WarnKeyMapper getInstance() {
        return INSTANCE;
    }

    public String keyToName(String key) {
        return key == null ? null : names.get(key);
    }

    public String nameToKey(String name) {
        for (Map.Entry<String, String> e : names.entrySet()) {
            if (e.getValue().equals(name)) {
                return e.getKey();
            }
        }
        return null;
    }
}
