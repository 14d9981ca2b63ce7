/*
 * Static helpers for a launcher screen: an append-only text log in the app's external files
 * directory, shared download and install-type flags, file and stream text helpers, and number and
 * size formatting. Three methods read inline colour tags, each a '{', six characters and a '}',
 * and either turn them into HTML font spans or strip them. The layout helpers derive one
 * multiplier from the display size and apply it either to a whole view tree or to a single number.
 * All state is static, so every caller in the process sees the same download flag and install
 * type.
 */
package com.renvotix.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.renvotix.game.util.CustomRecyclerView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * Every member other than onCreate is static and is used without an instance. onCreate only
 * forwards to the superclass.
 */
public class Utils extends AppCompatActivity {

    /**
     * These are multiplied by the display width and height, and the smaller product is used. For
     * example, a 2400 by 1080 display gives 1.25 and 1.0, so the multiplier is 1.0.
     */
    private static final float MULT_X = 0.00052083336F, MULT_Y = 0.0009259259F;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    static boolean downloading;

    /**
     * It starts at 0, which matches none of the INSTALL_TYPE constants below until setInstallType
     * stores one.
     */
    static Integer typeInstall = 0;
    public static Integer INSTALL_TYPE_CLIENT = 1;
    public static Integer INSTALL_TYPE_REINSTALL = 2;
    public static Integer INSTALL_TYPE_UPDATE_GAMEFILES = 3;
    public static Integer INSTALL_TYPE_GRAPHICS = 4;

    static final String ALPHANUMERIC = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    static SecureRandom rnd = new SecureRandom();

    public static boolean getDownloading(){
        return downloading;
    }

    public static Integer getInstallType(){
        return typeInstall;
    }

    /**
     * It returns the value just stored, so a caller can set the flag and test it in one
     * expression.
     */
    public static boolean setDownloading(boolean flag){
        return downloading = flag;
    }

    /**
     * The int is boxed into the static Integer. Any value is accepted, not only the INSTALL_TYPE
     * constants.
     */
    public static Integer setInstallType(int type){
        return typeInstall = type;
    }

    /**
     * Appends one timestamped entry to logs.txt. Only 'e', 'i' and 'w' add an ERROR, INFO or
     * WARNING label; any other char writes the timestamp and text with no label. An IOException
     * goes to Logcat and is never thrown.
     */
    public static void writeLog(Activity activity, char type, String text){
        File logfile;
        logfile= new File(activity.getExternalFilesDir(null).getPath()+"/logs.txt");
        try {
            Writer output;
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy hh:mm:ss", Locale.ENGLISH);
            // The first entry in a new file has no leading newline and every later entry starts
            // with one, so the file never ends with a line break.
            if(logfile.exists()) {
                output = new BufferedWriter(new FileWriter(logfile,true));
                if(type == 'e'){
                    output.write("\nERROR: ");
                }else if(type == 'i'){
                    output.write("\nINFO: ");
                }else if(type == 'w'){
                    output.write("\nWARNING: ");
                }
                output.write(sdf.format(date)+" - "+text);
                output.flush();
                output.close();
            } else if (logfile.createNewFile()){
                output = new BufferedWriter(new FileWriter(logfile,false));
                if(type == 'e'){
                    output.write("ERROR: ");
                }else if(type == 'i'){
                    output.write("INFO: ");
                }else if(type == 'w'){
                    output.write("WARNING: ");
                }
                output.write(sdf.format(date)+" - "+text);
                output.flush();
                output.close();
            }
        }
        catch (IOException e)
        {
            Log.e("RUSTATE-LOG", e.toString());
        }
    }

