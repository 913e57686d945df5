/*
 * Reloads the owning OptNewTypeFragment through refreshData once the ETF favourites add started by
 * its empty-state button succeeds.
 */
package com.dormelio.moudle_market.ui.fragment;

import operation.OperationCallback;

class ReloadCallback implements OperationCallback {
    final OptNewTypeFragment fragment;

    ReloadCallback(OptNewTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String resp) {
        fragment.refreshData();
    }

    @Override
    public void onFailure(String reason) {
    }
}
