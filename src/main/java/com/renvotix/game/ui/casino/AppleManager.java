/*
 * Runs a casino "apple" board of ROWS_COUNT rows with ITEMS_PER_ROW tiles each, plus a bet field,
 * start and stop buttons and a win readout. One integer state drives everything: -1 is idle, and
 * values from 0 up mark the row the player must pick from. SetState rebuilds buttons, input, row
 * alphas and click listeners from that state. The native startBet, stopBet, selectApple and close
 * send the player's actions out, and Start, Stop and ProcessBid move the state forward.
 * onCreateView must have filled the view fields and mRows before any of these run, since SetState
 * uses all of them.
 */
package com.renvotix.game.ui.casino;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.renvotix.game.R;
import com.renvotix.game.ui.AndroidUI;
import com.renvotix.game.util.ButtonAnimator;
import com.renvotix.game.util.CustomTypefaceSpan;
import com.renvotix.game.util.GlobalViewsZ;
import com.renvotix.launcher.Utils;
import com.nvidia.devtech.NvEventQueueActivity;

public class AppleManager extends AndroidUI
{
    static final int ITEMS_PER_ROW = 5;
    static final int ROWS_COUNT = 10;
    /**
     * Indexed by the state, and has one more entry than ROWS_COUNT so every state from 0 to
     * ROWS_COUNT has a payout factor; for example state 4 pays 1.5 times the bid.
     */
    static final float[] MULTIPLIERS = new float[]
    { 1, 1.1f, 1.2f, 1.3f, 1.5f, 2, 3, 4, 5, 8, 10 };

    private static class AppleRow
    {
        private static class AppleItem
        {
            FrameLayout mLayout;
            ImageView mBg;
            ImageView mImage;
        }

        FrameLayout mLayout;
        AppleItem[] mItems = new AppleItem[ITEMS_PER_ROW];
        ImageView mSelected;
        TextView mTextX;
    }

    /**
     * Filled only in onCreateView; SetState walks every row, so calling it earlier fails on the
     * empty slots.
     */
    private final AppleRow[] mRows = new AppleRow[ROWS_COUNT];

    /**
     * Parsed from mInput and kept non-negative; the start button is armed only when it is at least
     * 1000.
     */
    public int mCurrentBid = 0;
    /**
     * -1 means no round is running; 0 to ROWS_COUNT - 1 is the active row; ROWS_COUNT means every
     * row has been passed.
     */
    private int mCurrentState = -1;

    private TextView mBetText;
    private TextView mWinText;
    private EditText mInput;
    private FrameLayout mStart;
    private ImageView mStartBg;
    private FrameLayout mStop;
    private ImageView mStopBg;

    public AppleManager(NvEventQueueActivity contextUI)
    {
        super(contextUI);
    }

    public void Show()
    {
        super.showView();
        if (isShow())
        {
            Utils.ShowLayout(mViewUI, true);

            // Passing stopped as true also repaints every tile as a plain yellow apple and hides
            // the win text, so a reopened panel shows a clean board.
            SetState(-1, false, true);
        }
    }

    public void Hide()
    {
        Utils.HideLayout(mViewUI, true);

        super.hideView();
    }

    public native void startBet(int bid);

    public native void stopBet();

    public native void selectApple(int row, int item);

    public void Start()
    {
        // State 0 makes the first row the clickable one, and stopped clears any tiles revealed in
        // the last round.
        SetState(0, false, true);
    }

    public void Stop()
    {
        // Returns to idle without resetting tiles, so the revealed board and the win text stay
        // visible after the round ends.
        SetState(-1, false, false);
    }

    public void ProcessBid(int row, int item, boolean isMine, int newState)
    {
        // SetState runs first and, with stopped false, leaves tile images alone, so the tile
        // painted below keeps its red bomb or green apple look.
        SetState(newState, isMine, false);

        mRows[row].mItems[item].mBg.setImageResource(isMine ? R.drawable.casino_item_bg_red : R.drawable.casino_item_bg_green);
        mRows[row].mItems[item].mImage.setImageResource(isMine ? R.drawable.ic_casino_bomb : R.drawable.ic_casino_apple_green);
    }

    public void SetState(int state, boolean bomb, boolean stopped)
    {
        mCurrentState = state;

        // In the idle state the bid is read again from the field; a zero or unparsable bid clears
        // the field, and any other bid is written back in normalised form, so "007" becomes "7".
        if (mCurrentState == -1)
        {
            mCurrentBid = 0;

            try
            {
                mCurrentBid = Integer.parseInt(mInput.getText().toString());
                if (mCurrentBid < 0)
                {
                    mCurrentBid = 0;
                }
            }
            catch (NumberFormatException ex)
            {
                // invalid input leaves the bid at zero
            }

            if (mCurrentBid == 0)
            {
                mBetText.setVisibility(View.INVISIBLE);
                mInput.setText("");
            }
            else
            {
                mBetText.setVisibility(View.VISIBLE);

                SpannableString s = new SpannableString("Сумма ставки: " + Utils.convertToReadableValue(mCurrentBid));
                // The span starts at 14, the length of the label before the amount, so only the
                // number is set in the bold font.
                s.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(mContextUI, R.font.ttnorms_bold)), 14, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBetText.setText(s);
                mInput.setText(String.valueOf(mCurrentBid));
            }
        }