    /**
     * Behaves the same as the Activity overload, for callers that only hold a Context.
     */
    public static void writeLog(Context context, char type, String text){
        File logfile;
        logfile= new File(context.getExternalFilesDir(null).getPath()+ "/logs.txt");
        try {
            Writer output;
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy hh:mm:ss", Locale.ENGLISH);
            if(logfile.exists()) {
                output = new BufferedWriter(new FileWriter(logfile,true));
                if(type == 'e'){
                    output.write("\nERROR: ");
                }else if(type == 'i'){
                    output.write("\nINFO: ");
                }else if(type == 'w'){
                    output.write("\nWARNING: ");
                }
                output.write(sdf.format(date)+" - "+text);
                output.flush();
                output.close();
            } else if (logfile.createNewFile()){
                output = new BufferedWriter(new FileWriter(logfile,false));
                if(type == 'e'){
                    output.write("ERROR: ");
                }else if(type == 'i'){
                    output.write("INFO: ");
                }else if(type == 'w'){
                    output.write("WARNING: ");
                }
                output.write(sdf.format(date)+" - "+text);
                output.flush();
                output.close();
            }
        }
        catch (IOException e)
        {
            Log.e("RUSTATE-LOG", e.toString());
        }
    }

    /**
     * The "\\A" delimiter matches only at the start of input, so next returns the whole stream as
     * one token. Every comma is then followed by a newline, so "a,b" becomes "a,\nb". An empty
     * stream gives "".
     */
    public static String convertStreamToString(InputStream is) {
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next().replace(",", ",\n") : "";
    }

