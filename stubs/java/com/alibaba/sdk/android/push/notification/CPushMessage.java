// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push, not served):
// a notification's message as handed to the notification actions.
package com.alibaba.sdk.android.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a message id, title and content through a Parcel; the Parcel constructor reads the three
 * strings in the same order that writeToParcel writes them.
 */
public class CPushMessage implements Parcelable {
    private String messageId;
    private String title;
    private String content;

    public CPushMessage() {
    }

    protected CPushMessage(Parcel in) {
        messageId = in.readString();
        title = in.readString();
        content = in.readString();
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CPushMessage> CREATOR = new Creator<CPushMessage>() {
        @Override
        public CPushMessage createFromParcel(Parcel in) {
            return new CPushMessage(in);
        }

        @Override
        public CPushMessage[] newArray(int size) {
            return new CPushMessage[size];
        }
    };
}
