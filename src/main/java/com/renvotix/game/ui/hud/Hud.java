/*
 * Builds the in-game HUD from the hud layout and keeps its widgets in step with the values passed
 * to updateHud. The constructor calls native_init, inflates and looks up the views, and wires five
 * buttons to sendClickSampButt with ids 0 to 4. Once layout has run, it converts the radar_zone
 * rectangle with convertCoordsToGta and reports it to setRadarSizes. The toggle and logo methods
 * switch layouts through runOnUiThread, and three fields carry ammo state from one updateHud call
 * to the next.
 */
package com.renvotix.game.ui.hud;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvotix.game.R;
import com.nvidia.devtech.NvEventQueueActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Formatter;

public class Hud {
    private NvEventQueueActivity activity;

    private ConstraintLayout mInputLayout;
    private ConstraintLayout hud_logo_layout;
    private ConstraintLayout samp_buttons_layout;
    private ImageView buttonWeapon;
    private TextView mMoney;
    private TextView mAmmo;
    private TextView mHealth;
    private TextView mEat;
    private TextView mArmour;
    private ImageView mRadarZone;

    private ArrayList<ImageView> mStarList = new ArrayList<>();

    /**
     * Last ammo, clip size and weapon id shown; updateHud compares against these to decide when to
     * recapture the clip size.
     */
    private int mAmmoCount = 0;
    private int mMaxAmmoCount = 0;
    private int mAmmoWeaponId = 0;

    private TextView hud_logo_text;
    private DateTimeFormatter dateFormat;

    public ConstraintLayout getInputLayout() {
        return mInputLayout;
    }

    private View inflatedView;

    private boolean isHudSetPos = false;

    private ImageView button_samp_shop;

