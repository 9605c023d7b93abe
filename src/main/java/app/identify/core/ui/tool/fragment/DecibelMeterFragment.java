/*
 * Shows a live sound level in dB with a text description, while recording from the microphone into
 * a cache file. Once permission is granted, recording starts and a main-thread Handler polls the
 * recorder every 100 ms. Each poll converts the value from isActive() to decibels through
 * AdManager2 and updates both text views. onPause stops the recording and the polling, and
 * onResume starts both again when permission is held.
 */
package app.identify.core.ui.tool.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import com.dorvitra.app.AppResources;

import audio.AdManager2;
import audio.AudioRecorder;

import app.annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DecibelMeterFragment extends ToolBaseFragment {

    private TextView decibelView;
    private TextView statusView;
    /**
     * Holds the last raw value read from the recorder, not a decibel figure.
     */
    private float decibel = 10000f;
    private TextView authorizeView;
    private static final int REFRESH_DELAY_MS = 100;
    private AudioRecorder recorder;

    public static DecibelMeterFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        DecibelMeterFragment decibelMeterFragment = new DecibelMeterFragment();
        decibelMeterFragment.setBackVisible(backVisible);
        decibelMeterFragment.setArguments(args);
        return decibelMeterFragment;
    }

    private static final int MSG_SAMPLE = 0x1001;

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_decibel_meter;
    }

    @Override
    public void onCreateView(@Nullable @NonNull2 Bundle savedInstanceState) {
        initViews24();
        initRecorder();
    }

    /**
     * The handler drives a self-rescheduling loop, where each handled message queues the next one.
     */
    private Handler handler2 = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If another sample message is already queued, this one returns without rescheduling.
            // That keeps just one polling chain alive even when startSampling is called again.
            if (hasMessages(MSG_SAMPLE)) {
                return;
            }
            decibel = recorder.isActive();
            // Zero and non-positive values are skipped, since log10 is undefined there; very large
            // values are skipped too. For example, a raw value of 1000 gives 20·log10(1000) = 60
            // dB.
            if (decibel > 0f && decibel < 1000000f) {
                AdManager2.setLevel((float) Math.log10(decibel) * 20f);
                String tag = DecibelMeterFragment.this.TAG;
                String s = "db--->" + AdManager2.level;
                decibelView.setText((int) AdManager2.level + "dB");
                statusView.setText(describeNoiseLevel());
            }
            handler2.sendEmptyMessageDelayed(MSG_SAMPLE, REFRESH_DELAY_MS);
        }
    };

    private void initViews24() {
        decibelView = (TextView) findViewById(AppResources.id.tv_decibel_value);
        statusView = (TextView) findViewById(AppResources.id.tv_status);
        authorizeView = (TextView) findViewById(AppResources.id.tv_authorize);
        QfqFunctionUtil.setClickEvent(authorizeView, this::onAuthorizeClick);
    }

    private void initRecorder() {
        recorder = new AudioRecorder();
        // With no permission the dialog opens at once. When it is held, recording starts in
        // onResume instead.
        if (!PermissionUtils.isGranted("MICROPHONE")) {
            requestMicPermission();
        }
    }

    private void onAuthorizeClick() {
        requestMicPermission();
    }

    private void requestMicPermission() {
        showInfoDialog(this::onPermissionResult);
    }

    /**
     * The dialog result decides between hiding the authorize prompt and starting to record, or
     * showing a toast and the prompt.
     */
    private void onPermissionResult(boolean granted) {
        if (granted) {
            authorizeView.setVisibility(View.INVISIBLE);
            createTempFile();
        } else {
            ToastUtils.showShort("当前应用未授予麦克风权限，未能使用该功能");
            authorizeView.setVisibility(View.VISIBLE);
        }
    }

    private void createTempFile() {
        // The same cache path is reused each time, and createOrExistsFile makes it if it is
        // missing.
        File fileTmp = new File(getContext().getCacheDir() + "/temp.amr");
        FileUtils.createOrExistsFile(fileTmp);
        String s = "file =" + fileTmp.getAbsolutePath();
        //开始录音
        startRecording(fileTmp);
    }

    private void startSampling() {
        handler2.sendEmptyMessageDelayed(MSG_SAMPLE, REFRESH_DELAY_MS);
    }

    @Override
    public void onDestroy() {
        // The polling messages are cleared before the recorder is deleted, so no queued sample
        // reads the recorder afterwards.
        handler2.removeMessages(MSG_SAMPLE);
        recorder.delete();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        recorder.delete();
        handler2.removeMessages(MSG_SAMPLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PermissionUtils.isGranted("MICROPHONE")) {
            createTempFile();
        }
    }

    @Override
    public String getTitle() {
        return getString(AppResources.string.pub_identify_decibel_meter);
    }

    private String describeNoiseLevel() {
        float db = AdManager2.level;
        String text = "";
        // Bands are 20 dB wide, from 0 up to 100. For example, 60 dB falls into 环境聒噪 耳朵难受.
        // Anything negative or at least 100 uses the last text.
        if (db >= 0f && db < 40f) {
            text = "环境安静";
        } else if (db >= 40f && db < 60f) {
            text = "环境正常";
        } else if (db >= 60f && db < 80f) {
            text = "环境聒噪\n耳朵难受";
        } else if (db >= 80f && db < 100f) {
            text = "环境聒噪\n听力受损";
        } else {
            text = "环境聒噪\n超过可承受范围";
        }
        return text;
    }

    /**
     * 开始录音
     */
    public void startRecording(File file) {
        try {
            recorder.start(file);
            // Polling starts only when the recorder reports that recording began; otherwise a
            // failure toast is shown.
            if (recorder.isRecording()) {
                //轮询监听是否有录音
                startSampling();
            } else {
                ToastUtils.showShort("启动录音失败");
            }
        } catch (Exception e) {
            ToastUtils.showShort("录音机已被占用或录音权限被禁止");
            e.printStackTrace();
        }
    }

    @Override
    public String getInstructionContent() {
        return getString(AppResources.string.pub_identify_decibel_meter_instruction_content);
    }
}
