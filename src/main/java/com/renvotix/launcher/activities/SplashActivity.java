/*
 * Runs the launcher's start-up sequence: it reads the GPU renderer name through a hidden OpenGL
 * surface, obtains storage and audio permissions, asks once for privacy consent, then fetches
 * links, file sizes and the server list from the API. Fetched values are stored on the App
 * singleton. CheckingFiles compares local game files against the fetched sizes and records the
 * outcome in two static flags plus sizeMismatch. initAll reads those flags and either hands off to
 * the client updater, shows an install or update button that leads to DownloadActivity, or opens
 * MainActivity. Network steps run in the order loadAPI, then loadFiles with loadServers started
 * alongside, then CheckingFiles and initAll.
 */
package com.renvotix.launcher.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvotix.game.R;
import com.renvotix.launcher.App;
import com.renvotix.launcher.Preferences;
import com.renvotix.launcher.Utils;
import com.renvotix.launcher.network.ApiService;
import com.renvotix.launcher.network.Files;
import com.renvotix.launcher.network.Links;
import com.renvotix.launcher.network.Server;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.ini4j.Wini;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own GLSurfaceView renderer only to read the renderer string once. The
 * EasyPermissions callbacks start Init after the system permission dialog when the permissions
 * were not already held.
 */
public class SplashActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, GLSurfaceView.Renderer {
    //LABELS 0 - ОПИСАНИЕ СТАТУСА СОДЕРЖАНИЕ | 1 - СОДЕРЖАНИЕ | 2 - ЗАГОЛОВОК СТАТУСА

