package com.dormelio.common.wxapi;

/**
 * Transaction names of the WeChat share requests; the WXEntryActivity answer carries them back.
 */
public enum WeChatShareType {
    TEXT("text"),
    IMAGE("img"),
    WEBPAGE("webpage"),
    MINI_PROGRAM("miniProgram");

    public final String value;

    WeChatShareType(String value) {
        this.value = value;
    }
}
