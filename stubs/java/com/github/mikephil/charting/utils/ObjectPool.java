// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.utils.ObjectPool (not served): called members only.
package com.github.mikephil.charting.utils;

import java.util.ArrayList;
import java.util.List;

public class ObjectPool<T extends ObjectPool.Poolable> {

    public static abstract class Poolable {
        public static int NO_OWNER = -1;
        int currentOwnerId = NO_OWNER;

        protected abstract Poolable instantiate();
    }

    private final List<T> objects = new ArrayList<>();
    private final T modelObject;
    private final int capacity;
    private float replenishPercentage = 1f;

    private ObjectPool(int capacity, T object) {
        this.capacity = capacity;
        this.modelObject = object;
    }

    public static synchronized ObjectPool create(int capacity, Poolable object) {
        return new ObjectPool(capacity, object);
    }

    public void setReplenishPercentage(float percentage) {
        this.replenishPercentage = Math.max(0f, Math.min(1f, percentage));
    }

    @SuppressWarnings("unchecked")
    public synchronized T get() {
        if (objects.isEmpty()) {
            return (T) modelObject.instantiate();
        }
        return objects.remove(objects.size() - 1);
    }

    /**
     * A full pool drops the object here, with no owner check; the library grows the pool and
     * rejects an already pooled object.
     */
    public synchronized void recycle(T object) {
        if (objects.size() < capacity) {
            objects.add(object);
        }
    }

    public int getPoolCapacity() {
        return capacity;
    }

    public int getPoolCount() {
        return objects.size();
    }
}
