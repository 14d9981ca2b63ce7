package com.nvidia.devtech;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.renvotix.game.R;
import com.renvotix.game.databinding.MainRenderScreenBinding;
import com.renvotix.game.ui.newbattlepass.NewBattlePassManager;
import com.renvotix.game.util.SnapShotHelper;

/**
 * The game's activity: the engine renders into the surface of main_render_screen, and the Java
 * overlays sit in its layers. The engine calls below are implemented by the native library that
 * the concrete activity loads.
 */
public abstract class NvEventQueueActivity extends AppCompatActivity {

    private static NvEventQueueActivity instance;

    protected MainRenderScreenBinding binding;
    public FrameLayout mRenderMoreViews;
    private SnapShotHelper mSnapShotHelper;

    // battle pass
    private NewBattlePassManager mNewBattlePassManager;

    public static NvEventQueueActivity getInstance() {
        return instance;
    }

    public static Animation getClickAnim() {
        return AnimationUtils.loadAnimation(instance, R.anim.button_click);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        NvUtil.activity = this;
        binding = MainRenderScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mRenderMoreViews = binding.uiLayout;
        mSnapShotHelper = new SnapShotHelper();

        // battle pass
        mNewBattlePassManager = new NewBattlePassManager(this);
    }

    public FrameLayout getFrontUILayout() {
        return binding.frontUiLayout;
    }

    public SnapShotHelper getSnapShotHelper() {
        return mSnapShotHelper;
    }

    public NewBattlePassManager getNewBattlePassManager() {
        return mNewBattlePassManager;
    }

    public native void sendClick(String command);

    public native void turnEngine();

    public native void onWeaponChanged();

    public native void onSettingsWindowSave();

    public native int[] getNativeHudElementPosition(int id);

    public native void setNativeHudElementPosition(int id, int x, int y);

    public native int[] getNativeHudElementScale(int id);

    public native void setNativeHudElementScale(int id, int x, int y);
}
