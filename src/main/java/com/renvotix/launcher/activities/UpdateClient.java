/*
 * Confirmation screen for an update: pressing yes plays the click animation, records the launcher
 * install type in the shared App instance, then starts DownloadActivity with the extras this
 * screen received and finishes itself.
 */
package com.renvotix.launcher.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.renvotix.game.R;
import com.renvotix.launcher.App;

public class UpdateClient extends AppCompatActivity {
    private Button yes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_client);

        yes = findViewById(R.id.btn_yes);

        yes.setOnClickListener(v -> {
            v.startAnimation(AnimationUtils.loadAnimation(UpdateClient.this, R.anim.btn_click));
            App.getInstance().installType = App.INSTALL_TYPE_LAUNCHER;
            Intent downloadActivity = new Intent(UpdateClient.this, DownloadActivity.class);
            // Copies every extra of the launching intent, so the download screen gets the same
            // inputs.
            downloadActivity.putExtras(getIntent());
            startActivity(downloadActivity);
            finish();
        });
    }
}
