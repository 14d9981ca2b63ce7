/*
 * Drives a single in-activity notification banner: show posts styling, text and a slide-in
 * animation to the UI thread, then arms a close_timer that hides the banner after the given number
 * of seconds. Tapping the button reports an OK click to native code, and tapping the banner
 * reports a cancel click; both then hide it. Each new show cancels the previous timer, so only the
 * latest banner's timeout applies.
 */
package com.renvotix.game.ui;

import android.app.Activity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvotix.game.R;
import com.renvotix.launcher.Utils;

import java.util.Timer;
import java.util.TimerTask;

public class Notifications {

    //id
    ConstraintLayout notify_bg;
    ImageView notify_icon;
    TextView notify_text;
    TextView notify_butt;
    Activity activity;
    /**
     * Marked volatile because show writes it on the calling thread while the timer task and hide
     * read it on the UI thread.
     */
    volatile Timer close_timer;

    //types
    final int NOTIFY_TYPE_ACTION = 1;
    final int NOTIFY_TYPE_SUCCESS = 2;
    final int NOTIFY_TYPE_INFO = 3;
    final int NOTIFY_TYPE_ERROR = 4;

    //clicks
    final int CLICK_TYPE_CANCEL = 0;
    final int CLICK_TYPE_OK = 1;

    public Notifications(Activity activity){
        // init runs before activity and the view fields are assigned.
        init();
        this.activity = activity;
        notify_bg = activity.findViewById(R.id.notify_bg);
        // The banner starts hidden until the first show.
        notify_bg.setVisibility(View.GONE);
        notify_icon = activity.findViewById(R.id.notify_icon);
        notify_text = activity.findViewById(R.id.notify_text);
        notify_butt = activity.findViewById(R.id.notify_butt);

        //событие на кнопке
        notify_butt.setOnClickListener(v -> {
            click(CLICK_TYPE_OK);
            hide();
        });

        //событие на уведомлении
        notify_bg.setOnClickListener(v -> {
            click(CLICK_TYPE_CANCEL);
            hide();
        });
    }

    void show(int style, String text, String button_txt, int time){
        activity.runOnUiThread(() -> {
            setStyle(style);
            notify_text.setText(Utils.transformColors(text));
            // Only the action style shows the button; other styles hide it, so a button_txt passed
            // with them is ignored.
            if(style == NOTIFY_TYPE_ACTION){
                notify_butt.setText(button_txt);
                notify_butt.setVisibility(View.VISIBLE);
            }else{
                notify_butt.setVisibility(View.GONE);
            }
            notify_bg.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.show_top_from_bott));
            notify_bg.setVisibility(View.VISIBLE);
        });

        // A fresh Timer is made each time, because a cancelled Timer cannot schedule again; for
        // time 5 the task fires after 5 * 1000 = 5000 ms.
        Timer timer = new Timer("close_timer");
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Hides only if no newer show has replaced this timer by the time the UI thread runs.
                activity.runOnUiThread(() -> { if (close_timer == timer) hide(); });
            }
        };
        // Replacing the field before scheduling lets the task's identity check tell its own timer
        // from a later one.
        if(close_timer != null) close_timer.cancel();
        close_timer = timer;
        close_timer.schedule(task, time * 1000L);
    }

    /**
     * May run from any thread, so the work is posted to the UI thread. It cancels any pending
     * auto-close.
     */
    void hide(){
        activity.runOnUiThread(() -> {
            notify_bg.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.hide_bott));
            notify_bg.setVisibility(View.GONE);
            if(close_timer != null){
                close_timer.cancel();
                close_timer = null;
            }
        });
    }

    void setStyle(int style){
        // Any style outside 1 to 4 matches no case and leaves the previous icon and background in
        // place.
        switch (style){
            case NOTIFY_TYPE_ACTION: {
                notify_icon.setImageResource(R.drawable.notify_icon_action);
                notify_bg.setBackgroundResource(R.drawable.notify_bg_action);
                break;
            }
            case NOTIFY_TYPE_SUCCESS: {
                notify_bg.setBackgroundResource(R.drawable.notify_bg_success);
                notify_icon.setImageResource(R.drawable.notify_icon_success);
                break;
            }

            case NOTIFY_TYPE_INFO: {
                notify_bg.setBackgroundResource(R.drawable.notify_bg_info);
                notify_icon.setImageResource(R.drawable.notify_icon_info);
                break;
            }

            case NOTIFY_TYPE_ERROR: {
                notify_bg.setBackgroundResource(R.drawable.notify_bg_error);
                notify_icon.setImageResource(R.drawable.notify_icon_error);
                break;
            }
        }
    }

    native void init();
    native void click(int clickId);
}
