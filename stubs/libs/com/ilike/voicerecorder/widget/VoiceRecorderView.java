// Stand-in for the voicerecorder module (com.ilike.voicerecorder, EaseUI-style): hold-to-talk recorder.
package com.ilike.voicerecorder.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

/**
 * The "recording" panel. Holding the handle (the record row) records to an .amr file; sliding the
 * finger up out of the row and letting go cancels; letting go inside it, or reaching the maximum
 * time, completes the recording. The panel is shown only while recording.
 */
public class VoiceRecorderView extends LinearLayout {

    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    public interface EaseVoiceRecorderStartCallback {
        void onVoiceRecordStart();
    }

    private final TextView hintView;
    private final TextView timeView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private EaseVoiceRecorderCallback completeListener;
    private EaseVoiceRecorderStartCallback startListener;
    private int maxSeconds = 60, countdownSeconds = 10, maxCount = Integer.MAX_VALUE;
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private boolean cancelling;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
            if (seconds >= maxSeconds) {
                stop(true);
                return;
            }
            int left = maxSeconds - seconds;
            timeView.setText(left <= countdownSeconds ? "还可以说" + left + "秒" : seconds + "″");
            handler.postDelayed(this, 200);
        }
    };

    public VoiceRecorderView(Context context) {
        this(context, null);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(pad / 2f);
        setBackground(background);
        timeView = new TextView(context);
        timeView.setTextColor(Color.WHITE);
        timeView.setTextSize(20);
        addView(timeView);
        hintView = new TextView(context);
        hintView.setTextColor(Color.WHITE);
        addView(hintView);
        setVisibility(INVISIBLE);
    }

    public void setOnVoiceCompleteListener(EaseVoiceRecorderCallback listener) {
        completeListener = listener;
    }

    public void setOnVoiceStartListener(EaseVoiceRecorderStartCallback listener) {
        startListener = listener;
    }

    /** maxSeconds: longest recording; countdownSeconds: the last seconds are counted down. */
    public void setCustomRecordTime(int maxSeconds, int countdownSeconds) {
        this.maxSeconds = maxSeconds;
        this.countdownSeconds = countdownSeconds;
    }

    /** How many recordings the list may hold; a further press only shows a message. */
    public void setVoiceUpCount(int count) {
        maxCount = count;
    }

    /**
     * handle is the hold-to-talk row, scrollView the page (kept from scrolling while recording),
     * listView the recordings list (its size counts against setVoiceUpCount), icon shows pressed.
     */
    public void setHandleRecorderView(LinearLayout handle, final ScrollView scrollView, final ListView listView, final ImageView icon) {
        handle.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (listView.getAdapter() != null && listView.getAdapter().getCount() >= maxCount) {
                        Toast.makeText(getContext(), "最多只能录制" + maxCount + "条语音", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    icon.setPressed(true);
                    start();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    cancelling = event.getY() < 0;
                    hintView.setText(cancelling ? "松开手指，取消发送" : "手指上滑，取消发送");
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    icon.setPressed(false);
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    stop(!cancelling && event.getActionMasked() == MotionEvent.ACTION_UP);
                    return true;
            }
            return false;
        });
    }

    private void start() {
        if (startListener != null) {
            startListener.onVoiceRecordStart();
        }
        File dir = new File(getContext().getFilesDir(), "voice");
        dir.mkdirs();
        file = new File(dir, "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            file.delete();
            Toast.makeText(getContext(), "录音失败", Toast.LENGTH_SHORT).show();
            return;
        }
        cancelling = false;
        startTime = SystemClock.elapsedRealtime();
        hintView.setText("手指上滑，取消发送");
        setVisibility(VISIBLE);
        ticker.run();
    }

    private void stop(boolean keep) {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(ticker);
        setVisibility(INVISIBLE);
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            keep = false;
        }
        recorder.release();
        recorder = null;
        if (keep && seconds < 1) {
            Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
            keep = false;
        }
        if (!keep) {
            file.delete();
        } else if (completeListener != null) {
            completeListener.onVoiceRecordComplete(file.getAbsolutePath(), seconds);
        }
    }
}
