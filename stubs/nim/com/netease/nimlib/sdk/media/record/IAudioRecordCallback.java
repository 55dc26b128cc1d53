/*
 * Stand-in for com.netease.nimlib.sdk.media.record.IAudioRecordCallback of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.media.record;

import java.io.File;

/**
 * Stand-in for the NetEase IM SDK's IAudioRecordCallback: what an AudioRecorder reports.
 */
public interface IAudioRecordCallback {

    void onRecordReady();

    void onRecordStart(File audioFile, RecordType recordType);

    /**
     * audioLength is in ms.
     */
    void onRecordSuccess(File audioFile, long audioLength, RecordType recordType);

    void onRecordFail();

    void onRecordCancel();

    /**
     * maxTime is in seconds; the recording stopped there and waits for handleEndRecord.
     */
    void onRecordReachedMaxTime(int maxTime);
}
