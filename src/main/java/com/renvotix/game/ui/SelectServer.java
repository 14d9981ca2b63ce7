/*
 * Shows a server selection panel whose two buttons pass index 0 or 1 to the native connect method
 * and then hide the panel. show and hide just toggle its visibility, and the panel starts hidden.
 */
package com.renvotix.game.ui;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvotix.game.R;

public class SelectServer {
    private ConstraintLayout mMainLayout;

    public SelectServer(Activity activity) {
        mMainLayout = activity.findViewById(R.id.main_layout_server);

        activity.findViewById(R.id.button_connect1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                connect(0);
                // The panel hides after the native call returns, whatever its outcome.
                mMainLayout.setVisibility(View.GONE);
            }
        });

        activity.findViewById(R.id.button_connect2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                connect(1);
                mMainLayout.setVisibility(View.GONE);
            }
        });

        mMainLayout.setVisibility(View.GONE);

    }

    public void show() {
        mMainLayout.setVisibility(View.VISIBLE);
    }

    public void hide() {
        mMainLayout.setVisibility(View.GONE);
    }

    public native void connect(int server);
}
