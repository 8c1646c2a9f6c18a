/*
 * Countdown button. startTime disables it and shows the remaining seconds. A Timer then fires
 * every second and posts a message whose handler callback updates the text, and once the count
 * passes zero the button is re-enabled with its initial text. onDestroy saves the remaining time
 * and the save moment in state and stops the timer. onCreate uses them to resume the countdown if
 * time is left. Clicks go through this class's own onClick to a listener set by
 * setOnClickListener.
 */
package widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import widget.WeakHandler;

/**
 * 倒计时Button
 */
public class TimeButton extends AppCompatTextView implements View.OnClickListener {
    /**
     * Countdown length in milliseconds; setLength takes seconds.
     */
    private long durationMillis = 60 * 1000;
    /**
     * Milliseconds still to count; initTimer resets it to durationMillis.
     */
    private long remainingMillis;
    private String textAfter = "秒后重发";
    private String textBefore = "获取验证码";
    private int textBeforeColor;
    private int textAfterColor;
    private Timer timer;
    private TimerTask timerTask;
    private OnClickListener clickListener;
    /**
     * Keys "time" (remainingMillis) and "ctime" (wall clock at save), filled by onDestroy and
     * emptied by onCreate.
     */
    Map<String, Long> state = new HashMap<>();

    public TimeButton(Context context) {
        super(context);
        this.setOnClickListener(this);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null)
            clickListener.onClick(v);
    }

    public TimeButton setLength(long durationMillis) {
        // Example: setLength(30) gives 30000 ms.
        this.durationMillis = durationMillis * 1000;
        return this;
    }

    public TimeButton setTextAfter(String textAfter) {
        this.textAfter = textAfter;
        return this;
    }

    public TimeButton setTextAfterColor(int color) {
        this.textAfterColor = color;
        return this;
    }

    public TimeButton setTextBefore(String textBefore) {
        this.textBefore = textBefore;
        this.setText(textBefore);
        return this;
    }

    public TimeButton setTextBeforeColor(int color) {
        this.textBeforeColor = color;
        this.setTextColor(color);
        return this;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The constructors pass this view itself, which goes to the superclass. Any other listener
        // is held and called from onClick.
        if (l instanceof TimeButton) {
            super.setOnClickListener(l);
        } else
            this.clickListener = l;
    }

    public void onDestroy() {
        if (state == null)
            state = new HashMap<String, Long>();
        state.put("time", remainingMillis);
        state.put("ctime", System.currentTimeMillis());
        cancelTimer();
        Log.e("TimeButton", "onDestroy");
    }

    public void onCreate(Bundle savedInstanceState) {
        Log.e("TimeButton", state + "");
        if (state == null)
            return;
        if (state.size() <= 0)
            return;
        long ctime = state.get("ctime");
        long time = state.get("time");
        // Elapsed time minus what was left. Example: 40000 ms left and 15000 ms passed give t =
        // -25000, so 25 s remain; t > 0 means the countdown already ended.
        long t = System.currentTimeMillis() - ctime - time;
        state.clear();
        if (t > 0)
            return;
        initTimer();
        // Set after initTimer, which would otherwise overwrite it with durationMillis.
        remainingMillis = Math.abs(t);
        timer.schedule(timerTask, 0, 1000);
        this.setText(remainingMillis / 1000 + textAfter);
        this.setEnabled(false);
    }

    /**
     * 开始倒计时
     */
    public void startTime() {
        initTimer();
        this.setText(remainingMillis / 1000 + textAfter);
        this.setTextColor(textAfterColor);
        this.setEnabled(false);
        timer.schedule(timerTask, 0, 1000);
    }

    private void initTimer() {
        // Stops any running countdown, so two timers never tick together.
        cancelTimer();
        remainingMillis = durationMillis;
        timer = new Timer();
        timerTask = new TimerTask() {

            @Override
            public void run() {
                // The timer thread only sends message 1; the text and enabled state change in
                // han's callback.
                han.sendEmptyMessage(1);
            }
        };
    }

    private void cancelTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    @SuppressLint("HandlerLeak")
    public WeakHandler han = new WeakHandler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message arg0) {
            // Shows the value before subtracting. Example: from 60000, ticks show 60 down to 1.
            // The next tick sets 0, drops to -1000 and restores the initial text in the same call.
            TimeButton.this.setText(remainingMillis / 1000 + textAfter);
            remainingMillis -= 1000;
            if (remainingMillis < 0) {
                TimeButton.this.setEnabled(true);
                TimeButton.this.setText(textBefore);
                // setTextBeforeColor also applies the colour to the text.
                TimeButton.this.setTextBeforeColor(textBeforeColor);
                cancelTimer();
            }
            return false;
        }
    });
}