    private final static int MAIN_PERMISSIONS_REQUEST_CODE = 300;
    /**
     * All three must be held together before Init runs; a partial grant leaves the launcher
     * waiting on this screen.
     */
    String[] main_permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
    };

    /**
     * Created in onCreate on the main thread with no looper argument, so every postDelayed
     * runnable in this class runs on the UI thread.
     */
    private Handler handler;
    /**
     * Filled in onCreate. showError writes indices 2 and 0, initAll rewrites index 0, and Init
     * makes index 1 clickable.
     */
    private final TextView[] infoTexts = new TextView[3];
    private Button btnGameInstall;

    private ConstraintLayout root;

    /**
     * These flags are static, so they outlive this activity for the rest of the process. Each
     * CheckingFiles run clears them before its checks; an update click clears them too.
     */
    private static boolean m_NeedsInstall;
    private static int m_UpdateKind;
    private GLSurfaceView glSurfaceView;

    /**
     * Written on the GL thread in onSurfaceCreated and read by the UI-thread lambda posted right
     * after it.
     */
    private String renderer;

    /**
     * Instance field, so unlike the static flags it starts false for each new activity.
     * CheckingFiles sets it true for a size mismatch in the first five files and back to false for
     * any water or ped.ifp problem.
     */
    private boolean sizeMismatch = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Configures the FileDownloader library for the application with 15-second connect and
        // read timeouts. This runs on every onCreate, before any view is set up.
        FileDownloader.setupOnApplicationOnCreate(getApplication())
                .connectionCreator(new FileDownloadUrlConnection
                        .Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15000)
                        .readTimeout(15000)))
                .commit();
        setContentView(R.layout.splashscreen);

        root = findViewById(R.id.surface_test_container);

        // A 1x1 surface is attached only so that onSurfaceCreated fires and the renderer name can
        // be read; the view is removed again inside that callback.
        glSurfaceView = new GLSurfaceView(this);
        glSurfaceView.setRenderer(this);
        glSurfaceView.setLayoutParams(new LinearLayout.LayoutParams(1, 1));
        root.addView(glSurfaceView);

        btnGameInstall = findViewById(R.id.button_install);

        infoTexts[0] = findViewById(R.id.info_text);
        infoTexts[1] = findViewById(R.id.server_rules);
        infoTexts[2] = findViewById(R.id.textView2);

        handler = new Handler();
        // Init, and with it the whole network chain, starts here only when all permissions are
        // already held; otherwise it waits for onPermissionsGranted.
        if (EasyPermissions.hasPermissions(this, main_permissions)) {
            Utils.writeLog(this, 'i', "launcher sucessfully started!");
            Init();
        } else {
            Utils.writeLog(this, 'i', "app not have full permissions!!!");
            EasyPermissions.requestPermissions(this, getString(R.string.error_rg), MAIN_PERMISSIONS_REQUEST_CODE, main_permissions);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
        // Lower-cases the renderer name and strips all whitespace before substring matching, so
        // for example "Abc GPU 12" becomes "abcgpu12".
        renderer = gl.glGetString(GL10.GL_RENDERER).toLowerCase().replaceAll("\\s+","");
        // This callback runs on the GLSurfaceView's render thread, so the view removal and the App
        // update are posted to the UI thread.
        runOnUiThread(() -> {
            root.removeView(glSurfaceView);
            // The checks run in order and the first match wins. A renderer that matches none of
            // the names also gets "etc", the same value as the third branch.
            if (renderer.contains("adreno") || renderer.contains("tegra")) {
                App.getInstance().setGPU("dxt");
            } else if (renderer.contains("powervr")) {
                App.getInstance().setGPU("pvr");
            } else if (renderer.contains("mali")) {
                App.getInstance().setGPU("etc");
            } else {
                App.getInstance().setGPU("etc");
            }
        });
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {}

    @Override
    public void onDrawFrame(GL10 gl) {
        // Only clears to the grey set in onSurfaceCreated; nothing else is drawn because the view
        // exists just for the renderer query.
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Decides the next screen from the static flags and sizeMismatch that CheckingFiles left.
     * Every branch ends in one of three outcomes: an install/update button that calls
     * startInstall, startLauncher, or a hand-off to UpdateClient.
     */
    private void initAll() {
        // Clients whose targetClientVersion from the links API is above 135 go to UpdateClient,
        // and no file flag is consulted.
        if (App.getInstance().targetClientVersion <= 135) {
            if (Utils.isGameInstalled()) {
                // Update kind 3 is set by CheckingFiles when the five core files matched but
                // version.txt differs from the target version. Every button in this branch also
                // clears both static flags at the moment of the click.
                if (getUpdate() == 3) {
                    if (getInstall()) {
                        // sizeMismatch picks the wording only. The button does the same thing
                        // either way.
                        if (sizeMismatch) {
                            infoTexts[0].setText("Для продолжения обновите игру");
                            btnGameInstall.setVisibility(View.VISIBLE);
                            btnGameInstall.setOnClickListener(view -> {
                                Animation animation = AnimationUtils.loadAnimation(this, R.anim.btn_click);
                                view.startAnimation(animation);
                                App.getInstance().installType = App.INSTALL_TYPE_GAMEFILES;
                                startInstall();
                                setInstall(false);
                                setUpdate(0);
                            });
                            return;
                        }
                        infoTexts[0].setText("Для продолжения установите игру");
                        btnGameInstall.setVisibility(View.VISIBLE);
                        btnGameInstall.setOnClickListener(view -> {
                            Animation animation = AnimationUtils.loadAnimation(this, R.anim.btn_click);
                            view.startAnimation(animation);
                            App.getInstance().installType = App.INSTALL_TYPE_GAMEFILES;
                            startInstall();
                            setInstall(false);
                            setUpdate(0);
                        });
                        return;
                    }
                    // The install flag is clear, so this is a plain version update and is worded
                    // as one.
                    infoTexts[0].setText("Для продолжения обновите игру");
                    btnGameInstall.setVisibility(View.VISIBLE);
                    btnGameInstall.setOnClickListener(view -> {
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.btn_click);
                        view.startAnimation(animation);
                        App.getInstance().installType = App.INSTALL_TYPE_GAMEFILES;
                        startInstall();
                        setInstall(false);
                        setUpdate(0);
                    });
                    return;
                }
                // Kind 4 comes from the water or ped.ifp checks, which also set the install flag
                // and clear sizeMismatch. For that reason it is worded as an install.
                if (getUpdate() == 4) {
                    infoTexts[0].setText("Для продолжения установите игру");
                    btnGameInstall.setVisibility(View.VISIBLE);
                    btnGameInstall.setOnClickListener(view -> {
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.btn_click);
                        view.startAnimation(animation);
                        App.getInstance().installType = App.INSTALL_TYPE_GAMEFILES;
                        startInstall();
                        setInstall(false);
                        setUpdate(0);
                    });
                    return;
                }
                // Install flag with no update kind means one of the first five files is missing or
                // has the wrong size. These buttons leave the static flags set, unlike the ones
                // above.
                if (getInstall()) {
                    if (sizeMismatch) {
                        infoTexts[0].setText("Для продолжения обновите игру");
                        btnGameInstall.setVisibility(View.VISIBLE);
                        btnGameInstall.setOnClickListener(view -> {
                            Animation animation = AnimationUtils.loadAnimation(this, R.anim.btn_click);
                            view.startAnimation(animation);
                            App.getInstance().installType = App.INSTALL_TYPE_GAMEFILES;
                            startInstall();
                        });
                        return;
                    }
                    infoTexts[0].setText("Для продолжения установите игру");
                    btnGameInstall.setVisibility(View.VISIBLE);
                    btnGameInstall.setOnClickListener(view -> {
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.btn_click);
                        view.startAnimation(animation);
                        App.getInstance().installType = App.INSTALL_TYPE_GAMEFILES;
                        startInstall();
                    });
                    return;
                }
                // Reached when the install flag is clear and the update kind is neither 3 nor 4,
                // including when checking was switched off and no earlier run set the flags.
                startLauncher();
            } else {
                // When Utils.isGameInstalled returns false, the flags are ignored and an install
                // is always offered.
                infoTexts[0].setText("Для продолжения установите игру");
                btnGameInstall.setVisibility(View.VISIBLE);
                btnGameInstall.setOnClickListener(view -> {
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.btn_click);
                    view.startAnimation(animation);
                    App.getInstance().installType = App.INSTALL_TYPE_GAMEFILES;
                    startInstall();
                });
            }
        } else {
            Intent intent = new Intent(SplashActivity.this, UpdateClient.class);
            // Passes on this activity's extras, and finish keeps the back key from returning to
            // the splash.
            intent.putExtras(getIntent());
            startActivity(intent);
            finish();
        }
    }

    private void Init() {
        // infoTexts[1] works as a link that opens an external page through an ACTION_VIEW intent.
        infoTexts[1].setOnClickListener(view -> {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.btn_click);
            view.startAnimation(animation);
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_project"));
            startActivity(i);
        });
        // The PRIVACY preference stays false until the dialog's OK is pressed; after that, later
        // launches go straight to loadAPI.
        if (!Preferences.getBoolean(this, "PRIVACY")) {
            showPrivacyDialog();
            Utils.writeLog(this, 'i', "privacy policy");
        } else {
            loadAPI();
        }
    }

    /**
     * Hides the install button and writes the title into infoTexts[2] and the description into
     * infoTexts[0]. A later initAll can overwrite the description and show the button again.
     */
    private void showError(String error, String description) {
        btnGameInstall.setVisibility(View.GONE);
        infoTexts[2].setText(error);
        infoTexts[0].setText(description);
    }

    private void showPrivacyDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.item_dialog_privacy);
        // Not cancelable, so the back key and outside taps cannot skip the choice; only the cancel
        // or OK view closes it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.background_dialog_full);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = dialog.findViewById(R.id.message_privacy);
        // The policy text is shown underlined through HTML so it reads as a link; tapping it opens
        // an external page.
        textView.setText(Html.fromHtml("<u>" + getResources().getString(R.string.privacyPolicy2) + "</u>"));
        textView.setOnClickListener(view -> {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.com/example_author"));
            startActivity(i);
        });
        TextView cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(view -> {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.button_click);
            view.startAnimation(animation);
            // The 200 ms delay lets the click animation play before the dialog closes and the
            // activity finishes. Finishing here ends the start-up without any network call.
            handler.postDelayed(() -> {
                dialog.dismiss();
                finish();
            }, 200);
        });

        TextView yes = dialog.findViewById(R.id.ok);
        yes.setText("Ок");
        yes.setOnClickListener(view -> {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.button_click);
            view.startAnimation(animation);
            handler.postDelayed(() -> {
                dialog.dismiss();
                // Consent is saved before loadAPI, so the dialog does not appear again even if the
                // network calls then fail.
                Preferences.putBoolean(this, "PRIVACY", true);
                loadAPI();
            }, 200);
        });

        dialog.show();
    }

    /**
     * Fetches the link set and copies its versions and URLs into the App singleton. loadFiles
     * starts only after a successful response with a non-null body, so every later step depends on
     * this call.
     */
    private void loadAPI() {
        Call<Links> call = ApiService.getInstance().getApiService().getLinks();
        call.enqueue(new Callback<Links>() {
            @Override
            public void onResponse(Call<Links> call, Response<Links> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        App.getInstance().targetClientVersion = response.body().getTargetClientVersion();
                        App.getInstance().targetGameFilesVersion = response.body().getTargetGameFilesVersion();
                        App.getInstance().URL_CLIENT = response.body().getUrlClient();
                        App.getInstance().URL_LAUNCHER = response.body().getUrlLauncher();
                        App.getInstance().URL_GAME_FILES = response.body().getUrlFiles();
                        App.getInstance().URL_GAME_FILES_UPDATE = response.body().getUrlFilesUpdate();
                        App.getInstance().URL_GAME_FILES_GRAPH = response.body().getUrlFilesGraph();
                        App.getInstance().URL_FORUM = response.body().getUrlForum();
                        App.getInstance().URL_DONATE = response.body().getUrlDonate();
                        loadFiles();
                    }
                } else {
                    // On an HTTP error code the chain stops here, with the code shown to the user;
                    // initAll is not reached.
                    showError("Ошибка получения данных с сервера", "Код ошибки: " + response.code());
                    Toasty.error(SplashActivity.this, "Не получается установить соединение с сервером NOVA LINE. Попробуйте позднее.", Toast.LENGTH_LONG).show();
                    Utils.writeLog(SplashActivity.this, 'e', "Ошибка загрузки списка API: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<Links> call, Throwable t) {
                Utils.writeLog(SplashActivity.this, 'e', "Ошибка загрузки списока API: " + t.getMessage());
                // A failure is split by Utils.isInternetConnected into an offline message and a
                // server-unavailable message; in both cases the chain stops.
                if (!Utils.isInternetConnected(SplashActivity.this)) {
                    showError("Ошибка", "Нет подключения к интернету. Включите интернет и перезайдите.");
                    Toasty.error(SplashActivity.this, "У вас нет подключения к интернету.", Toast.LENGTH_LONG).show();
                } else {
                    showError("", "Ошибка подключения к серверу. Сервер недоступен.");
                    Toasty.error(SplashActivity.this, "Ошибка подключения к серверу. Сервер недоступен.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Fetches the expected file sizes, the checking switch and the APK URL. It then runs
     * CheckingFiles on success, or goes straight to initAll on any error. loadServers is started
     * from here as well.
     */
    private void loadFiles() {
        Call<Files> call = ApiService.getInstance().getApiService().getFiles();
        call.enqueue(new Callback<Files>() {
            @Override
            public void onResponse(Call<Files> call, Response<Files> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        App.getInstance().SIZE_WATER = response.body().getSizeWater();
                        App.getInstance().SIZE_WATER1 = response.body().getSizeWater1();
                        App.getInstance().SIZE_GTAINT_IMG = response.body().getSizeGtaIntIMG();
                        App.getInstance().SIZE_GTAINT = response.body().getSizeGtaInt();
                        App.getInstance().SIZE_GTA3_IMG = response.body().getSizeGta3IMG();
                        App.getInstance().SIZE_GTA3 = response.body().getSizeGta3();
                        App.getInstance().SIZE_PED_IFP = response.body().getSizePedIFP();
                        App.getInstance().SIZE_WEAPON_DAT = response.body().getSizeWeaponDat();
                        // The server's switch for whether local files are size-checked. When it is
                        // false, CheckingFiles skips every check and keeps whatever static flags
                        // were already set.
                        App.getInstance().CheckingFiles = response.body().getCheckingFiles();
                        App.getInstance().URL_DOWNLOAD_APK = response.body().getUrlDownloadAPK();
                        // Called directly in the callback; Retrofit on Android delivers callbacks
                        // on the main thread, so the file checks run there too.
                        CheckingFiles();
                        System.out.println("ya ebanaya huinya");
                    }
                } else {
                    showError("Ошибка получения данных с сервера", "Код ошибки (loadFiles): " + response.code());
                    Toasty.error(SplashActivity.this, "Не получается установить соединение с сервером. Попробуйте позднее.", Toast.LENGTH_LONG).show();
                    Utils.writeLog(SplashActivity.this, 'e', "Ошибка загрузки списка API: " + response.errorBody());
                    // Unlike loadAPI, a failed files request still calls initAll, so the decision
                    // is made with the flags and sizes App already held. initAll may then replace
                    // the error description and show the button.
                    runOnUiThread(() -> initAll());
                }
            }

            @Override
            public void onFailure(Call<Files> call, Throwable t) {
                Utils.writeLog(SplashActivity.this, 'e', "Ошибка загрузки списка API: " + t.getMessage());
                if (!Utils.isInternetConnected(SplashActivity.this)) {
                    showError("Ошибка", "Нет подключения к интернету. Включите интернет и перезайдите.");
                    Toasty.error(SplashActivity.this, "У вас нет подключения к интернету.", Toast.LENGTH_LONG).show();
                    runOnUiThread(() -> initAll());
                } else {
                    showError("Ошибка получения данных с сервера", "Код ошибки (loadFiles): " + t.getMessage());
                    runOnUiThread(() -> initAll());
                }
            }
        });
        // Enqueued right after the files request rather than in its callback, so the server list
        // and the file sizes load concurrently and may finish in either order.
        loadServers();
    }

    /**
     * Compares each local file's size with the size from the API and sets the install, update and
     * sizeMismatch flags. It then always calls initAll, even when CheckingFiles is off and no file
     * is examined.
     */
    public void CheckingFiles() {

        // All checks below are skipped when the API turns checking off; initAll is still posted at
        // the end.
        if (App.getInstance().CheckingFiles) {
            // A check starts clean, so flags a check before an install left do not outlive it.
            setInstall(false);
            setUpdate(0);
            // For each of the first five files, a missing file sets only the install flag. A file
            // whose size is outside the tolerance sets both the install flag and sizeMismatch.
            File gtaIntImgFile = new File("/storage/emulated/0/Litmob/texdb/gta_int.img");
            if (gtaIntImgFile.exists()) {
                int sizeGtaIntImgFile = Integer.parseInt(String.valueOf(gtaIntImgFile.length()));
                // A file counts as matching when the API size lies within 1000 bytes on either
                // side of the local size. API 5000 with local 5800 fails both tests and passes,
                // while local 6200 gives 5000 < 5200 and is marked as a mismatch.
                if (App.getInstance().SIZE_GTAINT_IMG < sizeGtaIntImgFile - 1000 || App.getInstance().SIZE_GTAINT_IMG > sizeGtaIntImgFile + 1000) {
                    setInstall(true);
                    sizeMismatch = true;
                }
                System.out.println("gta_int.img " + gtaIntImgFile.length());
            } else {
                setInstall(true);
            }
            File gtaIntTxtFile = new File("/storage/emulated/0/Litmob/texdb/gta_int/gta_int.txt");
            if (gtaIntTxtFile.exists()) {
                int sizeGtaIntTxtFile = Integer.parseInt(String.valueOf(gtaIntTxtFile.length()));
                if (App.getInstance().SIZE_GTAINT < sizeGtaIntTxtFile - 1000 || App.getInstance().SIZE_GTAINT > sizeGtaIntTxtFile + 1000) {
                    setInstall(true);
                    sizeMismatch = true;
                }
                System.out.println("gta_int.txt " + gtaIntTxtFile.length());
            } else {
                setInstall(true);
            }
            File gta3ImgFile = new File("/storage/emulated/0/Litmob/texdb/gta3.img");
            if (gta3ImgFile.exists()) {
                int sizeGta3ImgFile = Integer.parseInt(String.valueOf(gta3ImgFile.length()));
                if (App.getInstance().SIZE_GTA3_IMG < sizeGta3ImgFile - 1000 || App.getInstance().SIZE_GTA3_IMG > sizeGta3ImgFile + 1000) {
                    setInstall(true);
                    sizeMismatch = true;
                }
                System.out.println("gta3.img " + gta3ImgFile.length());
            } else {
                setInstall(true);
            }
            File weaponDatFile = new File("/storage/emulated/0/Litmob/data/weapon.dat");
            if (weaponDatFile.exists()) {
                int sizeWeaponDatFile = Integer.parseInt(String.valueOf(weaponDatFile.length()));
                // weapon.dat uses a tolerance of 5 bytes instead of 1000. For example, API 400
                // with local 406 gives 400 < 401 and is a mismatch.
                if (App.getInstance().SIZE_WEAPON_DAT < sizeWeaponDatFile - 5 || App.getInstance().SIZE_WEAPON_DAT > sizeWeaponDatFile + 5) {
                    setInstall(true);
                    sizeMismatch = true;
                }
                System.out.println("poshel naxuy - " + weaponDatFile.length());
            } else {
                setInstall(true);
            }
            File gta3TxtFile = new File("/storage/emulated/0/Litmob/texdb/gta3/gta3.txt");
            if (gta3TxtFile.exists()) {
                int sizeGta3TxtFile = Integer.parseInt(String.valueOf(gta3TxtFile.length()));
                if (App.getInstance().SIZE_GTA3 < sizeGta3TxtFile - 1000 || App.getInstance().SIZE_GTA3 > sizeGta3TxtFile + 1000) {
                    setInstall(true);
                    sizeMismatch = true;
                }
                System.out.println("gta3.txt " + gta3TxtFile.length());
            } else {
                setInstall(true);
            }
            // A version update is considered only when the five files passed, and a target of 0
            // turns it off. For example, target 7 with version.txt reading 6 sets kind 3; a
            // missing version.txt reads as 0 and also differs from 7.
            if (!getInstall() && App.getInstance().targetGameFilesVersion != 0 && App.getInstance().targetGameFilesVersion != getVersion()) {
                setUpdate(3);
            }
            // These three checks come after the version check, so a 4 set here replaces a 3 set
            // above. They also reset sizeMismatch, so the prompt says "install".
            File waterDatFile = new File("/storage/emulated/0/Litmob/data/water.dat");
            if (waterDatFile.exists()) {
                int sizeWaterDatFile = Integer.parseInt(String.valueOf(waterDatFile.length()));
                if (App.getInstance().SIZE_WATER < sizeWaterDatFile - 1000 || App.getInstance().SIZE_WATER > sizeWaterDatFile + 1000) {
                    setInstall(true);
                    setUpdate(4);
                    sizeMismatch = false;
                }
                System.out.println("water " + sizeWaterDatFile);
            } else {
                setInstall(true);
                setUpdate(4);
                sizeMismatch = false;
            }
            File water1DatFile = new File("/storage/emulated/0/Litmob/data/water1.dat");
            if (water1DatFile.exists()) {
                int sizeWater1DatFile = Integer.parseInt(String.valueOf(water1DatFile.length()));
                if (App.getInstance().SIZE_WATER1 < sizeWater1DatFile - 1000 || App.getInstance().SIZE_WATER1 > sizeWater1DatFile + 1000) {
                    setInstall(true);
                    setUpdate(4);
                    sizeMismatch = false;
                }
                System.out.println("water1 " + water1DatFile.length());
            } else {
                setInstall(true);
                setUpdate(4);
                sizeMismatch = false;
            }
            File pedIfpFile = new File("/storage/emulated/0/Litmob/anim/ped.ifp");
            if (pedIfpFile.exists()) {
                int sizePedIfpFile = Integer.parseInt(String.valueOf(pedIfpFile.length()));
                if (App.getInstance().SIZE_PED_IFP < sizePedIfpFile - 1000 || App.getInstance().SIZE_PED_IFP > sizePedIfpFile + 1000) {
                    setInstall(true);
                    setUpdate(4);
                    sizeMismatch = false;
                }
                System.out.println("ped.ifp " + pedIfpFile.length());
            } else {
                setInstall(true);
                setUpdate(4);
                sizeMismatch = false;
            }
        }
        // Posted even when checking is off, so the next screen is always decided after this
        // method.
        runOnUiThread(() -> initAll());
    }


    /**
     * Reads the installed file version from key "version" in section VERSION_NUMBER of
     * version.txt. Returns 0 when the file is absent, shorter than 10 bytes, lacks the key, holds
     * a non-integer, or cannot be read. ini.store writes the parsed content back to the same file.
     */
    public int getVersion() {
        File versionFile = new File("/storage/emulated/0/Litmob/version.txt");
        int version = 0;
        if (versionFile.exists()) {
            if (versionFile.length() < 10) {
                return 0;
            }
            try {
                Wini ini = new Wini(new File("/storage/emulated/0/Litmob/version.txt"));
                String value = ini.get("VERSION_NUMBER", "version");
                try {
                    version = Integer.parseInt(value);
                } catch (NullPointerException | NumberFormatException ignored) {
                }
                ini.store();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return version;
    }

    /**
     * Static accessors over the shared flags. CheckingFiles writes them, initAll reads them, and
     * some of initAll's buttons reset them.
     */
    public static boolean getInstall() {
        return m_NeedsInstall;
    }

    public static void setInstall(boolean install) {
        m_NeedsInstall = install;
    }

    public static int getUpdate() {
        return m_UpdateKind;
    }

    /**
     * Kinds used in this class are 0 for none, 3 for a version update, and 4 for an install forced
     * by the water or ped.ifp checks.
     */
    public static void setUpdate(int update) {
        m_UpdateKind = update;
    }

    /**
     * Replaces the shared server list and notifies the registered listener, if any. Its errors
     * only show a message; they do not stop the files chain running alongside.
     */
    private void loadServers() {
        Call<ArrayList<Server>> call = ApiService.getInstance().getApiService().getServers();
        call.enqueue(new Callback<ArrayList<Server>>() {
            @Override
            public void onResponse(Call<ArrayList<Server>> call, Response<ArrayList<Server>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // clear plus addAll refill the same list object, so any holder of
                        // App.serverList sees the new entries.
                        App.getInstance().serverList.clear();
                        App.getInstance().serverList.addAll(response.body());
                        if (App.getInstance().serverListener != null) {
                            App.getInstance().serverListener.onChange();
                        }
                    }
                } else {
                    showError("Ошибка получения данных с сервера", "Код ошибки: " + response.code());
                    Utils.writeLog(SplashActivity.this, 'e', "Ошибка загрузки списка серверов: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Server>> call, Throwable t) {
                Utils.writeLog(SplashActivity.this, 'e', "Ошибка загрузки списока серверов: " + t.getMessage());
                if (!Utils.isInternetConnected(SplashActivity.this)) {
                    showError("Ошибка", "Нет подключения к интернету. Включите интернет и перезайдите.");
                    Toasty.error(SplashActivity.this, "У вас нет подключения к интернету.", Toast.LENGTH_LONG).show();
                } else {
                    showError("Ошибка подключения к серверу. Сервер недоступен.", "Код ошибки: 001");
                    Toasty.error(SplashActivity.this, "Ошибка подключения к серверу. Сервер недоступен.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Waits one second, then opens MainActivity with this activity's extras and finishes so back
     * does not return to the splash.
     */
    private void startLauncher() {
        handler.postDelayed(() -> {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            intent.putExtras(getIntent());
            startActivity(intent);
            Utils.writeLog(SplashActivity.this, 'i', "Стартанула главная страница лаунчера!");
            finish();
        }, 1000);
    }


    /**
     * Hides the button so it cannot be tapped twice, then after one second compares
     * Utils.getFreeMemory with 2400. Below that it shows a low-memory dialog 200 ms later and
     * stays on this screen. Otherwise it opens DownloadActivity, with installType already set on
     * App by the caller, and finishes.
     */
    private void startInstall() {
        btnGameInstall.setVisibility(View.GONE);
        handler.postDelayed(() -> {
            if (Utils.getFreeMemory() < 2400) {
                handler.postDelayed(() -> {
                    final Dialog dialog = new Dialog(this);
                    dialog.setContentView(R.layout.item_dialog_settings);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.background_dialog_full);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView message = dialog.findViewById(R.id.message);
                    message.setText("У вас осталось мало памяти, установка невозможна.");
                    TextView ok = dialog.findViewById(R.id.ok);
                    ok.setOnClickListener(view -> {
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.button_click);
                        view.startAnimation(animation);
                        // Dismissal waits 200 ms for the click animation. The install button stays
                        // hidden afterwards.
                        handler.postDelayed(dialog::dismiss, 200);
                    });
                    dialog.show();
                }, 200);
                Utils.writeLog(this, 'i', "мало памяти");
                return;
            }

            Intent intent = new Intent(SplashActivity.this, DownloadActivity.class);
            intent.putExtras(getIntent());
            startActivity(intent);
            Utils.writeLog(this, 'i', "Запущено скачивание!");
            finish();
        }, 1000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted and/or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // EasyPermissions reports a partial grant here too, so Init waits until all are held.
        if (requestCode == MAIN_PERMISSIONS_REQUEST_CODE && EasyPermissions.hasPermissions(this, main_permissions)) {
            Init();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only shows the error; Init is not run, so the launcher stays on this screen until it is
        // started again.
        if (requestCode == MAIN_PERMISSIONS_REQUEST_CODE) {
            Utils.writeLog(this, 'i', "ошибка выдачи разрешений");
            showError("Приложению необходимо иметь все разрешения. Перезайдите и примите все разрешения.", "ERR_PERMISSION_REQUEST");
            Toasty.error(this, "Приложению необходимо иметь все разрешения, которое оно запрашивает!!!", Toast.LENGTH_LONG).show();
        }
    }
}
