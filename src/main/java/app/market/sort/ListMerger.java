package app.market.sort;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Merges the pushes of one quote subscription into the rows it holds. The first push that carries
 * rows is the snapshot and fills the list in server order. Every later push is an update: each of
 * its rows is matched to a held row by sec_id (by position when the rows have none), and the fields
 * the update carries are copied onto that row. Rows an update does not name keep their values, and
 * an update row that matches no held row is dropped.
 */
public class ListMerger<T> {

    private static final String KEY = "sec_id";

    private final Map<Class<?>, List<Field>> fieldCache = new HashMap<>();

    /**
     * Returns merged itself, after the update went into it.
     */
    public <E> List<E> merge(List<E> merged, List<E> update) {
        if (update == null || update.isEmpty()) {
            return merged;
        }
        if (merged.isEmpty()) {
            merged.addAll(update);
            return merged;
        }
        Map<Object, E> byKey = new HashMap<>();
        for (E row : merged) {
            Object key = keyOf(row);
            if (key != null) {
                byKey.put(key, row);
            }
        }
        for (int i = 0; i < update.size(); i++) {
            E row = update.get(i);
            if (row == null) {
                continue;
            }
            Object key = keyOf(row);
            E target = key != null ? byKey.get(key) : (i < merged.size() ? merged.get(i) : null);
            if (target != null && target != row) {
                copyCarriedFields(row, target);
            }
        }
        return merged;
    }

    private Object keyOf(Object row) {
        if (row == null) {
            return null;
        }
        for (Field f : fieldsOf(row.getClass())) {
            if (KEY.equals(f.getName())) {
                try {
                    return f.get(row);
                } catch (IllegalAccessException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * A field counts as carried when it is not null, or for a primitive when it is not its zero
     * value (a push leaves the fields it does not carry at their defaults).
     */
    private void copyCarriedFields(Object from, Object to) {
        if (!to.getClass().isAssignableFrom(from.getClass())) {
            return;
        }
        for (Field f : fieldsOf(to.getClass())) {
            try {
                Object value = f.get(from);
                if (value == null) {
                    continue;
                }
                if (f.getType().isPrimitive() && isZero(value)) {
                    continue;
                }
                f.set(to, value);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    private static boolean isZero(Object value) {
        if (value instanceof Boolean) {
            return !((Boolean) value);
        }
        if (value instanceof Character) {
            return (Character) value == 0;
        }
        return ((Number) value).doubleValue() == 0d;
    }

    private List<Field> fieldsOf(Class<?> type) {
        List<Field> fields = fieldCache.get(type);
        if (fields != null) {
            return fields;
        }
        fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isFinal(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                } catch (RuntimeException e) {
                    continue;
                }
                fields.add(f);
            }
        }
        fieldCache.put(type, fields);
        return fields;
    }
}