    /**
     * Only the active network is checked. A null NetworkInfo gives false, and a network that is
     * still connecting counts as connected.
     */
    public static boolean isInternetConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Checks only that a file exists at one fixed absolute path on primary external storage. Its
     * size and contents are not checked.
     */
    public static boolean isGameInstalled() {
        File gta3Img = new File("/storage/emulated/0/Litmob/texdb/gta3.img");
        return gta3Img.exists();
    }
    /**
     * Creates the file if needed, then replaces its whole content with text. Each IOException is
     * printed and swallowed, so the caller gets no result. The writer is closed in finally even
     * after a failed write.
     */
    public static void writeFile(final String path,final String text) {
        File file = new File(path);
        try {
            if (!file.exists())
                file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(new File(path), false);
            fileWriter.write(text);
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null)
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Divides by 1024 at each step and picks the largest unit whose value is strictly above 1. So
     * exactly 1024 gives kb equal to 1.0 and falls through to "1024.00 Bytes", while 1536 gives
     * "1.50 KB". The decimal separator follows the default locale.
     */
    public static String formatFileSize(long size) {
        double bytes = size;
        double kb = bytes / 1024;
        double mb = kb / 1024;
        double gb = mb / 1024;
        double tb = gb / 1024;
        DecimalFormat format = new DecimalFormat("0.00");
        if (tb > 1) {
            return format.format(tb).concat(" TB");
        } else if (gb > 1) {
            return format.format(gb).concat(" GB");
        } else if (mb > 1) {
            return format.format(mb).concat(" MB");
        } else if (kb > 1) {
            return format.format(kb).concat(" KB");
        } else {
            return format.format(size).concat(" Bytes");
        }
    }

    /**
     * Returns free space on primary external storage in whole megabytes: available blocks times
     * block size, divided by 1048576. If anything throws, 268435455 is returned instead.
     */
    public static long getFreeMemory() {
        try {
            StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
            return fs.getAvailableBlocksLong() * fs.getBlockSizeLong() / (1024 * 1024);
        } catch (Exception e) {

        }

        return 256 * 1024 * 1024 - 1;
    }

    /**
     * A null view is ignored. With animation, the view becomes visible first and then fades from
     * its current alpha to 1 over 500 ms, so a view that is already opaque shows no fade.
     */
    public static void ShowLayout(View v, boolean with_anim) {
        if (v != null) {
            v.setVisibility(View.VISIBLE);
            if (with_anim) {
                fadeIn(v);
            } else {
                v.setAlpha(1.0f);
            }
        }
    }

    /**
     * Without animation the view is hidden at once. With animation it stays VISIBLE until the end
     * callback in fadeOut sets it GONE.
     */
    public static void HideLayout(View v, boolean with_anim) {
        if (v != null) {
            if (with_anim) {
                fadeOut(v);
            } else {
                v.setAlpha(0.0f);
                v.setVisibility(View.GONE);
            }
        }
    }

    private static void fadeIn(View v) {
        if (v != null) {
            // Setting this no-op listener replaces any listener that fadeOut left on the same
            // view's animator.
            v.animate()
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    })
                    .alpha(1.0f);
        }
    }

    private static void fadeOut(View v) {
        if (v != null) {
            v.animate()
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Runs only after the fade to alpha 0, so the view keeps its layout
                            // space until then.
                            v.setVisibility(View.GONE);
                            super.onAnimationEnd(animation);
                        }
                    })
                    .alpha(0.0f);
        }
    }

    public static Drawable getRes(Activity activity, int resid) {
        return ContextCompat.getDrawable(activity.getApplicationContext(), resid);
    }

    /**
     * Works in two passes, then parses the result as HTML. The first pass rewrites each tag to
     * "{replN}" and stores "#" plus the six characters in order. The second pass opens the first
     * colour, and closes the previous font before opening each later one. For example,
     * "{FF0000}Hi" becomes "{repl0}Hi" and then "<font color='#FF0000'>Hi</font>".
     */
    public static Spanned transformColors(String string) {
        LinkedList<String> colors = new LinkedList<>();
        int offset = 0, repl = 0;
        for (int i = 0; i < string.length(); ++i) {
            if (string.charAt(i) == '{') {
                // A '{' needs at least seven characters after it. The character at i+7 is kept
                // without being checked and becomes the closing brace of the placeholder.
                if (i + 7 < string.length()) {
                    colors.addLast("#" + string.substring(i + 1, i + 7));
                    // The string changes here while the loop runs on. i continues through the
                    // inserted "replN" text, which holds no '{'.
                    string = string.substring(0, i + 1) + "repl" + repl + string.substring(i + 7);
                    ++repl;
                }
            }
        }
        for (String color : colors) {
            if (offset == 0)
                string = string.replaceAll(Pattern.quote("{repl" + offset + "}"), "<font color='" + color + "'>");
            else
                string = string.replaceAll(Pattern.quote("{repl" + offset + "}"), "</font><font color='" + color + "'>");
            ++offset;
        }
        // Closes the last open font tag. Without tags, only newlines are changed to <br> before
        // parsing.
        if (colors.size() >= 1)
            string += "</font>";
        return Html.fromHtml(string.replaceAll(Pattern.quote("\n"), "<br>"));
    }

    /**
     * Pads each row to the field count of the widest row. Each missing field adds the three
     * characters backslash, 't' and space, not a real tab. For example, ["a\tb\tc", "x"] gives 3
     * columns, so "x" gains two such groups. An empty list gives an empty list.
     */
    public static ArrayList<String> fixFieldsForDialog(ArrayList<String> data) {
        ArrayList<String> fixed = new ArrayList<>();
        int cols = 0;
        for (int i = 0; i < data.size(); i++) {
            // String.split drops trailing empty fields, so a row that ends in tabs counts fewer
            // fields.
            int c = data.get(i).split("\t").length;
            if (c > cols)
                cols = c;
        }
        for (int i = 0; i < data.size(); i++) {
            StringBuilder s = new StringBuilder(data.get(i));
            int col = data.get(i).split("\t").length;
            while (col != cols) {
                s.append("\\t ");
                col++;
            }
            fixed.add(s.toString());
        }
        return fixed;
    }

    /**
     * Each character is drawn with SecureRandom from the 62 symbols in ALPHANUMERIC. A len of 0
     * gives "".
     */
    public static String randomString(int len) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++)
            sb.append(ALPHANUMERIC.charAt(rnd.nextInt(ALPHANUMERIC.length())));
        return sb.toString();
    }

    /**
     * Groups digits in threes from the left using length % 3, e.g. 1234567 gives "1 234 567 ". A
     * minus sign goes before the digits, so -1234 gives "-1 234 ". The result always ends with a
     * space.
     */
    public static String formatMoneyString(int money) {
        // Widening to long before Math.abs keeps Integer.MIN_VALUE positive, because its absolute
        // value does not fit in an int.
        String moneyString = String.valueOf(Math.abs((long) money));
        StringBuilder formatedMoney = new StringBuilder(money < 0 ? "-" : "");
        if (moneyString.length() % 3 != 0) {
            formatedMoney.append(moneyString.substring(0, moneyString.length() % 3));
            formatedMoney.append(" ");
        }
        // Starts after the short leading group, so each later group is exactly three digits.
        for (int i = moneyString.length() % 3; i < moneyString.length(); i += 3) {
            formatedMoney.append(moneyString.substring(i, i + 3));
            formatedMoney.append(" ");
        }
        return formatedMoney.toString();
    }

    /**
     * Uses the same grouping as formatMoneyString, then appends a fixed three-character suffix
     * after the trailing space.
     */
    public static String formatMoneyStringValute(int money) {
        String moneyString = String.valueOf(Math.abs((long) money));
        StringBuilder formatedMoney = new StringBuilder(money < 0 ? "-" : "");
        if (moneyString.length() % 3 != 0) {
            formatedMoney.append(moneyString.substring(0, moneyString.length() % 3));
            formatedMoney.append(" ");
        }
        for (int i = moneyString.length() % 3; i < moneyString.length(); i += 3) {
            formatedMoney.append(moneyString.substring(i, i + 3));
            formatedMoney.append(" ");
        }
        formatedMoney.append("\u0432\u201a\u0405");
        return formatedMoney.toString();
    }

    public static CharSequence getColoredString(String message) {
        return Html.fromHtml(getStringWithColors(message));
    }

    /**
     * Turns each '{', six characters and '}' into an HTML font tag, closing the previous tag first
     * so tags never nest. For example, "{FF0000}A{00FF00}B" gives "<font
     * color=#FF0000>A</font><font color=#00FF00>B</font>". Newlines become <br/>.
     */
    public static String getStringWithColors(String string) {
        StringBuilder result = new StringBuilder();
        boolean open = false;
        int i = 0;
        for (int c = 0; c < string.length(); c++) {
            if (string.charAt(c) == '{' && c + 7 < string.length() && string.charAt(c + 7) == '}') {
                int end = c + 7;
                if (open)
                    result.append("</font>");
                open = true;
                result.append("<font color=#");
                // Skips the '{' and copies the six characters. Setting c to end lets the loop's
                // own increment skip the '}'.
                ++c;
                while (c < end) {
                    result.append(string.charAt(c));
                    ++c;
                }
                result.append('>');
                c = end;
            } else result.append(string.charAt(c));
            ++i;
        }
        if (open)
            result.append("</font>");
        // i counts loop passes, so it is 0 only for empty input, which is returned as it is.
        return i > 0 ? result.toString().replace("\n", "<br/>") : string;
    }

    /**
     * The result is truncated, so 10 dp at a density of 2.75 gives 27 px.
     */
    public static int dpToPx(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Measures the whole text as one unwrapped run, using only the view's text size and typeface,
     * truncated to whole pixels.
     */
    public static int getTextLength(TextView textView) {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textView.getTextSize());
        textPaint.setTypeface(textView.getTypeface());
        String str = textView.getText().toString();
        return (int) textPaint.measureText(str);
    }

    /**
     * Scales size, margins, padding, minimum size, text size and scroll bar size, then repeats for
     * every descendant. Each call multiplies again, so running it twice on one tree scales the
     * tree twice. root must already have layout params.
     */
    public static void scaleViewAndChildren(Activity activity, View root) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new android.graphics.Point();
        display.getSize(point);
        int screen_width = point.x;
        int screen_height = point.y;
        // A 1280 by 720 display gives 0.667 for both products, so a 300 px width becomes 200.
        float defaultMultiplier = Math.min(screen_width * MULT_X, screen_height * MULT_Y);

        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // MATCH_PARENT and WRAP_CONTENT are negative markers and are left alone. A size that would
        // scale to 0 is kept as it is. The compound *= truncates back to int.
        if (layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT && (int) (layoutParams.width * defaultMultiplier) != 0)
            layoutParams.width *= defaultMultiplier; // Scale width / height
        if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT && (int) (layoutParams.height * defaultMultiplier) != 0)
            layoutParams.height *= defaultMultiplier;
        // Margins are truncated, so a 1 px margin with a multiplier below 1 becomes 0.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.leftMargin = (int) (marginLayoutParams.leftMargin * defaultMultiplier);
            marginLayoutParams.rightMargin = (int) (marginLayoutParams.rightMargin * defaultMultiplier);
            marginLayoutParams.topMargin = (int) (marginLayoutParams.topMargin * defaultMultiplier);
            marginLayoutParams.bottomMargin = (int) (marginLayoutParams.bottomMargin * defaultMultiplier);
        }
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams constrainLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
            constrainLayoutParams.matchConstraintMinHeight *= defaultMultiplier;
            constrainLayoutParams.matchConstraintMinWidth *= defaultMultiplier;
            constrainLayoutParams.matchConstraintMaxHeight *= defaultMultiplier;
            constrainLayoutParams.matchConstraintMaxWidth *= defaultMultiplier;
        }
        root.setLayoutParams(layoutParams);
        root.setPadding((int) (root.getPaddingLeft() * defaultMultiplier), (int) (root.getPaddingTop() * defaultMultiplier), (int) (root.getPaddingRight() * defaultMultiplier), (int) (root.getPaddingBottom() * defaultMultiplier));
        root.setMinimumHeight((int) (root.getMinimumHeight() * defaultMultiplier));
        root.setMinimumWidth((int) (root.getMinimumWidth() * defaultMultiplier));

        // getTextSize returns pixels, so the new size is set in pixel units to avoid a second
        // density conversion.
        if (root instanceof TextView) {
            TextView view = (TextView) root;
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getTextSize() * defaultMultiplier);
        }
        if(root instanceof CustomRecyclerView){
            CustomRecyclerView recyclerView = (CustomRecyclerView) root;
            recyclerView.setScrollBarSize(((int)(recyclerView.getScrollBarSize() * defaultMultiplier)));
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                scaleViewAndChildren(activity, ((ViewGroup) root).getChildAt(i));
    }
    /**
     * Uses the same multiplier as scaleViewAndChildren. For example, 40 on a 1280 by 720 display
     * gives about 26.67.
     */
    public static float scale(Activity activity, float num) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new android.graphics.Point();
        display.getSize(point);
        int screen_width = point.x;
        int screen_height = point.y;
        float defaultMultiplier = Math.min(screen_width * MULT_X, screen_height * MULT_Y);

        return num * defaultMultiplier;
    }


    public static int getTextWidth(String text, TextPaint paint) {
        // With the maximum width, text breaks only at explicit newlines. Only the first line's
        // width is returned, truncated to int.
        StaticLayout staticLayout = new StaticLayout(text, paint,
                Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        return (int) staticLayout.getLineWidth(0);
    }

    /**
     * Removes each eight-character tag and keeps everything else, so "{00FF00}Go" gives "Go". The
     * tag test matches getStringWithColors, so both agree on what counts as a tag.
     */
    public static String getStringWithoutColors(String string) {
        StringBuilder result = new StringBuilder();
        for (int c = 0; c < string.length(); c++) {
            if (string.charAt(c) == '{' && c + 7 < string.length() && string.charAt(c + 7) == '}') {
                c += 7;
            } else result.append(string.charAt(c));
        }
        return result.toString();
    }

    /**
     * Walks the digits from the right and inserts a space before every third one, except at the
     * start or right after a minus sign. So 1234567 gives "1 234 567" and -123456 gives "-123
     * 456", with no trailing space. Inserting at i only shifts characters the loop has already
     * passed.
     */
    public static String convertToReadableValue(int n) {
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(n));
        int i = stringBuilder.length() - 1;
        for(int j = 0; i >= 0; i--) {
            ++j;
            if(j == 3 && i != 0 && stringBuilder.charAt(i-1) != '-')  {
                stringBuilder.insert(i, ' ');
                j = 0;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Turns width * height pixels of R, G, B, A bytes into a bitmap.
     */
    public static Bitmap bitmapFromRgba(int width, int height, byte[] bytes) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The array must hold at least width * height * 4 bytes, for example 16 for a 2 by 2
        // bitmap. copyPixelsFromBuffer throws if it holds fewer.
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(bytes));
        return bitmap;
    }
}
