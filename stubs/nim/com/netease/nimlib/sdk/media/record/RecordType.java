/*
 * Stand-in for com.netease.nimlib.sdk.media.record.RecordType of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.media.record;

/**
 * Stand-in for the NetEase IM SDK's RecordType: the audio format to record in.
 */
public enum RecordType {
    AMR(".amr"),
    AAC(".aac");

    private final String fileSuffix;

    RecordType(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }
}