    public Hud(NvEventQueueActivity gameActivity) {
        // Runs before any view work, so the native side is initialised before a button can call
        // sendClickSampButt.
        native_init();
        activity = gameActivity;

        // Inflated without a parent and not attached here; getInputLayout hands out the root.
        inflatedView = activity.getLayoutInflater().inflate(R.layout.hud, null, false);
        mInputLayout = inflatedView.findViewById(R.id.main_hud);

        hud_logo_layout = mInputLayout.findViewById(R.id.hud_logo_layout);
        // The logo stays hidden until toggleLogo(true).
        hud_logo_layout.setVisibility(View.GONE);

        hud_logo_text = mInputLayout.findViewById(R.id.hud_logo_text);

        // DateTimeFormatter needs API 26; below that dateFormat stays null, and updateLogoText
        // checks the same level before using it.
        if (Build.VERSION.SDK_INT >= 26) {
            dateFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
        }

        buttonWeapon = mInputLayout.findViewById(R.id.weapon_button);
        mMoney = mInputLayout.findViewById(R.id.hud_money);
        mAmmo = mInputLayout.findViewById(R.id.hud_ammo);
        mHealth = mInputLayout.findViewById(R.id.health_text);
        mEat = mInputLayout.findViewById(R.id.eat_text);
        mArmour = mInputLayout.findViewById(R.id.armour_text);

        samp_buttons_layout = mInputLayout.findViewById(R.id.samp_buttons_layout);

        ImageView button_samp_star = mInputLayout.findViewById(R.id.hud_button_star);
        // Button ids: menu 0, shop 1, star 2, inventory 3, help 4. Star, inventory and help post
        // the native call through runOnUiThread, while menu and shop call it straight from the
        // click handler.
        button_samp_star.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.button_click));
            activity.runOnUiThread(() -> {
                sendClickSampButt(2);
            });
        });
        ImageView button_samp_menu = mInputLayout.findViewById(R.id.hud_button_menu);
        button_samp_menu.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.button_click));
            sendClickSampButt(0);
        });
        button_samp_shop = mInputLayout.findViewById(R.id.hud_button_shop);
        button_samp_shop.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.button_click));
            sendClickSampButt(1);
        });
        ImageView button_samp_inv = mInputLayout.findViewById(R.id.hud_button_inv);
        button_samp_inv.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.button_click));
            activity.runOnUiThread(() -> {
                sendClickSampButt(3);
            });
        });
        ImageView button_samp_help = mInputLayout.findViewById(R.id.hud_button_help);
        button_samp_help.setOnClickListener(view -> {
            view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.button_click));
            activity.runOnUiThread(() -> {
                sendClickSampButt(4);
            });
        });

        mRadarZone = mInputLayout.findViewById(R.id.radar_zone);

        // Order matters: updateHud lights the first stars entries of this list, so star_1 is lit
        // first.
        mStarList.add(mInputLayout.findViewById(R.id.star_1));
        mStarList.add(mInputLayout.findViewById(R.id.star_2));
        mStarList.add(mInputLayout.findViewById(R.id.star_3));
        mStarList.add(mInputLayout.findViewById(R.id.star_4));
        mStarList.add(mInputLayout.findViewById(R.id.star_5));

        // Deferred with post so positions and sizes are read after layout; read directly in the
        // constructor they would all be 0, and the conversion divides by the screen width and
        // height.
        mRadarZone.post(new Runnable() {
            @Override
            public void run() {
                Data data = new Data(0, 0, 0, 0, 0, 0);
                data.setX(mRadarZone.getX());
                data.setY(mRadarZone.getY());
                data.setWidth(mRadarZone.getWidth());
                data.setHeight(mRadarZone.getHeight());
                data.setScreenWidth(mInputLayout.getWidth());
                data.setScreenHeight(mInputLayout.getHeight());
                data = convertCoordsToGta(data);
                setRadarSizes(data.getX(), data.getY(), data.getWidth());
            }
        });
    }

    // Maps screen pixel coordinates to the game's 640x480 screen space
    public final static Data convertCoordsToGta(Data data) {
        // X is the rectangle's horizontal centre, Y a point height/2.2 below its top, and height
        // is first divided by 3.333. Example: x 100, width 200, screen width 1600 gives X
        // (100+100)/1600*640 = 80 and width 200/1600*640 = 80.
        Data newData = new Data(0, 0, 0, 0, 0, 0);
        newData.setX((data.getX() + (data.getWidth() / 2)) / data.getScreenWidth() * 640);
        newData.setY((data.getY() + (data.getHeight() / 2.2f)) / data.getScreenHeight() * 480);
        newData.setWidth(data.getWidth() / data.getScreenWidth() * 640);
        newData.setHeight((data.getHeight() / 3.333f ) / data.getScreenHeight() * 480);
        return newData;
    }

    native void sendClickSampButt(int sampButtId);

    /**
     * Posts to the UI thread, so it can be called from any thread, unlike show and hide.
     */
    void toggleSampButtons(boolean isNeedToShow) {
        activity.runOnUiThread(() -> {
            if(isNeedToShow) {
                samp_buttons_layout.setVisibility(View.VISIBLE);
            } else {
                samp_buttons_layout.setVisibility(View.GONE);
            }
        });
    }

    void toggleLogo(boolean isNeedToShow) {
        activity.runOnUiThread(() -> {
            if(isNeedToShow) {
                hud_logo_layout.setVisibility(View.VISIBLE);
            } else {
                hud_logo_layout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Example: 3 and "Red_Rock" become "ID 3: Red Rock" followed by a line with the current time
     * as dd.MM.yyyy HH:mm. Below API 26 the text is never changed.
     */
    void updateLogoText(int serverId, String serverName) {
        if (Build.VERSION.SDK_INT >= 26) {
            activity.runOnUiThread(() -> hud_logo_text.setText(String.format(
                    "ID %d: %s\n%s",
                    serverId,
                    serverName.replace("_", " "),
                    LocalDateTime.now().format(dateFormat)
            )));
        }
    }

    /**
     * show and hide set visibility directly, so they must be called on the UI thread.
     */
    public void show() {
        mInputLayout.setVisibility(View.VISIBLE);
    }

    public void hide() {
        mInputLayout.setVisibility(View.GONE);
    }

    /**
     * Touches views directly, so it must run on the UI thread. Food is always shown as 100%.
     */
    public void updateHud(int health, int armour, long money, int currentWeaponId, int stars, int ammo, int ammoInClip) {
        mHealth.setText(health + "%");
        mArmour.setText(armour + "%");
        mEat.setText("100%");

        // A comma is used as the grouping separator in groups of three, so 1234567 shows as
        // "1,234,567".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        DecimalFormat formatter = new DecimalFormat("###,###,###", symbols);
        mMoney.setText(Html.fromHtml("&#8381") + " " + formatter.format(money));

        // Looks up a drawable named weapon_<id>, e.g. weapon_24. getIdentifier returns 0 when no
        // drawable by that name exists.
        buttonWeapon.setImageResource(activity.getResources().getIdentifier(new Formatter().format("weapon_%d", currentWeaponId).toString(), "drawable", activity.getPackageName()));

        // The click goes to NvEventQueueActivity.getInstance() and not to the stored activity. The
        // listener is set again on every update.
        mInputLayout.findViewById(R.id.select_weapon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NvEventQueueActivity.getInstance().onWeaponChanged();
            }
        });

        // All stars are reset first, so a lower count turns off stars lit by an earlier call. A
        // count of 0 or below leaves all five off.
        for (int i = 0; i < mStarList.size(); i++) {
            mStarList.get(i).setImageResource(R.drawable.ic_starnew_off);
        }

        // The clamp matches the five entries in mStarList; e.g. 7 lights 5.
        if (stars > 5) stars = 5;
        for (int i = 0; i < stars; i++) {
            mStarList.get(i).setImageResource(R.drawable.ic_starnew_on);
        }

        // mMaxAmmoCount comes from ammoInClip on the first update that has ammo and again on the
        // first one after a weapon change. If only one of the two values is 0, the text and
        // visibility are left unchanged.
        if (ammo > 0 && ammoInClip > 0) {
            mAmmo.setVisibility(View.VISIBLE);
            // Example: the first update with ammo 30 and clip 30 shows "30/30", and a later one
            // with ammo 29 and clip 29 on the same weapon shows "29/30". The branch that hides the
            // text keeps mAmmoCount, so after that the clip size is recaptured only on a weapon
            // change.
            if (mAmmoCount == 0 || currentWeaponId != mAmmoWeaponId) mMaxAmmoCount = ammoInClip;
            mAmmoWeaponId = currentWeaponId;
            mAmmoCount = ammo;
            String ammoCount = mAmmoCount + "/" + mMaxAmmoCount;
            mAmmo.setText(ammoCount);
        } else if (ammo == 0 && ammoInClip == 0) {
            mAmmo.setVisibility(View.INVISIBLE);
        }
    }

    native void native_init();

    /**
     * Receives the converted X, Y and width; the converted height is not passed.
     */
    private native void setRadarSizes(float x, float y, float size);
}
