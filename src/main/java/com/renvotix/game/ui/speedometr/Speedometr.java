/*
 * Drives the on-screen vehicle dashboard inside an Activity's layout. The constructor looks up the
 * arc gauges, number labels and status icons once, wires the engine button to the native event
 * queue, and starts with the whole panel hidden. Callers toggle the panel with show and hide and
 * push values through two update methods: one for speed and the engine, door and light flags, and
 * one for fuel and mileage. The Activity must already have its content view set, because every
 * view is found by id in the constructor.
 */
package com.renvotix.game.ui.speedometr;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvotix.game.R;
import com.nvidia.devtech.NvEventQueueActivity;
import com.triggertrap.seekarc.SeekArc;

public class Speedometr {

    private ConstraintLayout mMainLayout;
    private SeekArc mSpeedLine;
    private TextView mSpeedText;
    private SeekArc mFuelLine;

    private ImageView mEngine;
    private ImageView mLights;
    private ImageView mDoors;

    private ImageView mFuelType;
    private TextView mMilleageText;
    private TextView mFuelText;

    private Activity mActivity;

    public Speedometr(Activity activity) {
        mActivity = activity;

        mMainLayout = mActivity.findViewById(R.id.speed_layout);
        mSpeedLine = mActivity.findViewById(R.id.speed_line);
        mSpeedText = mActivity.findViewById(R.id.speed_text);
        mFuelLine = mActivity.findViewById(R.id.fuel_line);

        mMilleageText = mActivity.findViewById(R.id.milleage_text);
        mFuelText = mActivity.findViewById(R.id.fuel_text);
        mFuelType = mActivity.findViewById(R.id.fuel_type);

        mEngine = mActivity.findViewById(R.id.speed_engine);
        mLights = mActivity.findViewById(R.id.speed_lights);
        mDoors = mActivity.findViewById(R.id.speed_doors);

        // A click only calls turnEngine on the NvEventQueueActivity singleton. The engine icon
        // does not change here; it changes on the next updateSpeedMainInfo call.
        mActivity.findViewById(R.id.engine_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("AXL", "clicked");
                NvEventQueueActivity.getInstance().turnEngine();
            }
        });

        // The panel stays hidden until show is called.
        mMainLayout.setVisibility(View.GONE);
    }

    public void show() {
        mMainLayout.setVisibility(View.VISIBLE);
    }

    public void hide() {
        mMainLayout.setVisibility(View.GONE);
    }

    /**
     * Each flag counts as on only when it equals exactly 1, so 2 or -1 shows the off, unlocked or
     * lights-off image. The speed value goes unchanged to both the arc progress and the label.
     */
    public void updateSpeedMainInfo(int speed, int engineOn, int locked, int lightsOn) {
        mSpeedLine.setProgress(speed);
        mSpeedText.setText(String.valueOf(speed));
        if (engineOn == 1) {
            mEngine.setImageResource(R.drawable.ic_engine_on);
        } else {
            mEngine.setImageResource(R.drawable.ic_engine_off);
        }

        if (lightsOn == 1) {
            mLights.setImageResource(R.drawable.ic_lights_on);
        } else {
            mLights.setImageResource(R.drawable.ic_lights_off);
        }

        if (locked == 1) {
            mDoors.setImageResource(R.drawable.ic_doors_locked);
        } else {
            mDoors.setImageResource(R.drawable.ic_doors_unlocked);
        }
    }

    public void updateSpeedRaknetInfo(int fuelType, int fuel, int mileage) {
        mFuelLine.setProgress(fuel);
        mFuelText.setText(String.valueOf(fuel));
        // Only fuelType 1 shows the gas icon; every other value shows the flash icon.
        if (fuelType == 1) {
            mFuelType.setImageResource(R.drawable.ic_gas);
        } else {
            mFuelType.setImageResource(R.drawable.ic_flash);
        }

        // Pads the mileage with zeros to seven digits, e.g. 42 falls in the 10–99 branch and
        // becomes "00000" + 42 = "0000042". A value of 0, a negative value or one above 9999999
        // matches no branch, so the label keeps its previous text.
        if (mileage > 0 && mileage <= 9) {
            mMilleageText.setText("000000"+mileage);
        } else if (mileage > 9 && mileage <= 99) {
            mMilleageText.setText("00000"+mileage);
        } else if (mileage > 99 && mileage <= 999) {
            mMilleageText.setText("0000"+mileage);
        } else if (mileage > 999 && mileage <= 9999) {
            mMilleageText.setText("000"+mileage);
        } else if (mileage > 9999 && mileage <= 99999) {
            mMilleageText.setText("00"+mileage);
        } else if (mileage > 99999 && mileage <= 999999) {
            mMilleageText.setText("0"+mileage);
        } else if (mileage > 999999 && mileage <= 9999999) {
            mMilleageText.setText(String.valueOf(mileage));
        }
    }
}
