/*
 * Keeps watch-list groups in memory as an insertion-ordered map from group id to code set,
 * mirrored to one SharedPreferences file: the id list is saved under one key and each group's
 * codes under the id itself. Public reads and writes first load the saved state lazily through
 * ensureLoaded, and each change writes back its group and the id list through save. Codes are
 * compared by key(), so different spellings of one stock count as one entry, while the spelling
 * first stored is kept. The methods that touch the map are synchronized.
 */
package stock;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Watch-list groups kept on the device: group id -> stock codes (the "FULL_CODE" the callers
 * pass), saved in SPUtils so they outlive the process. Group "-1" holds the stocks of a
 * logged-out user. Codes are matched whatever their form ("SH600000", "600000.SH", ...).
 */
public class StockGroupManager {
    /**
     * Group read alone by isFavorited(code, false), getLocalStockCount and
     * getLocalStockCodes(false).
     */
    public static final String LOCAL_GROUP_ID = "-1";
    private static final String SP_NAME = "stock_group";
    /**
     * Key holding the set of group ids; each id is also a key holding that group's codes.
     */
    private static final String KEY_GROUPS = "group_ids";

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile StockGroupManager instance;

    /**
     * Insertion order holds in memory; after a reload it follows the iteration order of the sets
     * read back from preferences.
     */
    private final Map<String, LinkedHashSet<String>> groups = new LinkedHashMap<>();
    /**
     * Actions queued by runOnReady before the groups are loaded; load runs them and empties the
     * queue.
     */
    private final List<Runnable> pending = new ArrayList<>();
    private boolean ready;
    /**
     * One-shot flags read by the next addStock, which resets notifyChange to true and showTip to
     * false whatever it returns.
     */
    private boolean notifyChange = true;
    private boolean showTip;

    public static StockGroupManager getInstance() {
        if (instance == null) {
            synchronized (StockGroupManager.class) {
                if (instance == null) {
                    instance = new StockGroupManager();
                }
            }
        }
        return instance;
    }

    private SPUtils sp() {
        return SPUtils.getInstance(SP_NAME);
    }

    /** Reads the saved groups, then runs callback and everything waiting for the groups. */
    public synchronized void load(Runnable callback) {
        // Clearing first makes load a full reload, so groups no longer in the saved id list vanish
        // from memory too.
        groups.clear();
        for (String groupId : sp().getStringSet(KEY_GROUPS, new LinkedHashSet<>())) {
            // Each group is copied into a new LinkedHashSet, so later edits change only the copy
            // and not the set that preferences returned.
            groups.put(groupId, new LinkedHashSet<>(sp().getStringSet(groupId, new LinkedHashSet<>())));
        }
        ready = true;
        // The queue is copied and cleared before the actions run, so each queued action runs once
        // even if load is called again from inside one of them.
        List<Runnable> waiting = new ArrayList<>(pending);
        pending.clear();
        for (Runnable r : waiting) r.run();
        if (callback != null) callback.run();
    }

    /**
     * When the groups are not loaded yet, the action is queued and load runs it on the calling
     * thread before this returns.
     */
    public synchronized void runOnReady(Runnable action) {
        if (ready) {
            action.run();
        } else {
            pending.add(action);
            load(null);
        }
    }

    public void runWhenReady(Runnable action) {
        runOnReady(action);
    }

    /**
     * Returns this so the call chains into addStock; for example,
     * setNotifyChange(false).addStock(...) adds without a toast.
     */
    public StockGroupManager setNotifyChange(boolean notifyChange) {
        this.notifyChange = notifyChange;
        return this;
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }

    /** Adds stock.get("FULL_CODE") to the group; false when there is no code or it is already there. */
    public synchronized boolean addStock(Map<String, String> stock, String groupId, String groupName) {
        ensureLoaded();
        String code = stock == null ? null : stock.get("FULL_CODE");
        boolean added = false;
        // Blank codes and codes already present in any spelling are rejected; for example, adding
        // "600000.SH" to a group holding "SH600000" returns false.
        if (code != null && !code.trim().isEmpty() && findIn(groupId, code) == null) {
            LinkedHashSet<String> codes = groups.get(groupId);
            if (codes == null) {
                codes = new LinkedHashSet<>();
                groups.put(groupId, codes);
            }
            // A group missing from the map is created on first add, and the code is stored
            // trimmed.
            codes.add(code.trim());
            save(groupId);
            added = true;
        }
        // The toast needs showTip set true beforehand and notifyChange left true, and it shows
        // only when a code was really added.
        if (added && showTip && notifyChange) {
            ToastUtils.showShort("已添加到" + (groupName == null ? "" : groupName));
        }
        // Both flags reset on every call, added or not, so they apply to one addStock only.
        showTip = false;
        notifyChange = true;
        return added;
    }

