// Stand-in for the one-key (carrier gateway) login SDK com.mobile.auth.gatewayauth, which no registry here serves:
// the SDK's logger switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
