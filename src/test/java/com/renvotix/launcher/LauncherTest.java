/*
 * Runs the launcher's screens end to end against a local web API that LauncherApi serves from
 * stubs/data and can change or shut down mid-test. Phone prepares and clears shared storage,
 * answers permission requests, and reads the dialog on screen. Each test follows the chain a user
 * would go through: SplashActivity checks permissions, the link data, the game files and the
 * client version, then opens Main, UpdateClient or the download screen. Later steps are checked
 * through the intents each activity starts, through files under the game folder, and through
 * Preferences.
 */
package com.renvotix.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvotix.game.GTASA;
import com.renvotix.game.R;
import com.renvotix.launcher.activities.DownloadActivity;
import com.renvotix.launcher.activities.MainActivity;
import com.renvotix.launcher.activities.SplashActivity;
import com.renvotix.launcher.activities.UpdateClient;
import com.renvotix.launcher.fragments.SettingsFragment;
import com.renvotix.start.Phone;
import com.renvotix.webapi.LauncherApi;

import org.ini4j.Wini;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The launcher's jobs against the stand-in web API, as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Game files live in the Litmob folder on Phone's storage, which later checks read and write
     * directly.
     */
    private static final String GAME = Phone.STORAGE + "/Litmob/";
    /**
     * The splash checks all three permissions, and the refusal tests depend on that order: storage
     * first, then the microphone.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    private Application app;
    private LauncherApi api;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Cleaning before setting up clears game files or preferences left by an earlier test.
        Phone.cleanUp();
        Phone.setUp(app);
        // The API is built from the app's own base URL string, so the launcher's requests reach it
        // without changing the launcher.
        api = new LauncherApi(app.getString(R.string.api_base_url), Paths.get("stubs/data"));
        shadowOf(app).grantPermissions(PERMISSIONS);
        // With the privacy dialog already accepted, most tests go straight past it; the permission
        // test switches it back off.
        Preferences.putBoolean(app, "PRIVACY", true);
    }

    @After
    public void tearDown() {
        if (api != null) api.close();
        Phone.cleanUp();
    }

    private static Activity start(Class<? extends Activity> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Lets the activity run until it opens another screen (or timeoutMs), and returns that intent. */
    private static Intent next(Activity activity, long timeoutMs) {
        // Peek then get: idleUntil only waits, and getNextStartedActivity then removes that
        // intent, so the next call to next sees only newer starts.
        Phone.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, timeoutMs);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void startAsksPermissionsShowsPrivacyOnceAndRefusalShowsItsMessage() {
        Preferences.putBoolean(app, "PRIVACY", false);
        shadowOf(app).denyPermissions(PERMISSIONS);
        Activity splash = start(SplashActivity.class, null);
        assertNull(Phone.dialog());
        // Granting the request brings up the privacy dialog, and cancelling it finishes the splash
        // and leaves PRIVACY false.
        Phone.answerPermissions(splash, true);
        assertNotNull(Phone.dialog());
        Phone.dialog().findViewById(R.id.cancel).performClick();
        Phone.idle(300);
        assertTrue(splash.isFinishing());
        assertFalse(Preferences.getBoolean(app, "PRIVACY"));

        // Storage allowed, microphone refused: the app waits for all three, so only their message shows.
        shadowOf(app).denyPermissions(PERMISSIONS);
        splash = start(SplashActivity.class, null);
        shadowOf(app).grantPermissions(PERMISSIONS[0], PERMISSIONS[1]);
        // The results are passed by hand so that only the microphone is refused while both storage
        // permissions are granted.
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(Phone.dialog());
        assertEquals("ERR_PERMISSION_REQUEST", text(splash, R.id.info_text));

        shadowOf(app).grantPermissions(PERMISSIONS);
        splash = start(SplashActivity.class, null);
        // With every permission already granted the dialog shows at once, and accepting it stores
        // PRIVACY, so the next start shows no dialog.
        Phone.dialog().findViewById(R.id.ok).performClick();
        Phone.idle(300);
        assertNull(Phone.dialog());
        assertTrue(Preferences.getBoolean(app, "PRIVACY"));
        start(SplashActivity.class, null);
        assertNull(Phone.dialog());

        shadowOf(app).denyPermissions(PERMISSIONS);
        splash = start(SplashActivity.class, null);
        // Refusing every permission leaves the error code in info_text and the explanation in
        // textView2.
        Phone.answerPermissions(splash, false);
        assertEquals("ERR_PERMISSION_REQUEST", text(splash, R.id.info_text));
        assertTrue(text(splash, R.id.textView2).startsWith("Приложению необходимо иметь все разрешения"));
    }

    @Test
    public void apiLoadRoutesByGameFilesClientVersionAndReachability() throws Exception {
        api.installGameFiles(Paths.get(GAME));
        Intent main = next(start(SplashActivity.class, null), 10000);
        assertEquals(MainActivity.class.getName(), className(main));
        // After a successful load, App holds the donate and game files links, the expected
        // weapon.dat size of 700 and three servers.
        assertEquals(api.host + "/donate", App.getInstance().URL_DONATE);
        assertEquals(api.host + "/archives/gamefiles-etc.zip", App.getInstance().URL_GAME_FILES);
        assertEquals(700, App.getInstance().SIZE_WEAPON_DAT);
        assertEquals(3, App.getInstance().serverList.size());

        // weapon.dat allows 5 bytes either way: 706 is a wrong size, so the game wants an update.
        Files.write(Paths.get(GAME, "data/weapon.dat"), new byte[706]);
        Activity splash = start(SplashActivity.class, null);
        Phone.idleUntil(() -> splash.findViewById(R.id.button_install).isShown(), 10000);
        assertEquals("Для продолжения обновите игру", text(splash, R.id.info_text));
        // The install type is set to something else first, so the check below proves that the
        // install button set it to game files.
        App.getInstance().installType = App.INSTALL_TYPE_CLIENT;
        splash.findViewById(R.id.button_install).performClick();
        assertEquals(DownloadActivity.class.getName(), className(next(splash, 3000)));
        assertEquals(App.INSTALL_TYPE_GAMEFILES, App.getInstance().installType);

        // Changing only the version code in links.json is enough to send the splash to
        // UpdateClient.
        api.put("links.json", api.get("links.json").replace("\"clientVersionCode\": 135", "\"clientVersionCode\": 136"));
        assertEquals(UpdateClient.class.getName(), className(next(start(SplashActivity.class, null), 10000)));

        // With the API closed the splash shows the connection error and starts no screen.
        api.close();
        Activity offline = start(SplashActivity.class, null);
        Phone.idleUntil(() -> text(offline, R.id.info_text).length() > 0, 10000);
        assertEquals("Ошибка подключения к серверу. Сервер недоступен.", text(offline, R.id.info_text));
        assertNull(shadowOf(offline).getNextStartedActivity());
    }

    @Test
    public void homeListsLateServersDonateOpensItsPageAndPlayNeedsARealNick() throws Exception {
        api.installGameFiles(Paths.get(GAME));
        Activity main = start(MainActivity.class, null);
        RecyclerView servers = main.findViewById(R.id.recycler_servers);
        // Home opens with an empty list before any server data has arrived.
        assertEquals(0, servers.getAdapter().getItemCount());
        // The list arrives after Home opened: a splash loading it, as when it answers late.
        Activity splash = start(SplashActivity.class, null);
        Phone.idleUntil(() -> servers.getChildCount() > 0, 10000);
        // The splash's own next screen is taken off the queue so it does not leak into the checks
        // below.
        next(splash, 3000);
        assertEquals("Renvotix | Первый", ((TextView) servers.getChildAt(0).findViewById(R.id.server_Name)).getText());
        assertEquals("x2 опыт", ((TextView) servers.getChildAt(0).findViewById(R.id.server_action)).getText());
        // The second server has no action, so its action layout is not shown.
        assertFalse(servers.getChildAt(1).findViewById(R.id.action_layout).isShown());

        main.findViewById(R.id.btn_donate).performClick();
        Intent donate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, donate.getAction());
        assertEquals(api.host + "/donate", donate.getDataString());

        // With the default nick from settings.ini, Play opens Settings and shows the must-contain
        // toast, and the game is not started.
        main.findViewById(R.id.btn_play).performClick();
        Phone.idle(100);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(((MainActivity) main).getSupportFragmentManager().findFragmentById(R.id.frame_container)
                instanceof SettingsFragment);
        assertEquals(app.getString(R.string.mustContains_), ShadowToast.getTextOfLatestToast());

        // A settings.ini without a name, and a forbidden nick, open Settings as the placeholder does.
        Wini ini = new Wini(new File(GAME + "SAMP/settings.ini"));
        ini.remove("client", "name");
        ini.store();
        main.findViewById(R.id.btn_play).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(app.getString(R.string.mustContains_), ShadowToast.getTextOfLatestToast());
        ini.put("client", "name", "Pidor_Pidor");
        ini.store();
        main.findViewById(R.id.btn_play).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Ник содержит ненормативную лексику", ShadowToast.getTextOfLatestToast());

        ini.put("client", "name", "Ivan_Petrov");
        ini.store();
        // With a valid nick Play starts the game activity and finishes Home, and the game activity
        // starts with that intent and does not finish.
        main.findViewById(R.id.btn_play).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(GTASA.class.getName(), className(play));
        assertTrue(main.isFinishing());
        assertFalse(start(GTASA.class, play).isFinishing());
    }

    /** Opens Settings in a new MainActivity and taps the view with the given id. */
    private Activity settingsTap(int id) {
        Activity main = start(MainActivity.class, null);
        // Phone.idle lets the fragment transaction finish so the Settings views exist before the
        // tap.
        main.findViewById(R.id.btn_settings).performClick();
        Phone.idle(100);
        main.findViewById(id).performClick();
        return main;
    }

    @Test
    public void settingsWriteNickAndGraphicsAndReinstallsOpenDownloads() throws Exception {
        api.installGameFiles(Paths.get(GAME));
        File settings = new File(GAME + "SAMP/settings.ini");
        Activity main = start(MainActivity.class, null);
        main.findViewById(R.id.btn_settings).performClick();
        Phone.idle(100);
        EditText nick = main.findViewById(R.id.settings_edittext_nickname);
        assertEquals("Name_Surname", nick.getText().toString());
        // Setting the text is enough: the nick is written to settings.ini and the toast appears
        // with no other step.
        nick.setText("Ivan_Petrov");
        assertEquals("Ivan_Petrov", new Wini(settings).get("client", "name"));
        assertEquals("Никнейм успешно установлен!", ShadowToast.getTextOfLatestToast());
        // A Cyrillic name with a space is refused with an error on the field, and the file keeps
        // the previous nick.
        nick.setText("Иван 1");
        assertNotNull(nick.getError());
        assertEquals("Ivan_Petrov", new Wini(settings).get("client", "name"));

        // Raising graphics stores the flag, writes graph 1, and sends the user to download the
        // graphics pack.
        main.findViewById(R.id.graph_plus).performClick();
        assertTrue(Preferences.getBoolean(app, "GRAPHICS"));
        assertEquals("1", new Wini(settings).get("client", "graph"));
        assertEquals(App.INSTALL_TYPE_GRAPHICS, App.getInstance().installType);
        assertEquals(DownloadActivity.class.getName(), className(shadowOf(main).getNextStartedActivity()));

        // Under 3000 MB free the cache reinstall is refused, and the game files stay.
        ShadowStatFs.registerStats(Phone.STORAGE, 4_000_000, 500_000, 500_000);
        settingsTap(R.id.reinstallCache);
        Phone.idle(300);
        assertEquals("У вас осталось мало памяти, установка невозможна.",
                ((TextView) Phone.dialog().findViewById(R.id.message)).getText().toString());
        assertTrue(new File(GAME + "texdb/gta3.img").exists());
        ShadowStatFs.registerStats(Phone.STORAGE, 4_000_000, 2_000_000, 2_000_000);

        int[][] reinstalls = {{R.id.reinstallClient, App.INSTALL_TYPE_CLIENT},
                {R.id.reinstallLauncher, App.INSTALL_TYPE_LAUNCHER}, {R.id.reinstallCache, App.INSTALL_TYPE_GAMEFILES}};
        for (int[] reinstall : reinstalls) {
            // Reset to -1 before each tap, so each assertion proves the tap set the install type
            // itself.
            App.getInstance().installType = -1;
            Activity settingsOf = settingsTap(reinstall[0]);
            assertEquals(reinstall[1], App.getInstance().installType);
            assertEquals(DownloadActivity.class.getName(), className(shadowOf(settingsOf).getNextStartedActivity()));
            assertTrue(settingsOf.isFinishing());
        }
        // After the three reinstalls the game folder no longer exists.
        assertFalse(new File(GAME).exists());
    }

    @Test
    public void updateClientDownloadsTheLauncherAndHandsItToTheInstaller() throws Exception {
        api.put("links.json", api.get("links.json").replace("\"clientVersionCode\": 135", "\"clientVersionCode\": 136"));
        Activity update = start(UpdateClient.class, next(start(SplashActivity.class, null), 10000));
        update.findViewById(R.id.btn_yes).performClick();
        assertEquals(App.INSTALL_TYPE_LAUNCHER, App.getInstance().installType);
        // The chain runs UpdateClient, then DownloadActivity, then the package installer intent,
        // which gets the downloaded APK through the app's file provider.
        Intent install = next(start(DownloadActivity.class, next(update, 1000)), 20000);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.renvotix.game.provider/downloads/renvotix-launcher.apk", install.getDataString());
        assertTrue(new File(Phone.STORAGE + "/Android/data/com.renvotix.game/files/downloads/renvotix-launcher.apk").isFile());
    }

    @Test
    public void gameFilesInstallDownloadsUnpacksAndTheNextCheckOpensMain() {
        // Storage starts with no game files, so the splash offers to install the game.
        Activity splash = start(SplashActivity.class, null);
        Phone.idleUntil(() -> splash.findViewById(R.id.button_install).isShown(), 10000);
        assertEquals("Для продолжения установите игру", text(splash, R.id.info_text));
        splash.findViewById(R.id.button_install).performClick();
        Activity download = start(DownloadActivity.class, next(splash, 3000));
        Intent again = next(download, 30000);
        assertEquals(SplashActivity.class.getName(), className(again));
        // After a full download the archive is unpacked to the sizes the later check expects,
        // gta3.img at 65536 bytes and weapon.dat at 700, and the splash then opens Main.
        assertEquals("100%", text(download, R.id.download_percent));
        assertEquals(65536, new File(GAME + "texdb/gta3.img").length());
        assertEquals(700, new File(GAME + "data/weapon.dat").length());
        assertEquals(MainActivity.class.getName(), className(next(start(SplashActivity.class, again), 10000)));
    }

    @Test
    public void aDownloadThatAnswers404ShowsTheError() {
        // Renaming the archive in links.json points the download at a file the API does not have.
        api.put("links.json", api.get("links.json").replace("gamefiles-", "missing-"));
        Activity splash = start(SplashActivity.class, null);
        Phone.idleUntil(() -> splash.findViewById(R.id.button_install).isShown(), 10000);
        splash.findViewById(R.id.button_install).performClick();
        Activity download = start(DownloadActivity.class, next(splash, 3000));
        Phone.idleUntil(() -> text(download, R.id.download_text).startsWith("Ошибка"), 20000);
        assertEquals("Ошибка загрузки: код 404", text(download, R.id.download_text));
        assertNull(shadowOf(download).getNextStartedActivity());
        // A failed download starts no screen and leaves no game folder behind.
        assertFalse(new File(GAME).exists());
    }
}
