/*
 * Shows seek bars for the position and scale of HUD elements 10 and 11, loads their values from
 * the native side through the host activity, and writes them all back whenever a bar moves.
 * onCreateView inflates the layout, takes the activity, fills the bars through getValues and only
 * then attaches one shared listener. While a bar is dragged, every leaf view under the root given
 * to setRoot except that bar is made fully transparent, and view group backgrounds are cleared, so
 * the screen behind shows through. Releasing the bar restores everything and asks the activity to
 * save settings. bChangeAllowed stops writes while getValues sets progress from code.
 */
package com.renvotix.game;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nvidia.devtech.NvEventQueueActivity;

import java.util.HashMap;

public class DialogClientSettingsFPSFragment extends Fragment implements ISaveableFragment {

    /**
     * Host activity, cast in onCreateView and null before it, so the methods that reach native
     * values need onCreateView to have run first.
     */
    private NvEventQueueActivity mContext = null;
    private View mRootView = null;
    /**
     * Kept false during getValues so the onProgressChanged callbacks fired by its own setProgress
     * calls do not send half-loaded values to native.
     */
    private boolean bChangeAllowed = true;
    /**
     * Original background of each hidden ViewGroup, filled during a drag's hiding pass and read
     * back when the drag ends.
     */
    private HashMap<ViewGroup, Drawable> mOldDrawables;
    private SeekBar.OnSeekBarChangeListener mListenerSeekBars;
    /**
     * Root of the view tree hidden during a drag, supplied through setRoot.
     */
    private ViewGroup mParentView = null;


    /**
     * The text argument is not used; each call returns a new, unconfigured fragment.
     */
    public static DialogClientSettingsFPSFragment createInstance(String text)
    {
        return new DialogClientSettingsFPSFragment();
    }

    /**
     * Returns this so the call can be chained after createInstance.
     */
    public DialogClientSettingsFPSFragment setRoot(ViewGroup root) {
        mParentView = root;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.dialog_settings_fps, container, false);
        mContext = (NvEventQueueActivity)getActivity();

        // Values are loaded before the listeners are attached, and getValues also clears
        // bChangeAllowed while it runs.
        getValues();
        setSeekBarListeners();

