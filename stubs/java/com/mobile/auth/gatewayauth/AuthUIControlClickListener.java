// Stand-in for the Aliyun one-key login SDK (com.mobile.auth.gatewayauth), not served: called members only.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
