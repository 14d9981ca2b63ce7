/*
 * Launcher home screen: it shows HomeFragment in a frame container and wires three buttons. One
 * opens the donation URL from the App singleton, one starts the GTASA game activity, and one swaps
 * in SettingsFragment. Before starting the game, Play reads the client name from a settings.ini
 * file on shared storage through getNick and checks it; a rejected nick shows a warning toast and
 * opens settings instead. onCreate also makes sure a downloads folder exists under the app's
 * external data path.
 */
package com.renvotix.launcher.activities;

import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renvotix.game.GTASA;
import com.renvotix.game.R;
import com.renvotix.launcher.App;
import com.renvotix.launcher.fragments.HomeFragment;
import com.renvotix.launcher.fragments.SettingsFragment;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;

import org.ini4j.Wini;

public class MainActivity extends AppCompatActivity {
    /**
     * Indexed 0 donate, 1 play, 2 settings; onCreate fills the slots in that order before
     * attaching the listeners.
     */
    private Button[] buttons = new Button[3];
    private FrameLayout root;
    private GLSurfaceView glSurfaceView;
    private String renderer;

    /**
     * Returns the name key of the client section, the empty string when the file is absent, and
     * null when reading fails or the key is missing; after reading, the loaded ini is written back
     * to the same file with store.
     */
    private String getNick() {
        String name = null;
        if (new File("/storage/emulated/0/Litmob/SAMP/settings.ini").exists()) {
            Wini ini = null;
            try {
                ini = new Wini(new File("/storage/emulated/0/Litmob/SAMP/settings.ini"));
                name = ini.get("client", "name");
                ini.store();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            name = "";
        }
        return name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        buttons[0] = findViewById(R.id.btn_donate);
        buttons[1] = findViewById(R.id.btn_play);
        buttons[2] = findViewById(R.id.btn_settings);

        // Donate hands the URL to whatever app handles ACTION_VIEW, and the launcher stays open
        // underneath.
        buttons[0].setOnClickListener(v -> {
            v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.btn_click));
            Intent intentDonate = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(App.getInstance().URL_DONATE));
            startActivity(intentDonate);
        });

        buttons[1].setOnClickListener(v -> {
            // Play starts the game only when the nick was read and is neither the placeholder
            // "Name_Surname" nor a forbidden one. Otherwise it opens settings so a real nick can be
            // entered.
            String nick = getNick();
            // Exact, case-sensitive matches against a fixed list; calling equals on the literal
            // keeps this false rather than throwing when nick is null.
            boolean forbidden = "Pidoras".equals(nick) || "Pidorasina".equals(nick) || "Pidor".equals(nick) || "Pidorasina_Pidorasina".equals(nick) || "Pidor_Pidor".equals(nick);
            // A missing settings file gives an empty nick, which is non-null, not the placeholder
            // and not forbidden, so it takes this branch.
            if (nick != null && !nick.equals("Name_Surname") && !forbidden) {
                v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.btn_click));
                Intent intentGame = new Intent(MainActivity.this, GTASA.class);
                startActivity(intentGame);
                // Finishing removes the launcher, so leaving the game does not return to it.
                finish();
            } else {
                if (forbidden) {
                    Toasty.warning(MainActivity.this, "Ник содержит ненормативную лексику", Toast.LENGTH_LONG).show();
                    loadFragment(new SettingsFragment());
                } else {
                    Toasty.warning(MainActivity.this, getResources().getString(R.string.mustContains_), Toast.LENGTH_LONG).show();
                    loadFragment(new SettingsFragment());
                }
            }
        });

        buttons[2].setOnClickListener(v -> {
            v.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.btn_click));
            loadFragment(new SettingsFragment());
        });

        // mkdirs also creates any missing parent folders; its boolean result is not checked.
        File file = new File("/storage/emulated/0/Android/data/com.renvotix.game/files/downloads/");
        if (!file.exists()) file.mkdirs();

        // The first HomeFragment stays off the back stack, so Back from home closes the launcher.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new HomeFragment()).commit();
    }

    /**
     * Every later swap goes on the back stack, so Back returns to the screen before it.
     */
    private void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).addToBackStack(null).commit();
    }
}
