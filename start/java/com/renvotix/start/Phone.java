/*
 * Prepares a Robolectric Application the way a phone would, then lets a run drive and read it.
 * setUp must run before the first activity is built, so that storage, free space and
 * FileDownloader's service binding already exist when the app looks for them. cleanUp removes the
 * app's files and may run both before and after. idleUntil and idle move the main looper's clock
 * so posted and delayed work runs. texts and screenshot read a view tree as lines of text or as a
 * PNG. Every member is static, and the class holds no state beyond Robolectric's and
 * FileDownloader's own statics.
 */
package com.renvotix.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The parts of a phone that Robolectric leaves to the run: the shared storage at
 * /storage/emulated/0 with free space, FileDownloader's service bound when the app binds it, the
 * user's answer to the permission request, the main thread's time passing, and reading a screen.
 */
public final class Phone {
    /**
     * Both setUp and cleanUp build their paths from this, and StartLauncher uses it to place game
     * files where the app looks.
     */
    public static final String STORAGE = "/storage/emulated/0";

    private Phone() {}

    public static void setUp(Application app) {
        // Android's external-storage calls now report this path, and the files the app writes
        // there land at the same absolute path on the host's file system.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(STORAGE));
        new File(STORAGE).mkdirs();
        // Reports 4,000,000 blocks, of which 2,000,000 are free and available; at the shadow's
        // 4096-byte block that is about 8 GB, so the app's free-space checks pass.
        ShadowStatFs.registerStats(STORAGE, 4_000_000, 2_000_000, 2_000_000);
        // A new process starts with FileDownloader unbound; here its statics outlive an earlier run.
        if (FileDownloadHelper.getAppContext() != null && FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().unBindService();
        }
        // Its components (database and all) are those of this run's app, as in a new process.
        FileDownloader.setupOnApplicationOnCreate(app);
        // The service of FileDownloader's own process, here in this one: its onCreate prints that
        // settings of that process are not taken here, which is so.
        PrintStream err = System.err;
        System.setErr(new PrintStream(OutputStream.nullOutputStream()));
        try {
            // Robolectric binds nothing by itself: registering the binder from the service's own
            // onBind means that when the app binds that component, it is connected to this
            // service.
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                    Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get()
                            .onBind(new Intent()));
        } finally {
            // Restored in finally, so a failure while building the service does not leave the rest
            // of the run's error output silenced.
            System.setErr(err);
        }
        // In one process the service's messages go straight to the app's side, as FileDownloader
        // sets up once per process (the service's handler took them over).
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    /** Removes what the app and the run made under the code's own paths. */
    public static void cleanUp() {
        delete(new File(STORAGE + "/Litmob"));
        delete(new File(STORAGE + "/Android/data/com.renvotix.game"));
    }

    /**
     * Goes depth first, because File.delete removes only empty directories. listFiles gives null
     * for a plain file or a missing path, which ends the recursion. Failed deletes are not
     * reported.
     */
    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) delete(c);
        }
        f.delete();
    }

    /** The user answers the permission dialog Android showed for the activity's last request. */
    public static String[] answerPermissions(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Null means the activity asked for nothing, and the caller takes that to mean no dialog
        // appeared.
        if (request == null) return null;
        // Takes one intent, the permission screen Android would show, off the queue of started
        // activities, so the run does not mistake it for the app's next screen.
        shadowOf(activity).getNextStartedActivity();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // Granting on the application before the callback means the app's permission checks
        // already see the grant when onRequestPermissionsResult runs.
        if (allow) shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // The answer is delivered by calling the callback directly; Robolectric does not deliver
        // it by itself.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return request.requestedPermissions;
    }

    /** Lets the main thread run (its clock moving on) until done or timeoutMs of real time. */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMs) {
        // The timeout counts real time, not the looper's clock. Each round moves the main looper
        // on by 100 ms and then sleeps 20 ms, so that background threads such as downloads and
        // HTTP can progress. With 15000 ms, that is at most about 750 rounds, or roughly 75 s of
        // looper time.
        long end = System.currentTimeMillis() + timeoutMs;
        // done is checked before any idling, so a condition that already holds returns true at
        // once without moving the clock.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return true;
    }

    public static void idle(long ms) {
        // Unlike idleUntil, this moves only the looper's clock, by exactly ms, and gives other
        // threads no real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The dialog on top of the screen, if one shows. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog stays known after it is dismissed, so it is returned only while it
        // still shows.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** What a view tree shows: texts, [buttons], fields, toggles and progress, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is GONE or INVISIBLE hides its whole subtree, so its children are never
        // visited.
        if (v.getVisibility() != View.VISIBLE) return;
        // EditText and CompoundButton both extend TextView, so they must be tested before the
        // TextView branch or they would print as plain text. For example, a checked CheckBox
        // labelled Sound gives "[Sound (on)]".
        if (v instanceof EditText) {
            out.add("field: " + ((EditText) v).getText());
        } else if (v instanceof CompoundButton) {
            out.add("[" + ((CompoundButton) v).getText() + (((CompoundButton) v).isChecked() ? " (on)]" : " (off)]"));
        } else if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text.length() > 0) {
                // Anything clickable is bracketed, whether it is a Button or has a click listener;
                // a TextView with no text adds nothing.
                out.add(v instanceof Button || v.hasOnClickListeners() ? "[" + text + "]" : text.toString());
            }
        } else if (v instanceof ProgressBar && !((ProgressBar) v).isIndeterminate()) {
            out.add("progress " + ((ProgressBar) v).getProgress() + "/" + ((ProgressBar) v).getMax());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Draws the view into a PNG; false where the graphics here only pretend to draw. */
    public static boolean screenshot(View view, File png) {
        // Only NATIVE graphics mode produces real pixels; in the other modes, drawing gives an
        // empty bitmap, so no file is written.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) return false;
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // A dialog's window here is not laid out by itself: lay it out at the screen's width.
            int width = view.getResources().getDisplayMetrics().widthPixels;
            // AT_MOST lets the content wrap within the screen's width, and UNSPECIFIED lets the
            // height grow to whatever the content needs.
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // A view that still has no size, such as one with no content, yields no PNG.
        if (view.getWidth() == 0 || view.getHeight() == 0) return false;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored; compress reports whether the
            // bytes were written.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
