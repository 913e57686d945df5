// Stand-in for the Aliyun one-key login SDK (com.mobile.auth.gatewayauth), not served: called members only.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