        return mRootView;
    }

    /**
     * Recurses into each child ViewGroup first, then saves that group's background and replaces it
     * with a transparent ColorDrawable. Leaf views other than the dragged bar get alpha 0. The
     * bar's ancestors keep their alpha and lose only their background, so the bar stays visible.
     */
    private void makeAllElementsInvisible(ViewGroup parentView, View dragableSeekBar, boolean rootFlag) {
        if(rootFlag) {
            // Only the top-level call starts a new map, so a drag restores just the backgrounds
            // saved when that drag began.
            mOldDrawables = new HashMap<ViewGroup, Drawable>();
            mOldDrawables.put(parentView, parentView.getBackground());
            parentView.setBackground(new ColorDrawable(0));
        }

        if(parentView == null)
            return;

        for(int i = 0; i < parentView.getChildCount(); i++) {
            View child = parentView.getChildAt(i);

            if(child instanceof ViewGroup) {
                makeAllElementsInvisible((ViewGroup) child, dragableSeekBar, false);

                mOldDrawables.put((ViewGroup)child, ((ViewGroup) child).getBackground());

                ((ViewGroup) child).setBackground(new ColorDrawable(0));
            } else {
                if (child != dragableSeekBar)
                    child.setAlpha(0);
            }

        }
    }

    /**
     * The top-level call puts back every saved background. The recursion then sets alpha 1 on each
     * leaf except the dragged bar, which was never hidden.
     */
    private void makeAllElementsVisible(ViewGroup parentView, View dragableSeekBar, boolean rootFlag) {
        if(rootFlag) {
            for(ViewGroup key : mOldDrawables.keySet())
                key.setBackground(mOldDrawables.get(key));
        }

        if(parentView == null)
            return;

        for(int i = 0; i < parentView.getChildCount(); i++) {
            View child = parentView.getChildAt(i);

            if(child instanceof ViewGroup) {
                makeAllElementsVisible((ViewGroup) child, dragableSeekBar, false);
            } else {
                if(child != dragableSeekBar)
                    child.setAlpha(1);
            }
        }
    }

    private void setSeekBarListeners() {
        // A single listener instance is shared by all eight bars.
        mListenerSeekBars = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any allowed change resends the values of all eight bars, not only the bar that
                // moved.
                if(bChangeAllowed)
                    passValuesToNative();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                makeAllElementsInvisible(mParentView, seekBar, true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                makeAllElementsVisible(mParentView, seekBar, true);
                // Saving happens only once the finger lifts and the layout is shown again.
                mContext.onSettingsWindowSave();
            }
        };

        // Resolves ids by name: hud_element_pos_x_10, hud_element_pos_y_10, hud_element_pos_x_11
        // and hud_element_pos_y_11. A bar that findViewById does not return is skipped.
        for(int i = 10; i < 12; i++) {
            String idxname = "hud_element_pos_x_" + i;
            String idyname = "hud_element_pos_y_" + i;

            int idx = mContext.getResources().getIdentifier(idxname, "id", mContext.getPackageName());
            int idy = mContext.getResources().getIdentifier(idyname, "id", mContext.getPackageName());

            SeekBar sbx = mRootView.findViewById(idx);
            SeekBar sby = mRootView.findViewById(idy);

            if(sbx != null)
                sbx.setOnSeekBarChangeListener(mListenerSeekBars);

            if(sby != null)
                sby.setOnSeekBarChangeListener(mListenerSeekBars);
        }
        
        for(int i = 10; i < 12; i++) {
            String idxname = "hud_element_scale_x_" + i;
            String idyname = "hud_element_scale_y_" + i;

            int idx = mContext.getResources().getIdentifier(idxname, "id", mContext.getPackageName());
            int idy = mContext.getResources().getIdentifier(idyname, "id", mContext.getPackageName());

            SeekBar sbx = mRootView.findViewById(idx);
            SeekBar sby = mRootView.findViewById(idy);

            if(sbx != null)
                sbx.setOnSeekBarChangeListener(mListenerSeekBars);

            if(sby != null)
                sby.setOnSeekBarChangeListener(mListenerSeekBars);
        }

    }

    @Override
    public void getValues() {
        bChangeAllowed = false;

        for(int i = 10; i < 12; i++) {
            String idxname = "hud_element_pos_x_" + i;
            String idyname = "hud_element_pos_y_" + i;

            int idx = mContext.getResources().getIdentifier(idxname, "id", mContext.getPackageName());
            int idy = mContext.getResources().getIdentifier(idyname, "id", mContext.getPackageName());

            SeekBar sbx = mRootView.findViewById(idx);
            SeekBar sby = mRootView.findViewById(idy);

            // The native side returns {x, y}, and -1 on either axis is shown as 1. For example,
            // {-1, 40} sets the x bar to 1 and the y bar to 40.
            int[] pos = mContext.getNativeHudElementPosition(i);
            if(pos[0] == -1) pos[0] = 1;
            if(pos[1] == -1) pos[1] = 1;

            if (sbx != null) {
                sbx.setProgress(pos[0]);
            }

            if (sby != null) {
                sby.setProgress(pos[1]);
            }
        }
        
        for(int i = 10; i < 12; i++) {
            String idxname = "hud_element_scale_x_" + i;
            String idyname = "hud_element_scale_y_" + i;

            int idx = mContext.getResources().getIdentifier(idxname, "id", mContext.getPackageName());
            int idy = mContext.getResources().getIdentifier(idyname, "id", mContext.getPackageName());

            SeekBar sbx = mRootView.findViewById(idx);
            SeekBar sby = mRootView.findViewById(idy);

            // Scale values follow the same rule as positions, with -1 shown as 1.
            int[] scale = mContext.getNativeHudElementScale(i);
            if(scale[0] == -1) scale[0] = 1;
            if(scale[1] == -1) scale[1] = 1;

            if (sbx != null) {
                if(scale[0] != -1)
                    sbx.setProgress(scale[0]);
            }

            if (sby != null) {
                if(scale[1] != -1)
                    sby.setProgress(scale[1]);
            }
        }

        // Later progress changes come from the user again, so they are passed to native.
        bChangeAllowed = true;
    }

    /**
     * Reads each bar's progress. An axis whose bar is absent is sent as -1. For example, if only
     * the x bar is present at progress 30, the call is setNativeHudElementPosition(i, 30, -1).
     */
    public void passValuesToNative() {
        for(int i = 10; i < 12; i++) {
            String idxname = "hud_element_pos_x_" + i;
            String idyname = "hud_element_pos_y_" + i;

            int idx = mContext.getResources().getIdentifier(idxname, "id", mContext.getPackageName());
            int idy = mContext.getResources().getIdentifier(idyname, "id", mContext.getPackageName());

            SeekBar sbx = mRootView.findViewById(idx);
            SeekBar sby = mRootView.findViewById(idy);

            int x = -1, y = -1;

            if (sbx != null) {
                x = sbx.getProgress();
            }

            if (sby != null) {
                y = sby.getProgress();
            }

            mContext.setNativeHudElementPosition(i, x, y);

        }
        
        for(int i = 10; i < 12; i++) {
            String idxname = "hud_element_scale_x_" + i;
            String idyname = "hud_element_scale_y_" + i;

            int idx = mContext.getResources().getIdentifier(idxname, "id", mContext.getPackageName());
            int idy = mContext.getResources().getIdentifier(idyname, "id", mContext.getPackageName());

            SeekBar sbx = mRootView.findViewById(idx);
            SeekBar sby = mRootView.findViewById(idy);

            int scalex = -1, scaley = -1;

            if (sbx != null) {
                scalex = sbx.getProgress();
            }

            if (sby != null) {
                scaley = sby.getProgress();
            }

            mContext.setNativeHudElementScale(i, scalex, scaley);
        }

    }

    /**
     * Does nothing here. Values reach native as the bars move, and they are saved through
     * onSettingsWindowSave when a drag ends.
     */
    @Override
    public void save() {
    }
}
