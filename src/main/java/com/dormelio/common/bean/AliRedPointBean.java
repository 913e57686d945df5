package com.dormelio.common.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Push-permission prompt state, stored as JSON by PermissionCache: how many pushes each notice
 * producer has sent.
 */
public class AliRedPointBean implements Serializable {

    private Map<String, Integer> numbers = new HashMap<>();

    public void updateNumber(String producer) {
        numbers.merge(producer, 1, Integer::sum);
    }
}
