package com.dormelio.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Daily request quota, stored as JSON by PermissionCache. lastTime is a day of the year.
 */
public class ScorePermissionBean implements Serializable {
    public int lastTime;
    public int maxNumber;
    public List<String> codeList = new ArrayList<>();
}
