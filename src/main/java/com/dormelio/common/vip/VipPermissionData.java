/*
 * Holds the data part of the permission answer as plain fields with getters and setters. VipUtils
 * parses the stored answer into it with Gson, copies userType, userVip and endDate into UserPrefs,
 * and checks a function code against permissions.
 */
package com.dormelio.common.vip;

import java.io.Serializable;
import java.util.List;

/**
 * data of v1/ft_auth_gg/get_permission_data: the user's membership and the function codes
 * (for example "TG_003_001") the user may use.
 */
public class VipPermissionData implements Serializable {

    private String userType;
    private String endDate;
    private String userVip;
    /**
     * An int, so it stays 0 when the answer has no such key.
     */
    private int membership_receive_status;
    /**
     * Null when the answer lacks the list; isVipPer checks for null first, then matches codes by
     * exact string equality.
     */
    private List<String> permissions;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getUserVip() {
        return userVip;
    }

    public void setUserVip(String userVip) {
        this.userVip = userVip;
    }

    public int getMembership_receive_status() {
        return membership_receive_status;
    }

    public void setMembership_receive_status(int membership_receive_status) {
        this.membership_receive_status = membership_receive_status;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }
}
