/*
 * Keeps the time left in remaining and shows it as hours, minutes and seconds. start sets running
 * and starts a CountDownTimer whose ticks write back into remaining. pause cancels the timer but
 * leaves running set, so resume can start a new timer from the time left. stopCountdown clears
 * running and resets remaining to the allowance.
 */
package com.ixvolia.vpnbase.timer;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the remaining connection time in a TextView and counts it down while a tunnel runs. A
 * rewarded ad adds bonus time.
 */
public class CountdownController {
    /**
     * One hour in milliseconds (3 600 000); bonus is half an hour (1 800 000).
     */
    public static final long allowance = 60 * 60 * 1000L;
    public static final long bonus = 30 * 60 * 1000L;

    public final Activity activity;
    public final TextView textView;
    public long remaining = allowance;
    public boolean running = false;
    public CountDownTimer timer;

    public CountdownController(Activity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
        showRemaining();
    }

    public void start() {
        if (!running) {
            running = true;
            startTimer();
        }
    }

    /**
     * Ends the countdown; the next start has the whole allowance again.
     */
    public void stopCountdown() {
        cancelTimer();
        running = false;
        remaining = allowance;
        showRemaining();
    }

    public void pause() {
        cancelTimer();
    }

    public void resume() {
        // Only a running countdown whose timer was cancelled is restarted, and it starts from the
        // remaining value saved by the last tick.
        if (running && timer == null) {
            startTimer();
        }
    }

    public void addBonusTime() {
        remaining += bonus;
        showRemaining();
        // A CountDownTimer's length is fixed when it is created, so a live timer is replaced by
        // one that starts from the new remaining. Without a live timer, the bonus stays in
        // remaining until the next start or resume.
        if (timer != null) {
            cancelTimer();
            startTimer();
        }
    }

    public final void startTimer() {
        timer = new CountDownTimer(remaining, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                remaining = millisUntilFinished;
                showRemaining();
            }

            @Override
            public void onFinish() {
                remaining = 0;
                timer = null;
                showRemaining();
            }
        }.start();
    }

    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final void showRemaining() {
        // For example, 5 400 000 ms gives 5400 s, shown as 01:30:00. Hours do not wrap, so 100
        // hours show as 100:00:00.
        long seconds = remaining / 1000;
        textView.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
