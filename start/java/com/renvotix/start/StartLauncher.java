/*
 * Runs the whole app start as a single JUnit test. start prepares the phone and the web API for
 * the chosen scenario, then builds SplashActivity from a launcher intent. It then loops on go:
 * each call plays one screen, prints it and builds the activity named by the next started intent,
 * until no such intent is left. print reads the activity together with any dialog or toast on top
 * of it. The shot counter numbers the PNGs across screens in the order they are taken. Every wait
 * goes through Phone, so that the main looper's clock and the app's own threads both move.
 */
package com.renvotix.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renvotix.game.R;
import com.renvotix.launcher.activities.DownloadActivity;
import com.renvotix.launcher.activities.MainActivity;
import com.renvotix.launcher.activities.SplashActivity;
import com.renvotix.webapi.LauncherApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;

/**
 * The launcher's start: the stand-in web API with the sample data of stubs/data, then
 * SplashActivity as the phone's launcher starts it, on through each screen the app opens by
 * itself, printing what each shows (PNGs in target/start/). The user's part: allowing the
 * permissions, OK in the privacy dialog, the install button. -Dstart.scenario chooses:
 * nofiles (default: no game files, install), installed, update (clientVersionCode 136),
 * denied (permissions refused), offline (no API), 404 (the game-file archive is missing),
 * play (game files and a nick in settings.ini: the user taps Play, the game opens).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land")
public class StartLauncher {
    /**
     * Any value other than the named scenarios behaves like nofiles, since every check compares
     * for equality.
     */
    private final String scenario = System.getProperty("start.scenario", "nofiles");
    /**
     * Incremented before each file name is built, so the first PNG is numbered 1.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Cleaning before setUp means files left by an earlier run, such as installed game files,
        // cannot change which screens this scenario reaches.
        Phone.cleanUp();
        Phone.setUp(app);
        File[] old = new File("target/start").listFiles();
        // listFiles gives null when target/start does not exist yet, which is treated as nothing
        // to delete.
        for (File png : old == null ? new File[0] : old) png.delete();
        System.out.println("== scenario: " + scenario);
        // For offline no LauncherApi is made, so nothing answers at the app's api_base_url; every
        // other scenario serves the files under stubs/data at that base URL.
        LauncherApi api = scenario.equals("offline") ? null
                : new LauncherApi(app.getString(R.string.api_base_url), Paths.get("stubs/data"));
        try {
            if (api != null) {
                System.out.println("stand-in web API at " + api.host);
                if (scenario.equals("installed") || scenario.equals("play")) {
                    // The game files are placed before SplashActivity is built, so the app finds
                    // them when it checks on start.
                    api.installGameFiles(Paths.get(Phone.STORAGE, "Litmob"));
                }
                if (scenario.equals("play")) java.nio.file.Files.writeString(Paths.get(Phone.STORAGE,
                        "Litmob/SAMP/settings.ini"), "[client]\nname = Ivan_Petrov\ngraph = 0\n");
                // The served version code goes from 135 to 136; if links.json does not contain
                // exactly that text, replace leaves it unchanged.
                if (scenario.equals("update")) api.put("links.json", api.get("links.json")
                        .replace("\"clientVersionCode\": 135", "\"clientVersionCode\": 136"));
                // Every occurrence of "gamefiles-" in the served links is renamed, so the download
                // link leads to a file the API does not serve.
                if (scenario.equals("404")) api.put("links.json", api.get("links.json").replace("gamefiles-", "missing-"));
            }
            // setup() takes the activity through create, start and resume, so any permission
            // request it makes during start-up is already waiting.
            Activity activity = Robolectric.buildActivity(SplashActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
            while (activity != null) {
                activity = go(activity);
            }
        } finally {
            // Runs even when a step throws, so the API is closed and the app's files are removed
            // after a failed run too.
            if (api != null) api.close();
            Phone.cleanUp();
        }
    }

    /** Runs one screen as far as it goes, prints it, and opens the next screen it asks for. */
    private Activity go(Activity activity) {
        if (activity instanceof SplashActivity) {
            // The permissions are answered first, because the splash's later steps wait on the
            // answer.
            String[] asked = Phone.answerPermissions(activity, !scenario.equals("denied"));
            if (asked != null) {
                System.out.println("Android asks for " + String.join(", ", asked) + ": the user "
                        + (scenario.equals("denied") ? "refuses" : "allows"));
            }
            View install = activity.findViewById(R.id.button_install);
            TextView error = activity.findViewById(R.id.textView2);
            TextView info = activity.findViewById(R.id.info_text);
            // Waits up to 15 s for whichever comes first: a next screen, a dialog, the install
            // button, or error or info text.
            Phone.idleUntil(() -> next(activity) || Phone.dialog() != null || install.isShown()
                    || error.length() > 0 || info.length() > 0, 15000);
            Dialog privacy = Phone.dialog();
            // Any dialog showing at this point is taken to be the privacy dialog and is answered
            // with its ok button.
            if (privacy != null) {
                print(activity);
                System.out.println("the user taps Ok");
                privacy.findViewById(R.id.ok).performClick();
                Phone.idleUntil(() -> next(activity) || install.isShown() || error.length() > 0
                        || info.length() > 0, 15000);
            }
            // 300 ms of looper time lets posted UI updates land before the screen is printed.
            Phone.idle(300);
            print(activity);
            if (install.isShown()) {
                System.out.println("the user taps " + ((TextView) install).getText());
                install.performClick();
            }
            // A short wait, because after the install tap the only thing left to expect is the
            // next screen.
            Phone.idleUntil(() -> next(activity), 3000);
        } else if (activity instanceof DownloadActivity) {
            TextView status = activity.findViewById(R.id.download_text);
            TextView percent = activity.findViewById(R.id.download_percent);
            // Held in a one-element array so the lambda can update it, since a lambda may only
            // capture effectively final locals.
            String[] last = {""};
            Phone.idleUntil(() -> {
                String now = status.getText() + " " + percent.getText();
                if (!now.equals(last[0])) {
                    System.out.println("  " + now);
                    last[0] = now;
                    // A full print and screenshot happen for each new percentage except empty, 0%
                    // and 100%, so 5% then 6% give two prints.
                    if (percent.length() > 0 && !percent.getText().toString().matches("0%|100%")) print(activity);
                }
                // Also stops on status text starting with Ошибка (Russian for "error"), which the
                // 404 and offline scenarios are expected to reach.
                return next(activity) || status.getText().toString().startsWith("Ошибка");
            }, 60000);
            print(activity);
        } else if (activity instanceof MainActivity) {
            // Waits until the server list has drawn at least one row, so the printed screen is not
            // empty.
            Phone.idleUntil(() -> ((androidx.recyclerview.widget.RecyclerView) activity
                    .findViewById(R.id.recycler_servers)).getChildCount() > 0, 5000);
            Phone.idle(300);
            print(activity);
            if (scenario.equals("play")) {
                View play = activity.findViewById(R.id.btn_play);
                System.out.println("the user taps " + ((TextView) play).getText());
                play.performClick();
                Phone.idleUntil(() -> next(activity), 3000);
            }
        } else {
            Phone.idle(300);
            print(activity);
        }
        // Unlike next(), this removes the intent from the queue. An intent with no component is
        // implicit, for example opening another app, and ends the run because no activity class
        // can be built from it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            if (intent != null) System.out.println("the app asks Android to open " + intent);
            System.out.println("== the app goes no further by itself");
            return null;
        }
        System.out.println("-> " + intent.getComponent().getShortClassName()
                + (activity.isFinishing() ? " (" + activity.getClass().getSimpleName() + " closes)" : ""));
        // The activity is built with the same intent, so any extras the app put in the intent
        // reach the next screen.
        return Robolectric.buildActivity(loadClass(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadClass(Intent intent) {
        try {
            // The cast is unchecked: a component naming a class that is not an Activity would fail
            // only once the activity is built.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean next(Activity activity) {
        // peek leaves the intent in place, so go can still take it with getNextStartedActivity
        // after the waits end.
        return shadowOf(activity).peekNextStartedActivity() != null;
    }

    private void print(Activity activity) {
        String name = activity.getClass().getSimpleName();
        System.out.println("-- " + name + " shows:");
        for (String text : Phone.texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
        Dialog dialog = Phone.dialog();
        if (dialog != null) {
            System.out.println("   dialog:");
            for (String text : Phone.texts(dialog.getWindow().getDecorView())) {
                System.out.println("     " + text);
            }
            // The dialog's PNG takes its number from the same counter before the screen's PNG, so
            // it sorts just ahead of the screen it covers.
            File png = new File("target/start/" + (++shot) + "-" + name + "-dialog.png");
            if (Phone.screenshot(dialog.getWindow().getDecorView(), png)) {
                System.out.println("     (dialog: " + png + ")");
            }
        }
        // The latest toast stays recorded for the whole test, so one toast can appear in the
        // prints of later screens as well.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        File png = new File("target/start/" + (++shot) + "-" + name + ".png");
        if (Phone.screenshot(activity.getWindow().getDecorView(), png)) {
            System.out.println("   (screen: " + png + ")");
        }
    }
}
