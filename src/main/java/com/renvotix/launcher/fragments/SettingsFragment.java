/*
 * Settings screen that starts reinstalls and edits the game's settings.ini under
 * /storage/emulated/0/Litmob/SAMP. Each of the three reinstall buttons stores an install type on
 * App, starts DownloadActivity with the current activity's intent extras and finishes the current
 * activity; the game-files button first checks free space and wipes the Litmob folder. The
 * graphics toggle and the nickname field get their starting values before their listeners are
 * attached, so restoring them writes nothing, and later changes go into the ini's client section.
 * onCreateView must run before onViewCreated because it fills the view fields the listeners use.
 */
package com.renvotix.launcher.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renvotix.game.R;
import com.renvotix.launcher.App;
import com.renvotix.launcher.Preferences;
import com.renvotix.launcher.Utils;
import com.renvotix.launcher.activities.DownloadActivity;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;

import org.ini4j.Wini;

public class SettingsFragment extends Fragment {
    private EditText nick;
    private ToggleButton btnGraph;
    private Handler handler = new Handler();
    /**
     * Indices are fixed by onCreateView: 0 is the game-file cache, 1 the client, 2 the launcher;
     * the constructor allocates exactly three slots.
     */
    private TextView[] reinstalls;

    public SettingsFragment() {
        reinstalls = new TextView[3];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);