    public synchronized boolean removeStock(String code, String groupId) {
        ensureLoaded();
        // findIn returns the stored spelling, which is what the set must remove, since the
        // caller's spelling may differ.
        String stored = findIn(groupId, code);
        if (stored == null) return false;
        // groups.get cannot be null here because findIn found an entry in this group.
        groups.get(groupId).remove(stored);
        save(groupId);
        return true;
    }

    public synchronized void clearGroup(String groupId) {
        ensureLoaded();
        groups.remove(groupId);
        // The group's key is removed and the id list rewritten without it, so a reload does not
        // bring the group back.
        sp().remove(groupId);
        sp().put(KEY_GROUPS, new LinkedHashSet<>(groups.keySet()));
    }

    /** The group's stocks now live on the server, so the device copy is dropped. */
    public void syncGroup(String groupId) {
        clearGroup(groupId);
    }

    /** inAnyGroup false looks only at the logged-out group "-1". */
    public synchronized boolean isFavorited(String code, boolean inAnyGroup) {
        ensureLoaded();
        // inAnyGroup true delegates to isInGroup, which checks every group, including "-1".
        return inAnyGroup ? isInGroup(code) : findIn(LOCAL_GROUP_ID, code) != null;
    }

    public boolean isFavorite(String code) {
        return isInGroup(code);
    }

    public synchronized boolean isInGroup(String code) {
        ensureLoaded();
        // Returns true at the first group with a key match, and false when no group matches or
        // there are no groups.
        for (String groupId : groups.keySet()) {
            if (findIn(groupId, code) != null) return true;
        }
        return false;
    }

    public boolean containsStock(String code, boolean valid) {
        // valid false gives false without touching the groups.
        return valid && isInGroup(code);
    }

    public synchronized int getLocalStockCount() {
        ensureLoaded();
        Set<String> codes = groups.get(LOCAL_GROUP_ID);
        // A missing local group counts as 0.
        return codes == null ? 0 : codes.size();
    }

    /** ";"-joined codes of group "-1"; inAnyGroup adds those of every group. */
    public synchronized String getLocalStockCodes(boolean inAnyGroup) {
        ensureLoaded();
        // Groups "-1"={A,B} and "7"={B,C} give "A;B;C" with inAnyGroup and "A;B" without it. The
        // set drops exact repeats only, and no matching group gives "".
        LinkedHashSet<String> all = new LinkedHashSet<>();
        for (Map.Entry<String, LinkedHashSet<String>> e : groups.entrySet()) {
            if (inAnyGroup || LOCAL_GROUP_ID.equals(e.getKey())) all.addAll(e.getValue());
        }
        return String.join(";", all);
    }

    public String getStockCodes(boolean inAnyGroup) {
        return getLocalStockCodes(inAnyGroup);
    }

    private void ensureLoaded() {
        // Lazy first load for callers that never called load or runOnReady.
        if (!ready) load(null);
    }

    private void save(String groupId) {
        // A new set is written each time, because SharedPreferences does not pick up edits made to
        // a set it already handed out.
        sp().put(groupId, new LinkedHashSet<>(groups.get(groupId)));
        sp().put(KEY_GROUPS, new LinkedHashSet<>(groups.keySet()));
    }

    private String findIn(String groupId, String code) {
        Set<String> codes = groups.get(groupId);
        // An unknown group or a null code counts as not found.
        if (codes == null || code == null) return null;
        String key = key(code);
        for (String stored : codes) {
            // Linear scan that reduces each stored code to its key and compares it.
            if (key(stored).equals(key)) return stored;
        }
        return null;
    }

    // digits and market letters, in any order or case: "SH600000" == "600000.sh"
    private static String key(String code) {
        // " sh600000 " and "600000.SH" both give "600000:sh", and other characters are dropped.
        // Letters keep their order, so "600000HS" gives a different key.
        StringBuilder digits = new StringBuilder();
        StringBuilder letters = new StringBuilder();
        for (char c : code.trim().toCharArray()) {
            if (Character.isDigit(c)) digits.append(c);
            else if (Character.isLetter(c)) letters.append(Character.toLowerCase(c));
        }
        return digits + ":" + letters;
    }
}
