/*
 * Resolves image names to pictures for ImageViews and Bitmaps. It looks first for a packaged
 * drawable, then for a png or jpg under an "images" folder in the app's external files directory.
 * The int-index overloads translate an index through the fixed name table and then defer to the
 * string overloads, so SetImage(String) calls Get(String) only after a drawable miss. A separate
 * Get(int type) maps prize types straight to drawable ids without using the table. Every method is
 * static and nothing is cached, so each call repeats the lookup and decode.
 */
package com.renvotix.game.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import com.renvotix.game.R;

import java.io.File;

public class ImagesDatabase {

    /**
     * Each name's position is its index for the int overloads. Inserting or removing an entry
     * shifts every later index, while appending keeps existing indices stable. Entry 0,
     * case_daily, is what any out-of-range index falls back to.
     */
    private static final String[] mPictures = {
            "case_daily",
            "case_bronze",
            "case_silver",
            "case_gold",
            "case_cars",
            "ic_vip",
            "ic_donate_1",
            "ic_donate_2",
            "ic_donate_3",
            "ic_donate_4",
            "ic_donate_5",
            "ic_donate_6",
            "ic_donate_7",
            "ic_donate_8",
            "ic_donate_9",
            "ic_donate_10",
            "ic_donate_11",
            "ic_donate_12",
            "ic_donate_13",
            "ic_donate_14",
            "ic_donate_15",
            "ic_animal_1",
            "ic_animal_2",
            "ic_animal_3",
            "ic_animal_4",
            "ic_animal_5",
            "ic_animal_6",
            "ic_animal_7",
            "ic_animal_8",
            "ic_animal_9",
            "ic_animal_10",
            "ic_animal_11",
            "ic_animal_12",
            "ic_animal_13",
            "ic_animal_14",
            "ic_animal_15",
            "ic_accesories_1",
            "ic_accesories_2",
            "ic_accesories_3",
            "ic_accesories_4",
            "ic_accesories_5",
            "ic_accesories_6",
            "ic_accesories_7",
            "ic_accesories_8",
            "ic_accesories_9",
            "ic_roulette_item1",
            "ic_roulette_item2",
            "ic_roulette_item3",
            "ic_roulette_item4",
            "ic_roulette_item5",
            "ic_roulette_item6",
            "ic_roulette_item7",
            "ic_roulette_item8",
            "ic_donate_16",
            "ic_music_1",
            "ic_music_2",
            "ic_music_3",
            // Battlepass cases
            "bp_case_car1",
            "bp_case_car2",
            "bp_case_car3",
            "bp_case_skin1",
            "bp_case_skin2",
            "bp_case_skin3",
            "bp_case_luck1",
            "bp_case_luck2",
            "bp_case_luck3",
            "bp_case_acc1",
            "bp_case_acc2",
            "bp_case_blog1",
            "bp_case_blog2",
            "bp_case_blog3",
            // Battlepass prizes
            "bp_acc1",
            "bp_acc2",
            "bp_acc3",
            "bp_acc4",
            "bp_acc5",
            "bp_acc6",
            "bp_acc7",
            "bp_acc8",
            "bp_acc9",
            "bp_acc10",
            "bp_acc11",
            "bp_acc12",
            "bp_acc13",
            "bp_acc14",
            "bp_acc15",
            "bp_acc16",
            "ic_battlepass_in_donate",
            "ic_donate_17",
            "ic_donate_x2",
            "ic_donate_event_offers",

            "case_newyear",
            "acc_14404",
            "acc_14403",
            "acc_14402",
            "acc_14397",
            "acc_14396",
            "acc_14132",
            "acc_14122",
            "acc_14121",
            "acc_14169",
            "acc_14089",
            "acc_14088",
            "acc_14084",
            "acc_14083",
            "acc_14081",
            "acc_14079",
            "acc_14078",
            "acc_14074",
            "acc_14073",
            "acc_14069",
            "acc_14068",
            "acc_14063",
            "acc_14062",
            "acc_14059",
            "acc_14055",
            "acc_14053",
            "acc_11226",
            "acc_11225",
            "acc_11211",
            "acc_11187",
            "acc_14159",
            "acc_14158",
            "acc_14154",
            "acc_14153",
            "acc_14149",
            "acc_14148",
            "acc_14144",
            "acc_14143",
            "acc_14142",
            "acc_14092",

            "nbp_01",
            "nbp_02",
            "nbp_03",
            "nbp_04",
            "nbp_05",
            "nbp_06",
            "nbp_07",
            "nbp_08",
            "nbp_09",
            "nbp_10",
            "nbp_11",
            "nbp_12",
            "nbp_13",
            "nbp_14",
            "nbp_15",
            "nbp_16",
            "nbp_17",
            "nbp_18",
            "nbp_19",
            "nbp_20",
            "nbp_21",
            "nbp_22",
            "body_tex_50",
            "body_tex_51",
            "body_tex_52",
            "body_tex_53",
            "body_tex_54",
            "body_tex_55",
            "body_tex_56",

            "case_new_cars",
            "case_yacht",
            "acc_11193",
            "acc_11197",
            "acc_11210",
            "acc_11233",
            "acc_11760",
            "acc_14100",
            "acc_14101",
            "acc_14102",
            "acc_14103",
            "acc_14104",
            "acc_14110",
            "acc_14111",
            "acc_14112",
            "acc_14113",
            "acc_14114",
            "acc_14115",
            "acc_14116",
            "acc_14117",
            "acc_14118",
            "acc_14119",
            "acc_14120",
            "acc_14423",
            "acc_14424",
            "acc_14425",
            "acc_14426",
            "acc_14427",
            "inv_icon_flowers",
            "acc_11208",
            "acc_11218",
            "acc_11227"
    };

