/*
 * Runs a case-opening screen with three panels (choose, rolling and result) that SetState switches
 * between. Callers fill up to fifteen item slots through SetItem, then StartRoulette starts an
 * animator whose frame updates hop a highlight across random unblocked slots and finally onto the
 * prize slot. When the animator reports its end, the result panel shows the prize's icon, name and
 * rarity tint through SetIcon and SetBlur. Button clicks report back through the battle-pass
 * manager's SendResponse, and isRoll makes the close and start buttons ignore clicks while a roll
 * runs. All view references and slot data share one Views holder that onDestroyView drops, and
 * posted callbacks check it for null before touching views.
 */
package com.renvotix.game.ui.newbattlepass;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.renvotix.game.R;
import com.renvotix.game.util.ButtonAnimator;
import com.renvotix.game.util.ImagesDatabase;
import com.renvotix.game.util.NormalValueAnimator;
import com.renvotix.game.util.SnapShotHelper;
import com.nvidia.devtech.NvEventQueueActivity;

import java.util.Random;

public class NbpCaseFragment extends Fragment
{
    /**
     * Single factory holder; callers build the fragment through Companion.newInstance().
     */
    public static final Companion Companion = new Companion();

    /**
     * Groups every view reference and per-slot value so they can all be released at once by
     * nulling viewsList; the slot arrays are indexed 0 to 14 by item position and state holds the
     * three panels.
     */
    public static class Views {
        LinearLayout buttonClose;
        TextView buttonGet;
        TextView buttonStart;
        LinearLayout[] state;
        ImageView[] rare;
        ImageView[] blocked;
        ImageView[] icons;
        ImageView[] selected;

        /**
         * Slot data written by SetItem and read again when the prize is displayed; an itemBlocked
         * value of 1 keeps a slot out of the random highlight.
         */
        String[] itemName;
        int[] itemRare;
        int[] itemBlocked;
        int[] itemType;
        int[] itemModel;

        ImageView blur;
        ImageView icon;
        TextView name;
        ImageView arrow;
        ImageView load;

        Animation rotateAnim;
        Animation scaleAnim;
        Animation scale2Anim;

        /**
         * Drives the roll and is nulled once the result is shown, so the end callback fills the
         * result panel at most once.
         */
        NormalValueAnimator mAnimator;
        public View mView = null;
    }

    Views viewsList = null;

    /**
     * True from the animator's start callback until its end callback.
     */
    boolean isRoll = false;

    /**
     * Highlight steps taken in the current roll: steps 0 to 14 pick random slots and step 15 lands
     * on the prize.
     */
    int rouletteCount;
    /**
     * Wall-clock time in milliseconds before which the next highlight step is not taken.
     */
    long rouletteTick;

    /**
     * Passed as the third argument of the start request.
     */
    int roulettePrize;

