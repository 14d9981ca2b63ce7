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

import java.util.ArrayList;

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
        initChatInput();

        // battle pass
        mNewBattlePassManager = new NewBattlePassManager(this);
    }

    // The chat input: the keyboard's action sends the line to the engine, the slash button starts
    // a command, prev/next step through the lines sent before.
    private final ArrayList<String> mInputHistory = new ArrayList<>();
    private int mInputHistoryPos;

    private void initChatInput() {
        binding.mainEtInput.setOnEditorActionListener((v, actionId, event) -> {
            String line = v.getText().toString();
            if (!line.isEmpty()) {
                sendClick(line);
                mInputHistory.add(line);
            }
            mInputHistoryPos = mInputHistory.size();
            v.setText("");
            return true;
        });
        binding.mainButInputSlash.setOnClickListener(v -> binding.mainEtInput.append("/"));
        binding.mainButInputPrev.setOnClickListener(v -> showInputHistory(mInputHistoryPos - 1));
        binding.mainButInputNext.setOnClickListener(v -> showInputHistory(mInputHistoryPos + 1));
    }

    private void showInputHistory(int pos) {
        if (pos < 0 || pos > mInputHistory.size()) return;
        mInputHistoryPos = pos;
        binding.mainEtInput.setText(pos < mInputHistory.size() ? mInputHistory.get(pos) : "");
        binding.mainEtInput.setSelection(binding.mainEtInput.length());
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