    /**
     * Clamps any negative or too-large index to 0 before looking up the name. For example, -3 and
     * mPictures.length both end up showing case_daily rather than throwing.
     */
    public static boolean SetImage(ImageView view, int index, final Context context) {
        if (index >= mPictures.length || index < 0) {
            index = 0;
        }
        return SetImage(view, mPictures[index], context);
    }

    /**
     * Returns false without touching resources when the view is null. Otherwise it prefers a
     * packaged drawable and uses Get only when no drawable has that name.
     */
    public static boolean SetImage(ImageView view, String filename, final Context context) {
        if (view == null) return false;

        // getIdentifier returns 0 when no drawable has this name. A nonzero id lets the view load
        // the resource itself instead of decoding a bitmap here.
        int resId = context.getResources().getIdentifier(filename, "drawable", context.getPackageName());
        if (resId != 0) {
            view.setImageResource(resId);
            return true;
        }

        // This call repeats the drawable lookup, which fails again, and so reaches the
        // external-file fallback in Get.
        Bitmap bitmap = Get(filename, context);
        if (bitmap == null){
            // Clears the view so an image from an earlier call is not left showing when the lookup
            // fails.
            view.setImageDrawable(null);
            return false;
        }

        view.setImageBitmap(bitmap);

        return true;
    }

    /**
     * Uses the same index clamping as the int SetImage, so out-of-range indices decode case_daily.
     */
    public static Bitmap Get(int index, Context context) {
        if (index >= mPictures.length || index < 0) {
            index = 0;
        }
        return Get(mPictures[index], context);
    }

    /**
     * Returns a fully decoded bitmap from a drawable or a downloaded file, or null when neither
     * exists.
     */
    public static Bitmap Get (String filename, final Context context) {
        int resId = context.getResources().getIdentifier(filename, "drawable", context.getPackageName());
        if (resId != 0) {
            return BitmapFactory.decodeResource(context.getResources(), resId);
        }

        // Fall back to downloaded images in external storage, png first, then jpg
        File file = new File(context.getExternalFilesDir(null), "images/" + filename + ".png");
        // The png is checked before the jpg, so when both files exist the png wins. A miss on both
        // logs under the "imgdev" tag.
        if (!file.exists()) {
            file = new File(context.getExternalFilesDir(null), "images/" + filename + ".jpg");
            if (!file.exists()) {
                Log.e("imgdev", "ImageDatabase: " + filename + " not found");
                return null;
            }
        }

        // BitmapFactory.decodeFile returns null for a file it cannot decode, so callers can still
        // get null after the existence checks pass.
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * Maps a numeric prize type straight to a drawable id rather than a bitmap. Types 8, 9, 21–27,
     * anything above 29 and negatives all fall through to the gift icon, which is also what 0 and
     * 3 return. Some ids repeat: 6 and 10 both give bp_case_acc1, 7 and 15 give bp_case_blog1, and
     * 28 and 29 give bp_lottery.
     */
    public static int Get(int type) {
        if (type == 0) return R.drawable.ic_crime_bp_prize_gift;
        if (type == 1) return R.drawable.ic_crime_bp_prize_money;
        if (type == 2) return R.drawable.ic_crime_bp_exp;
        if (type == 3) return R.drawable.ic_crime_bp_prize_gift;
        if (type == 4) return R.drawable.ic_crime_bp_prize_donate;
        if (type == 5) return R.drawable.bp_case_luck1;
        if (type == 6) return R.drawable.bp_case_acc1;
        if (type == 7) return R.drawable.bp_case_blog1;
        if (type == 10) return R.drawable.bp_case_acc1;
        if (type == 11) return R.drawable.bp_case_acc2;
        if (type == 12) return R.drawable.bp_case_skin1;
        if (type == 13) return R.drawable.bp_case_skin2;
        if (type == 14) return R.drawable.bp_case_skin3;
        if (type == 15) return R.drawable.bp_case_blog1;
        if (type == 16) return R.drawable.bp_case_blog2;
        if (type == 17) return R.drawable.bp_case_blog3;
        if (type == 18) return R.drawable.bp_case_car1;
        if (type == 19) return R.drawable.bp_case_car2;
        if (type == 20) return R.drawable.bp_case_car3;
        if (type == 28) return R.drawable.bp_lottery;
        if (type == 29) return R.drawable.bp_lottery;

        return R.drawable.ic_crime_bp_prize_gift;
    }
}
