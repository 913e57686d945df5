// Stand-in for the one-key (carrier gateway) login SDK com.mobile.auth.gatewayauth, which no registry here serves:
// clicks on the controls of the authorisation page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
