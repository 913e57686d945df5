package flag;

import com.dormelio.moudle_market.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Flag image of the nation a world index belongs to, found by words of the index name.
 */
public class NationFlags {

    private static final NationFlags INSTANCE = new NationFlags();

    private final Map<String, Integer> flags = new LinkedHashMap<>();

    private NationFlags() {
        for (String word : new String[]{"上证", "深证", "沪深", "创业板", "科创", "中证", "富时中国A50"}) {
            flags.put(word, R.mipmap.china);
        }
    }

    public static NationFlags getInstance() {
        return INSTANCE;
    }

    /**
     * @return the flag drawable, or -1 when no word of the table is in the name
     */
    public int getFlagRes(String indexName) {
        if (indexName == null) {
            return -1;
        }
        for (Map.Entry<String, Integer> entry : flags.entrySet()) {
            if (indexName.contains(entry.getKey())) {
                return entry.getValue();
            }
        }
        return -1;
    }
}
