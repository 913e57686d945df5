package com.dormelio.common.vip;

/**
 * Refreshes the user's permissions for a screen (see VipUtils).
 */
public class VipPersenter {

    public void getVipData() {
        VipUtils.getVipPermission(null);
    }
}
