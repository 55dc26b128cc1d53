/*
 * Stand-in for com.netease.nimlib.sdk.media.record.AudioRecorder of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;

import com.netease.nimlib.sdk.NIMClient;

import java.io.File;

/**
 * Stand-in for the NetEase IM SDK's AudioRecorder: records the microphone into a file with
 * Android's MediaRecorder and reports through the callback.
 */
public class AudioRecorder {

    private final Context context;

    private final RecordType recordType;

    private final int maxDuration;

    private final IAudioRecordCallback callback;

    private MediaRecorder recorder;

    private File audioFile;

    private long startTime;

    /**
     * A recording stopped at the maximum time, waiting for handleEndRecord.
     */
    private File pendingFile;

    /**
     * maxDuration is in seconds.
     */
    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.recordType = recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    private File newFile() {
        String root = NIMClient.getOptions() != null ? NIMClient.getOptions().sdkStorageRootPath : null;
        File dir = new File(root != null ? new File(root) : context.getCacheDir(), "audio");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + recordType.getFileSuffix());
    }

    public void startRecord() {
        if (isRecording()) {
            return;
        }
        callback.onRecordReady();
        audioFile = newFile();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            if (recordType == RecordType.AAC) {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            } else {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            }
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.setMaxDuration(maxDuration * 1000);
            recorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    onMaxDuration();
                }
            });
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            release();
            audioFile.delete();
            callback.onRecordFail();
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        callback.onRecordStart(audioFile, recordType);
    }

    private void onMaxDuration() {
        File file = audioFile;
        if (stop()) {
            pendingFile = file;
            callback.onRecordReachedMaxTime(maxDuration);
        } else {
            callback.onRecordFail();
        }
    }

    /**
     * Stops the recorder; false if it recorded nothing usable.
     */
    private boolean stop() {
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        release();
        return ok;
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Ends the recording: cancel drops the file, otherwise it is reported with its length.
     */
    public void completeRecord(boolean cancel) {
        if (!isRecording()) {
            return;
        }
        File file = audioFile;
        long length = SystemClock.elapsedRealtime() - startTime;
        boolean ok = stop();
        if (cancel) {
            file.delete();
            callback.onRecordCancel();
        } else if (ok && file.exists()) {
            callback.onRecordSuccess(file, length, recordType);
        } else {
            file.delete();
            callback.onRecordFail();
        }
    }

    /**
     * Answers a recording stopped at the maximum time: success reports it with duration (seconds),
     * otherwise the file is dropped.
     */
    public void handleEndRecord(boolean isSuccess, int duration) {
        File file = pendingFile;
        pendingFile = null;
        if (file == null) {
            return;
        }
        if (isSuccess && file.exists()) {
            callback.onRecordSuccess(file, duration * 1000L, recordType);
        } else {
            file.delete();
        }
    }

    public boolean isRecording() {
        return recorder != null;
    }

    /**
     * Cancels a recording still running and frees the recorder.
     */
    public void destroyAudioRecorder() {
        if (isRecording()) {
            completeRecord(true);
        }
        if (pendingFile != null) {
            pendingFile.delete();
            pendingFile = null;
        }
    }
}
