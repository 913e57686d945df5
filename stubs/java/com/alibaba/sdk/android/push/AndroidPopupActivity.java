// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push, not served):
// the vendor-channel relay screen; it hands the string extras it was started with to
// onSysNoticeOpened ("title" and "summary" as the notice's texts).
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> extras = new HashMap<>();
        Bundle bundle = getIntent() == null ? null : getIntent().getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) extras.put(key, (String) value);
            }
        }
        String title = extras.remove("title");
        String summary = extras.remove("summary");
        onSysNoticeOpened(title == null ? "" : title, summary == null ? "" : summary, extras);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