        if (mCurrentState != -1)
        {
            mWinText.setVisibility(View.VISIBLE);
            // Payout is the bid times the factor for the current state, rounded; for example a bid
            // of 2000 at state 5 shows 2000 × 2 = 4000, and a bomb shows 0.
            SpannableString s = new SpannableString(
                    "Ваш выигрыш: " + (bomb
                            ? 0
                            : Utils.convertToReadableValue(Math.round(mCurrentBid * MULTIPLIERS[mCurrentState]))));
            s.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(mContextUI, R.font.ttnorms_bold)), 13, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mWinText.setText(s);
        }
        else if (stopped)
        {
            mWinText.setVisibility(View.INVISIBLE);
        }

        // Only idle or a finished board lets the player edit the bid and press start; a bid of 999
        // leaves start dimmed to 0.12 alpha with no listener. Stop is always dimmed here.
        if (mCurrentState == -1 || mCurrentState == ROWS_COUNT)
        {
            mInput.setEnabled(true);
            mInput.setFocusable(true);
            mInput.setFocusableInTouchMode(true);

            mStartBg.clearAnimation();
            if (mCurrentBid >= 1000)
            {
                mStartBg.animate().alpha(1.0f).setDuration(150).start();
                mStart.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        startBet(mCurrentBid);
                    }
                });
            }
            else
            {
                mStartBg.animate().alpha(0.12f).setDuration(150).start();
                mStart.setOnClickListener(null);
            }

            mStopBg.clearAnimation();
            mStopBg.animate().alpha(0.12f).setDuration(150).start();
            mStop.setOnClickListener(null);
        }
        else
        {
            // During a round the bid is locked, the soft keyboard is closed, start is disabled and
            // only stop is active.
            mInput.setEnabled(false);
            mInput.setFocusable(false);
            mInput.setFocusableInTouchMode(false);

            hideKeyboard();

            mStartBg.clearAnimation();
            mStartBg.animate().alpha(0.12f).setDuration(150).start();
            mStart.setOnClickListener(null);

            mStopBg.clearAnimation();
            mStopBg.animate().alpha(1.0f).setDuration(150).start();
            mStop.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    stopBet();
                }
            });
        }

        // Rows below the current state fade to 0.25 alpha as passed, the current row gets its
        // selection highlight and click listeners, and all others get none; after a bomb no row is
        // highlighted or clickable and every row returns to full alpha.
        for (int r = 0; r < ROWS_COUNT; r++)
        {
            mRows[r].mLayout.clearAnimation();
            if (r < mCurrentState && !bomb)
            {
                mRows[r].mLayout.animate().alpha(0.25f).setDuration(150).start();
            }
            else
            {
                mRows[r].mLayout.animate().alpha(1.0f).setDuration(150).start();
            }

            mRows[r].mSelected.clearAnimation();
            if (r == mCurrentState && !bomb)
            {
                mRows[r].mSelected.animate().alpha(1.0f).setDuration(150).start();
            }
            else
            {
                mRows[r].mSelected.animate().alpha(0.0f).setDuration(150).start();
            }

            for (int i = 0; i < ITEMS_PER_ROW; i++)
            {
                if (r == mCurrentState && !bomb)
                {
                    // Copies of the loop counters, because the anonymous listener can only capture
                    // effectively final locals.
                    int finalR = r;
                    int finalI = i;
                    mRows[r].mItems[i].mLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            selectApple(finalR, finalI);
                        }
                    });
                }
                else
                {
                    mRows[r].mItems[i].mLayout.setOnClickListener(null);
                }

                // Reset of every tile to the neutral background and yellow apple, done only when a
                // round is being cleared rather than advanced.
                if (stopped)
                {
                    mRows[r].mItems[i].mBg.setImageResource(R.drawable.casino_item_bg);
                    mRows[r].mItems[i].mImage.setImageResource(R.drawable.ic_casino_apple_yellow);
                }
            }
        }
    }

    @Override
    public void onCreateView()
    {
        // The isShow guard keeps the layout from being inflated and added to the front layer a
        // second time. The view is sized to a fixed width, centred, and left GONE until Show makes
        // it visible.
        if (!isShow())
        {
            LayoutInflater inflater = (LayoutInflater) NvEventQueueActivity.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mViewUI = (ViewGroup) inflater.inflate(R.layout.casino_apple, null);
            NvEventQueueActivity.getInstance().getFrontUILayout().addView(mViewUI, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewUI.getLayoutParams();
            layoutParams.width = NvEventQueueActivity.getInstance().getResources().getDimensionPixelSize(R.dimen._435sdp);
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            mViewUI.setLayoutParams(layoutParams);
            mViewUI.setZ(GlobalViewsZ.CASINO_APPLE);

            mBetText = mViewUI.findViewById(R.id.apple_bet);
            mWinText = mViewUI.findViewById(R.id.apple_win);
            final ImageView close = mViewUI.findViewById(R.id.apple_close);

            for (int r = 0; r < ROWS_COUNT; r++)
            {
                mRows[r] = new AppleRow();
                // Row views are looked up by the names "apple_row_0" up to "apple_row_9". Tiles
                // are searched inside each row, so every row can reuse the same
                // "apple_row_apple_0" to "apple_row_apple_4" ids.
                mRows[r].mLayout = mViewUI.findViewById(mContextUI.getResources().getIdentifier("apple_row_" + r, "id", mContextUI.getPackageName()));
                mRows[r].mSelected = mRows[r].mLayout.findViewById(R.id.apple_selected);
                mRows[r].mTextX = mRows[r].mLayout.findViewById(R.id.apple_row_x);
                for (int i = 0; i < ITEMS_PER_ROW; i++)
                {
                    mRows[r].mItems[i] = new AppleRow.AppleItem();
                    mRows[r].mItems[i].mLayout = mRows[r].mLayout.findViewById(mContextUI.getResources().getIdentifier("apple_row_apple_" + i, "id", mContextUI.getPackageName()));
                    mRows[r].mItems[i].mLayout.setOnTouchListener(new ButtonAnimator(mContextUI, mRows[r].mItems[i].mLayout));
                    mRows[r].mItems[i].mBg = mRows[r].mItems[i].mLayout.findViewById(R.id.apple_row_apple_bg);
                    mRows[r].mItems[i].mImage = mRows[r].mItems[i].mLayout.findViewById(R.id.apple_row_apple_image);
                }
            }

            mInput = mViewUI.findViewById(R.id.apple_input);
            mStart = mViewUI.findViewById(R.id.apple_start);
            mStartBg = mViewUI.findViewById(R.id.apple_start_bg);
            mStop = mViewUI.findViewById(R.id.apple_stop);
            mStopBg = mViewUI.findViewById(R.id.apple_stop_bg);

            mInput.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int before, int count)
                {
                    // N/I
                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count)
                {
                    // N/I
                }

                @Override
                public void afterTextChanged(Editable editable)
                {
                    // Edits made while the field is disabled are ignored; this covers the whole
                    // round, including text that SetState writes into a field that is still
                    // locked.
                    if (!mInput.isEnabled())
                    {
                        return;
                    }

                    // Same parsing and clamping as in SetState, except the text is left as typed.
                    // It only updates the bet label and arms or disarms start.
                    mCurrentBid = 0;

                    try
                    {
                        mCurrentBid = Integer.parseInt(mInput.getText().toString());
                        if (mCurrentBid < 0)
                        {
                            mCurrentBid = 0;
                        }
                    }
                    catch (NumberFormatException ex)
                    {
                        // invalid input leaves the bid at zero
                    }

                    if (mCurrentBid == 0)
                    {
                        mBetText.setVisibility(View.INVISIBLE);
                    }
                    else
                    {
                        mBetText.setVisibility(View.VISIBLE);

                        SpannableString s = new SpannableString("Сумма ставки: " + Utils.convertToReadableValue(mCurrentBid));
                        s.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(mContextUI, R.font.ttnorms_bold)), 14, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mBetText.setText(s);
                    }

                    mStartBg.clearAnimation();
                    if (mCurrentBid >= 1000)
                    {
                        mStartBg.animate().alpha(1.0f).setDuration(150).start();
                        mStart.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                startBet(mCurrentBid);
                            }
                        });
                    }
                    else
                    {
                        mStartBg.animate().alpha(0.12f).setDuration(150).start();
                        mStart.setOnClickListener(null);
                    }
                }
            });

            mStart.setOnTouchListener(new ButtonAnimator(mContextUI, mStart));
            mStop.setOnTouchListener(new ButtonAnimator(mContextUI, mStop));
            close.setOnTouchListener(new ButtonAnimator(mContextUI, close));

            close.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The native close runs before the panel is hidden.
                    close();
                    Hide();
                }
            });

            // Starts from the idle state with no bid, matching what Show then applies through
            // SetState.
            mCurrentBid = 0;
            mCurrentState = -1;

            mViewUI.setVisibility(View.GONE);
        }
    }

    private void hideKeyboard()
    {
        // Acts only when the activity has a focused view, whose window token the keyboard is
        // hidden from.
        if (mContextUI.getCurrentFocus() != null)
        {
            InputMethodManager imm = (InputMethodManager) mContextUI.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mContextUI.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public native void close();

}