        nick = rootView.findViewById(R.id.settings_edittext_nickname);
        btnGraph = rootView.findViewById(R.id.graph_plus);
        reinstalls[0] = rootView.findViewById(R.id.reinstallCache);
        reinstalls[1] = rootView.findViewById(R.id.reinstallClient);
        reinstalls[2] = rootView.findViewById(R.id.reinstallLauncher);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        reinstalls[0].setOnClickListener(v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.btn_click));
            Utils.writeLog(getActivity(), 'i', "запущена переустановка кэша");
            // installType is set before the space check, so it stays INSTALL_TYPE_GAMEFILES even
            // when the dialog refuses the reinstall. The folder size is added in whole megabytes,
            // truncated: 1200 free plus a 2,147,483,648-byte folder gives 1200 + 2048 = 3248,
            // which clears the 3000 limit.
            App.getInstance().installType = App.INSTALL_TYPE_GAMEFILES;
            // Free space in megabytes, counting what deleting the game files below frees
            if (Utils.getFreeMemory() + size(new File("/storage/emulated/0/Litmob/")) / (1024 * 1024) < 3000L) {
                // Same refusal dialog as on the home screen: shown after 200 ms, not cancelable
                // and closed by OK after its animation; nothing is deleted or downloaded in this
                // branch.
                handler.postDelayed(() -> {
                    Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.item_dialog_settings);
                    dialog.setCancelable(false);

                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.background_dialog_full);
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                    TextView message = dialog.findViewById(R.id.message);
                    message.setText("У вас осталось мало памяти, установка невозможна.");
                    TextView btn = dialog.findViewById(R.id.ok);

                    btn.setOnClickListener(v1 -> {
                        v1.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_click));
                        handler.postDelayed(() -> {
                            dialog.dismiss();
                        }, 200);
                    });

                    dialog.show();
                }, 200);
                Utils.writeLog(getActivity(), 'i', "мало памяти");
            } else {
                // The whole Litmob folder is removed only once the space check passed, so a refused
                // reinstall keeps the game files.
                delete(new File("/storage/emulated/0/Litmob/"));
                // The new activity gets the extras of the intent that started this one, and
                // finishing this activity means Back does not return to the settings screen.
                Intent intent = new Intent(getActivity(), DownloadActivity.class);
                intent.putExtras(getActivity().getIntent());
                startActivity(intent);
                getActivity().finish();
            }
        });

        // Client and launcher reinstalls skip the space check and delete nothing; they differ from
        // each other only in install type and log text.
        reinstalls[1].setOnClickListener(v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.btn_click));
            App.getInstance().installType = App.INSTALL_TYPE_CLIENT;
            Intent intent = new Intent(getActivity(), DownloadActivity.class);
            intent.putExtras(getActivity().getIntent());
            startActivity(intent);
            Utils.writeLog(getActivity(), 'i', "Запущена переустановка клиента!!!");
            getActivity().finish();
        });
        reinstalls[2].setOnClickListener(v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.btn_click));
            App.getInstance().installType = App.INSTALL_TYPE_LAUNCHER;
            Intent intent = new Intent(getActivity(), DownloadActivity.class);
            intent.putExtras(getActivity().getIntent());
            startActivity(intent);
            Utils.writeLog(getActivity(), 'i', "Запущена переустановка лаунчера!!!");
            getActivity().finish();
        });

        // Restored from the preference before the listener is attached, so this setChecked
        // triggers no ini write and no download.
        btnGraph.setChecked(Preferences.getBoolean(getActivity(), "GRAPHICS", false));
        btnGraph.setOnCheckedChangeListener((v, isChecked) -> {
            // The preference and the ini are written only when settings.ini exists. The preference
            // is saved only after the ini was stored, so an IOException, which is only printed,
            // leaves both unchanged.
            if (new File("/storage/emulated/0/Litmob/SAMP/settings.ini").exists()) {
                try {
                    Wini ini = new Wini(new File("/storage/emulated/0/Litmob/SAMP/settings.ini"));
                    if (isChecked) {
                        ini.put("client", "graph", 1);
                    } else {
                        ini.put("client", "graph", 0);
                    }
                    ini.store();
                    Preferences.putBoolean(getActivity(),"GRAPHICS", isChecked);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Turning graphics on always hands off to DownloadActivity, even when settings.ini is
            // missing or could not be written; turning it off only updates the ini and the
            // preference.
            if (isChecked) {
                App.getInstance().installType = App.INSTALL_TYPE_GRAPHICS;
                Intent intent = new Intent(getActivity(), DownloadActivity.class);
                intent.putExtras(getActivity().getIntent());
                startActivity(intent);
                Utils.writeLog(getActivity(), 'i', "Запущена установка графики");
                getActivity().finish();
            }
        });

        // Filled before the watcher is added, so the initial text is not written back to the ini.
        nick.setText(getNick());
        nick.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke that leaves a valid name rewrites
                // settings.ini, when it exists, and shows a toast.
                String name = SettingsFragment.this.nick.getText().toString();
                // Accepts one or more ASCII letters or underscores; empty text, digits and spaces
                // fail, so "Ivan_Petrov" is saved, while "Ivan1" only shows the error and leaves
                // the ini untouched.
                if (!name.matches("^[a-zA-Z_]+$")) {
                    SettingsFragment.this.nick.setError("Никнейм может содержать только английские буквы и символ _");
                    return;
                }
                try {
                    if (new File("/storage/emulated/0/Litmob/SAMP/settings.ini").exists()) {
                        Wini ini = new Wini(new File("/storage/emulated/0/Litmob/SAMP/settings.ini"));
                        ini.put("client", "name", name);
                        ini.store();
                        Toasty.success(getActivity(), "Никнейм успешно установлен!", Toast.LENGTH_LONG).show();
                    } else {
                        // A missing settings.ini is reported with an error toast and nothing is
                        // written.
                        Toasty.error(getActivity(), "Ошибка!", Toast.LENGTH_LONG).show();
                    }
                } catch (IOException e) {
                    Utils.writeLog(getActivity(), 'e', "Ошибка, впишите ник " + e.getMessage());
                }
            }
        });
    }

    /**
     * Deletes depth-first: children are removed before their directory because File.delete fails
     * on a non-empty directory. A null listing skips the children, and each delete result is
     * ignored, so a partly deleted tree gives no signal.
     */
    private void delete(File f) {
        if (f.exists()) {
            if (f.isDirectory()) {
                File[] children = f.listFiles();
                if (children != null) {
                    for (File c: children) {
                        delete(c);
                    }
                }
                f.delete();
            } else {
                f.delete();
            }
        }
    }

    /**
     * Bytes in a file, or in everything under a directory; 0 when it doesn't exist.
     */
    private long size(File f) {
        // Recurses through subdirectories; a directory whose listing returns null adds 0 bytes.
        if (f.isDirectory()) {
            long total = 0;
            File[] children = f.listFiles();
            if (children != null) {
                for (File c: children) {
                    total += size(c);
                }
            }
            return total;
        }
        return f.length();
    }

    /**
     * Reads client.graph and returns the string "true" only when it is exactly "1", otherwise
     * "false"; it also stores the ini back after reading it.
     */
    private String getGraph() {
        if (new File("/storage/emulated/0/Litmob/SAMP/settings.ini").exists()) {
            String gr = null;
            try {
                Wini ini = new Wini(new File("/storage/emulated/0/Litmob/SAMP/settings.ini"));
                gr = ini.get("client", "graph");
                ini.store();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (gr.equals("1")) {
                return "true";
            }
        }
        return "false";
    }

    /**
     * Returns client.name from settings.ini, or "" when the file is absent; nick stays null if
     * reading throws.
     */
    private String getNick() {
        if (new File("/storage/emulated/0/Litmob/SAMP/settings.ini").exists()) {
            String nick = null;
            try {
                Wini ini = new Wini(new File("/storage/emulated/0/Litmob/SAMP/settings.ini"));
                nick = ini.get("client", "name");
                ini.store();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return nick;
        }
        return "";
    }

    /**
     * Same replace-and-back-stack transaction as on the home screen; the activity's layout must
     * contain frame_container and the fragment must be attached.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