    /**
     * Slot currently highlighted; starts at 0 and ends equal to prizeItemId.
     */
    int rollId;
    /**
     * Slot the roll must stop on, set by StartRoulette.
     */
    int prizeItemId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Listeners are removed before cancel so cancelling can't call back into views that are
        // about to be released: the roll's animator and the arrow's pulse.
        if (viewsList.mAnimator != null) {
            viewsList.mAnimator.removeAllListeners();
            viewsList.mAnimator.removeAllUpdateListeners();
            viewsList.mAnimator.cancel();
            viewsList.mAnimator = null;
        }
        viewsList.scaleAnim.setAnimationListener(null);
        viewsList.scaleAnim.cancel();
        // With the holder cleared, runnables still queued by SetItem or SetIcon and late snapshot
        // callbacks return without touching released views.
        viewsList = null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)  {
        viewsList = new Views();

        // Not attached here; the fragment machinery attaches the returned view.
        var view = inflater.inflate(R.layout.nbp_case_fragment, container, false);
        viewsList.mView = view;

        viewsList.rotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        viewsList.scaleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.scale);
        viewsList.scale2Anim = AnimationUtils.loadAnimation(getContext(), R.anim.scale2);

        ImageView caseBlur = viewsList.mView.findViewById(R.id.nbp_case_blur);
        // The blur image is set here and later recoloured by SetBlur through its tint list.
        ImagesDatabase.SetImage(caseBlur, "nbp_item_gold_blur", getContext());

        // Three panels and fifteen slots; SetState and the roll loop index these arrays without
        // bounds checks.
        viewsList.state = new LinearLayout[3];
        viewsList.icons = new ImageView[15];
        viewsList.rare = new ImageView[15];
        viewsList.blocked = new ImageView[15];
        viewsList.selected = new ImageView[15];

        viewsList.itemName = new String[15];
        viewsList.itemRare = new int[15];
        viewsList.itemBlocked = new int[15];
        viewsList.itemType = new int[15];
        viewsList.itemModel = new int[15];

        Resources res = getContext().getResources();
        for (int i = 0; i < 3; i++) {
            // Panel ids are resolved by name, so the layout must define nbp_case_state_0 to
            // nbp_case_state_2; all start hidden and SetState(0) then shows the first.
            viewsList.state[i] = view.findViewById(res.getIdentifier("nbp_case_state_" + i, "id", getContext().getPackageName()));
            viewsList.state[i].setVisibility(View.GONE);
        }
        SetState(0);

        for (int i = 0; i < 15; i++) {
            // Each of the fifteen indices needs all four named ids in the layout, since the
            // lookups below call methods on the results directly.
            viewsList.rare[i] = view.findViewById(res.getIdentifier("nbp_case_item_rare_" + i, "id", getContext().getPackageName()));
            viewsList.blocked[i] = view.findViewById(res.getIdentifier("nbp_case_item_blocked_" + i, "id", getContext().getPackageName()));
            viewsList.icons[i] = view.findViewById(res.getIdentifier("nbp_case_item_icon_" + i, "id", getContext().getPackageName()));
            viewsList.selected[i] = view.findViewById(res.getIdentifier("nbp_case_item_selected_" + i, "id", getContext().getPackageName()));
            // Highlights stay hidden until the roll, and lock overlays until SetItem marks a slot
            // blocked.
            viewsList.selected[i].setVisibility(View.INVISIBLE);
            viewsList.blocked[i].setVisibility(View.INVISIBLE);
        }

        viewsList.blur = view.findViewById(R.id.nbp_case_blur);
        viewsList.arrow = view.findViewById(R.id.nbp_case_arrow);
        viewsList.load = view.findViewById(R.id.nbp_case_load);
        viewsList.icon = view.findViewById(R.id.nbp_case_icon);
        viewsList.name = view.findViewById(R.id.nbp_case_name);

        // The loading spinner rotates and the arrow starts its pulse.
        viewsList.load.startAnimation(viewsList.rotateAnim);
        viewsList.arrow.startAnimation(viewsList.scaleAnim);

        viewsList.scaleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restarting the same animation from its own end callback makes the arrow pulse
                // repeat until onDestroyView removes this listener.
                viewsList.arrow.startAnimation(viewsList.scaleAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        viewsList.buttonClose = view.findViewById(R.id.nbp_case_close_btn);
        viewsList.buttonClose.setOnTouchListener(new ButtonAnimator(getContext(), viewsList.buttonClose));
        viewsList.buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRoll) {
                    // Close sends the 0, 0, 0 response, but only when no roll is running.
                    NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(0, 0, 0);
                }
            }
        });

        viewsList.buttonGet = view.findViewById(R.id.nbp_case_get_btn);
        viewsList.buttonGet.setOnTouchListener(new ButtonAnimator(getContext(), viewsList.buttonGet));
        viewsList.buttonGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same response as close with no isRoll check; this button lives on the
                // result panel.
                NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(0, 0, 0);
            }
        });

        viewsList.buttonStart = view.findViewById(R.id.nbp_case_start_btn);
        viewsList.buttonStart.setOnTouchListener(new ButtonAnimator(getContext(), viewsList.buttonStart));
        viewsList.buttonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRoll) {
                    // Only sends the request; the highlight loop itself runs only when
                    // StartRoulette is called.
                    NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(4, 1, roulettePrize);
                }
            }
        });

        if (viewsList.mAnimator != null)
        {
            viewsList.mAnimator.removeAllListeners();
            viewsList.mAnimator.removeAllUpdateListeners();
            viewsList.mAnimator.cancel();
            viewsList.mAnimator = null;
        }
        // The 0 to 1 value is never read; the animator serves only as a per-frame clock for the
        // update listener below.
        viewsList.mAnimator = new NormalValueAnimator(0f, 1f);

        viewsList.mAnimator.addUpdateListener(new NormalValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(NormalValueAnimator animation) {
                // Runs every frame but acts only once the clock reaches rouletteTick, so steps are
                // spaced by time, not by frame rate.
                if (rouletteTick <= System.currentTimeMillis()) {
                    int nextSel;
                    // pick a random unblocked item different from the current one
                    while (true) {
                        // Drawn until the slot differs from the current highlight and is not
                        // blocked, so the highlight always visibly moves.
                        nextSel = new Random().nextInt(15);
                        if (rollId != nextSel) {
                            if (viewsList.itemBlocked[nextSel] != 1) {
                                break;
                            }
                        }
                    }

                    // Trace: StartRoulette sets the first step 1000 ms ahead; counts 0 to 14 hop
                    // to random slots every 500 ms, count 15 lands on prizeItemId and holds 2000
                    // ms, and count 16 stops the loop, about 10.5 seconds in all.
                    if (rouletteCount < 16) {
                        viewsList.selected[rollId].setVisibility(View.INVISIBLE);
                        if (rouletteCount < 15) {
                            rollId = nextSel;
                            rouletteTick = System.currentTimeMillis() + 500;
                        } else {
                            rollId = prizeItemId;
                            rouletteTick = System.currentTimeMillis() + 2000;
                        }
                        rouletteCount++;
                        viewsList.selected[rollId].setVisibility(View.VISIBLE);
                    }
                    else {
                        // Cancelling ends the roll early instead of waiting out the 60-second
                        // duration.
                        if (viewsList.mAnimator != null) {
                            viewsList.mAnimator.removeAllUpdateListeners();
                            viewsList.mAnimator.cancel();
                        }
                    }
                }

            }
        });
        viewsList.mAnimator.addListener(new NormalValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(NormalValueAnimator animator) {
                // Blocks the close and start buttons for the whole roll.
                isRoll = true;
            }

            @Override
            public void onAnimationEnd(NormalValueAnimator animator) {
                isRoll = false;

                // A null animator means the result was already shown, so this block runs once per
                // roll.
                if (viewsList.mAnimator != null) {
                    SetState(2);
                    // The grid highlight is cleared and the prize slot's icon, name and rarity
                    // tint fill the result panel.
                    viewsList.selected[rollId].setVisibility(View.INVISIBLE);
                    rollId = prizeItemId;


                    SetIcon(rollId);
                    viewsList.name.setText(viewsList.itemName[rollId]);
                    SetBlur(viewsList.itemRare[rollId]);

                    viewsList.mAnimator = null;
                }
            }
        });

        return viewsList.mView;
    }

    /**
     * state must be 0, 1 or 2; the other two panels are hidden first so exactly one shows.
     */
    public void SetState(int state) {
        viewsList.state[0].setVisibility(View.GONE);
        viewsList.state[1].setVisibility(View.GONE);
        viewsList.state[2].setVisibility(View.GONE);
        viewsList.state[state].setVisibility(View.VISIBLE);
    }

    /**
     * Maps rarity 0 to the none colour, 1 to purple, 2 to red and any other value to gold; for
     * example rare 5 gives the gold tint.
     */
    public void SetBlur(int rare) {
        ColorStateList colors;
        if (rare == 0) {
            colors = getContext().getResources().getColorStateList(R.color.nbp_none_blur);
        } else if (rare == 1) {
            colors = getContext().getResources().getColorStateList(R.color.nbp_purple_blur);
        } else if (rare == 2) {
            colors = getContext().getResources().getColorStateList(R.color.nbp_red_blur);
        } else {
            colors = getContext().getResources().getColorStateList(R.color.nbp_gold_blur);
        }

        viewsList.blur.setImageTintList(colors);
    }

    /**
     * i must be 0 to 14; the data is stored at once, while the visuals are applied later on the UI
     * thread, and a blocked overlay once shown is never hidden again here.
     */
    public void SetItem(int i, int type, int model, String name, int rare, int blocked) {
        viewsList.itemType[i] = type;
        viewsList.itemModel[i] = model;
        viewsList.itemName[i] = name;
        viewsList.itemRare[i] = rare;
        viewsList.itemBlocked[i] = blocked;

        if (blocked == 1) {
            viewsList.blocked[i].setVisibility(View.VISIBLE);
        }

        // Posted so the work runs after the view is laid out; viewsList is checked again because
        // the fragment may be destroyed before the runnable runs.
        viewsList.mView.post(new Runnable() {
            @Override
            public void run() {
                if (viewsList == null)
                    return;

                viewsList.rare[i].post(new Runnable() {
                    @Override
                    public void run() {
                        if (viewsList == null)
                            return;

                        // Same rarity split as SetBlur (0, 1, 2, anything else); itemRare is read
                        // when the runnable runs, so a later SetItem for the same slot decides the
                        // background.
                        var drawable = viewsList.itemRare[i] == 0 ? ContextCompat.getDrawable(getContext(), R.drawable.nbp_case_none_bg_mini)
                                : viewsList.itemRare[i] == 1 ? ContextCompat.getDrawable(getContext(), R.drawable.nbp_case_bg_mini)
                                : viewsList.itemRare[i] == 2 ? ContextCompat.getDrawable(getContext(), R.drawable.nbp_case_bg_red)
                                : ContextCompat.getDrawable(getContext(), R.drawable.nbp_case_bg_gold);
                        viewsList.rare[i].setBackground(drawable);
                    }
                });

                // RENDER_TYPE_NONE takes a static drawable keyed by model; every other type is
                // rendered as a snapshot bitmap.
                if (type == SnapShotHelper.RENDER_TYPE_NONE) {
                    viewsList.icons[i].setVisibility(View.VISIBLE);

                    viewsList.icons[i].clearAnimation();
                    // The icon starts transparent and fades in over 300 ms once its image is set.
                    viewsList.icons[i].setAlpha(0f);
                    viewsList.icons[i].setImageResource(ImagesDatabase.Get(model));
                    viewsList.icons[i].animate().alpha(1f).setDuration(300);
                } else {
                    var renderer = ((NvEventQueueActivity)getContext()).getSnapShotHelper();

                    viewsList.icons[i].setVisibility(View.VISIBLE);
                    viewsList.icons[i].clearAnimation();
                    viewsList.icons[i].setAlpha(0f);
                    // The rendered bitmap is applied through runOnUiThread and dropped if the view
                    // was destroyed in the meantime.
                    renderer.RequestSnapShot(type, model, 1, 1,
                            20.0f, 180, 45.0f, 0.78f,
                            0, 0, "", 1, new SnapShotHelper.SnapShotListener() {
                                @Override
                                public void OnRenderComplete(final Bitmap bitmap, int page, int slot) {
                                    NvEventQueueActivity.getInstance().runOnUiThread(new Runnable() {
                                        public void run() {
                                            if (viewsList != null) {
                                                viewsList.icons[i].setImageBitmap(bitmap);

                                                viewsList.icons[i].clearAnimation();
                                                viewsList.icons[i].animate().alpha(1f).setDuration(300);
                                            }
                                        }
                                    });
                                }
                            });
                }
            }
        });
    }

    /**
     * item is the prize slot index 0 to 14; the animator runs at most 60 seconds, but the tick
     * handler stops it after the 16th step, and the first step is due 1000 ms after this call.
     */
    public void StartRoulette(int item) {
        prizeItemId = item;
        rouletteCount = 0;
        viewsList.mAnimator.setInterpolator(new LinearInterpolator());
        viewsList.mAnimator.setDuration(60000);
        viewsList.mAnimator.start();

        rouletteTick = System.currentTimeMillis() + 1000;

        // Switches to the rolling panel while the highlight moves over the grid.
        SetState(1);
    }

    /**
     * Fills the result panel's large icon from the slot data stored by SetItem, picking a drawable
     * or a rendered snapshot the same way SetItem does.
     */
    public void SetIcon(int item) {
        viewsList.icon.post(new Runnable() {
            @Override
            public void run() {
                if (viewsList == null)
                    return;

                if (viewsList.itemType[item] == SnapShotHelper.RENDER_TYPE_NONE) {
                    viewsList.icon.setVisibility(View.VISIBLE);

                    viewsList.icon.clearAnimation();
                    viewsList.icon.setAlpha(0f);
                    viewsList.icon.setImageResource(ImagesDatabase.Get(viewsList.itemModel[item]));
                    viewsList.icon.animate().alpha(1f).setDuration(300);
                } else {
                    var renderer = ((NvEventQueueActivity)getContext()).getSnapShotHelper();

                    viewsList.icon.setVisibility(View.VISIBLE);
                    viewsList.icon.clearAnimation();
                    viewsList.icon.setAlpha(0f);
                    renderer.RequestSnapShot(viewsList.itemType[item], viewsList.itemModel[item], 1, 1, 20.0f, 180, 45.0f, 0.78f, 0, 0, "", 1, new SnapShotHelper.SnapShotListener() {
                        @Override
                        public void OnRenderComplete(final Bitmap bitmap, int page, int slot) {
                            NvEventQueueActivity.getInstance().runOnUiThread(new Runnable() {
                                public void run() {
                                    if (viewsList != null) {
                                        viewsList.icon.setImageBitmap(bitmap);
                                        viewsList.icon.clearAnimation();
                                        viewsList.icon.animate().alpha(1f).setDuration(300);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    public static final class Companion {
        /**
         * Returns a fragment with an empty arguments bundle; all content arrives later through
         * SetItem and StartRoulette.
         */
        public final NbpCaseFragment newInstance() {
            var fragment = new NbpCaseFragment();
            var args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
