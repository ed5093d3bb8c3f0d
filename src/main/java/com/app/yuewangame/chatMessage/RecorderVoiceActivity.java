/*
 * Records a voice intro, uploads it and returns the result to the caller. One button toggles the
 * recording: a null recorder means idle, so a tap starts, and otherwise a tap stops. Stopping
 * stores a whole number of seconds, at least 1, and upload treats a non-zero duration as proof
 * that a take exists. A successful upload returns a new InfoForm with the URL and duration, then
 * closes the screen. A recorder still alive when the screen is destroyed is released.
 */
package com.app.yuewangame.chatMessage;

import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.app.activity.YWBaseActivity;
import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.form.InfoForm;
import com.app.model.protocol.UploadP;
import com.hi.sweet.main.R;

import java.io.File;
import java.io.IOException;

/**
 * 录制语音: records a voice intro with MediaRecorder, uploads it and returns its URL and duration
 * (seconds) in the InfoForm under "data".
 */
public class RecorderVoiceActivity extends YWBaseActivity implements View.OnClickListener {
    /**
     * Non-null only between a successful start and stop; onClick uses this to tell recording from
     * idle.
     */
    private MediaRecorder recorder;
    private File voiceFile;
    private long startedAt;
    /**
     * Stays 0 until the first stop, so upload refuses before any take has been finished.
     */
    private int duration;
    private TextView recordButton;
    private TextView statusText;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recorder_voice);
        setTitle("录制语音");
        setLeftPic(R.drawable.icon_back_black, this);
        // A fixed name in the app cache, so each new take overwrites the last one.
        voiceFile = new File(getCacheDir(), "voice_intro.aac");
        recordButton = (TextView) findViewById(R.id.txt_record);
        statusText = (TextView) findViewById(R.id.txt_record_status);
        InfoForm form = (InfoForm) getParam();
        // A form passed in only labels an earlier take's length; it leaves duration at 0, so a new
        // take is still needed before upload.
        if (form != null && form.getDuration() > 0) {
            statusText.setText("已录制 " + form.getDuration() + "秒");
        }
        recordButton.setOnClickListener(this);
        findViewById(R.id.txt_record_upload).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_record) {
            if (recorder == null) {
                start();
            } else {
                stop();
            }
        } else if (v.getId() == R.id.txt_record_upload) {
            upload();
        } else {
            finish();
        }
    }

    private void start() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(voiceFile.getAbsolutePath());
        try {
            recorder.prepare();
        } catch (IOException e) {
            showToast("无法录音");
            recorder.release();
            recorder = null;
            return;
        }
        recorder.start();
        // elapsedRealtime is monotonic, so a change to the wall clock cannot skew the measured
        // length.
        startedAt = SystemClock.elapsedRealtime();
        recordButton.setText("停止");
        statusText.setText("录音中…");
    }

    private void stop() {
        recorder.stop();
        recorder.release();
        recorder = null;
        // For example, stopping after 2500 ms gives 2 seconds; stopping after 400 ms gives 0,
        // which is raised to 1.
        duration = (int) Math.max(1, (SystemClock.elapsedRealtime() - startedAt) / 1000);
        recordButton.setText("重录");
        statusText.setText("已录制 " + duration + "秒");
    }

    private void upload() {
        if (duration == 0) {
            showToast("请先录制语音");
            return;
        }
        // The progress indicator is ended at the top of the callback, before the result is
        // checked, so it ends on failure too.
        startRequestData();
        ProfileUpdater.getInstance().uploadFile(voiceFile.getAbsolutePath(), new DataCallback<UploadP>() {
            @Override
            public void dataCallback(UploadP p) {
                requestDataFinish();
                if (p == null || !p.isErrorNone()) {
                    showToast(p == null ? "上传失败" : p.getError_reason());
                    return;
                }
                InfoForm form = new InfoForm();
                form.setVoice_url(p.getUrl());
                form.setDuration(duration);
                // The caller reads the form under the "data" key.
                setResult(RESULT_OK, new Intent().putExtra("data", form));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Only a recorder that is still recording remains here; it is released without a stop.
        if (recorder != null) {
            recorder.release();
        }
        super.onDestroy();
    }
}
