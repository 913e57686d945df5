package com.dormelio.common.bean;

import java.io.Serializable;

/**
 * Check-in task state, stored as JSON by PermissionCache.
 */
public class UserCheckTaskBean implements Serializable {
    public long startTime;
    public int startTaskDay;
    public String taskShareInfo;
}
