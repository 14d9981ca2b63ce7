/*
 * Drives a three-reel slot panel. The player types a bet, and the start button becomes active only
 * for bets in range; pressing it reports the bet through a native call. Start then gives each reel
 * adapter its symbols, works out a scroll target for each reel, and runs a six-second animator
 * that scrolls the reels through their layout managers so they stop one after another.
 * SetSpinStatus is the shared gate: it locks the input during a spin and refreshes the bet text
 * and the start button from mCurrentBid and mSpinStatus.
 */
package com.renvotix.game.ui.casino;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.renvotix.game.R;
import com.renvotix.game.ui.AndroidUI;
import com.renvotix.game.util.ButtonAnimator;
import com.renvotix.game.util.CustomRecyclerView;
import com.renvotix.game.util.CustomTypefaceSpan;
import com.renvotix.game.util.NormalValueAnimator;
import com.renvotix.launcher.Utils;
import com.nvidia.devtech.NvEventQueueActivity;

import java.util.ArrayList;
import java.util.Random;

public class JackpotManager extends AndroidUI
{
	/**
	 * Index i of these three arrays belongs to reel i. onCreateView fills all three together, and
	 * Start and the animator read them by the same index.
	 */
	private final JackpotAdapter[] mAdapters = new JackpotAdapter[3];
	private final LinearLayoutManager[] mLayoutManagers = new LinearLayoutManager[3];

	private final CustomRecyclerView[] mRecyclers = new CustomRecyclerView[3];
	private FrameLayout mStart;
	private ImageView mStartBg;
	private ImageView mSelected;
	private EditText mInput;
	/**
	 * Holds the last bet that parsed. It keeps its value while the input holds text that does not
	 * parse, such as an empty field.
	 */
	private int mCurrentBid = 0;
	private TextView mTextBet;
	private LinearLayout mTextBetLayout;
	private TextView mTextWin;
	private LinearLayout mTextWinLayout;
	/**
	 * True while the reels spin; it blocks both the start button and the input.
	 */
	private boolean mSpinStatus = false;

	private NormalValueAnimator mAnimator;

	public JackpotManager(NvEventQueueActivity context)
	{
		super(context);
	}

	public void Show()
	{
		super.showView();
		// The spin lock and controls are reset only when the base class reports the view as shown.
		if (isShow())
		{
			SetSpinStatus(false);
			Utils.ShowLayout(mViewUI, true);
		}
	}

	public void Hide()
	{
		Utils.HideLayout(mViewUI, true);
		super.hideView();
	}

	/**
	 * When selected is not -1, it becomes the second symbol on every reel and is highlighted at
	 * the end. win_amount is shown once the reels stop.
	 */
	public void Start(int selected, int win_amount)
	{
		if (isShow())
		{
			SetSpinStatus(true);

			// Builds three random triples. Element i of each triple goes to reel i, so each triple
			// spans the three reels.
			final ArrayList<Integer>[] values = new ArrayList[3];
			for (int i = 0; i < 3; i++)
			{
				values[i] = generateRandomUniques();
			}

			for (int i = 0; i < 3; i++)
			{
				final int pos = mLayoutManagers[i].findFirstVisibleItemPosition();
				// The reels travel 100, 120 and 140 items ahead respectively, so later reels spin
				// further.
				final int pos_next = pos + 100 + i * 20;
				// Positions are pixels along the strip: the item index times the per-item step,
				// which is the _49sdp and _25sdp dimensions added together.
				final float pos_start = pos * (mContextUI.getResources().getDimensionPixelSize(R.dimen._49sdp) + mContextUI.getResources().getDimensionPixelSize(R.dimen._25sdp));
				// The end position shifts the target back by half the _197sdp dimension and
				// forward by one _25sdp. For example, with a 100 px step, a 200 px half and 30 px
				// for _25sdp, pos_next 120 gives 12000 - 200 + 30 = 11830.
				final float pos_end = (pos_next * (mContextUI.getResources().getDimensionPixelSize(R.dimen._49sdp) + mContextUI.getResources().getDimensionPixelSize(R.dimen._25sdp))) - (mContextUI.getResources().getDimensionPixelSize(R.dimen._197sdp) / 2) + mContextUI.getResources().getDimensionPixelSize(R.dimen._25sdp);
				// When selected is -1, the second argument comes from the random triple values[1],
				// whose three values are not all equal.
				mAdapters[i].SetPictures(values[0].get(i), (selected != -1 ? selected : values[1].get(i)), values[2].get(i));
				mAdapters[i].SetPosition(pos_next, pos_start, pos_end);
			}
			// Listeners are removed before cancelling, so the previous spin's end handler cannot
			// unlock the input or show a win during this spin.
			if (mAnimator != null)
			{
				mAnimator.removeAllListeners();
				mAnimator.removeAllUpdateListeners();
				mAnimator.cancel();
			}
			// Runs from 0 to 6 over 6000 ms with a linear interpolator, so the animated value
			// equals the elapsed seconds.
			mAnimator = new NormalValueAnimator(0.0f, 6.0f);
			mAnimator.addUpdateListener(new NormalValueAnimator.AnimatorUpdateListener()
			{
				@Override
				public void onAnimationUpdate(NormalValueAnimator animation)
				{
					float value = animation.getAnimatedValue();
					for (int i = 0; i < 3; i++)
					{
						// Reel i finishes when the value reaches 3 + i: reel 0 at 3 s, reel 1 at 4
						// s and reel 2 at 5 s. The clamp holds each reel at its end until the
						// animator stops at 6 s; at value 4.5, for example, the progresses are 1,
						// 1 and 0.9.
						float progress = (value / (3 + i));
						if (progress > 1.0f)
							progress = 1.0f;
						final float pos = mAdapters[i].GetPosStart() + ((mAdapters[i].GetPosEnd() - mAdapters[i].GetPosStart()) * progress);
						// Splits the pixel position into an item index and the remainder within
						// that item. With a 100 px step, 2550 gives index 25 and offset 50, which
						// is scrolled as (25, -50).
						final int pos_view = (int) Math.floor(pos / (mContextUI.getResources().getDimensionPixelSize(R.dimen._49sdp) + mContextUI.getResources().getDimensionPixelSize(R.dimen._25sdp)));
						final int pos_offset = (int) (pos - (pos_view * (mContextUI.getResources().getDimensionPixelSize(R.dimen._49sdp) + mContextUI.getResources().getDimensionPixelSize(R.dimen._25sdp))));
						mLayoutManagers[i].scrollToPositionWithOffset(pos_view, -pos_offset);
					}
				}
			});
			mAnimator.addListener(new NormalValueAnimator.AnimatorListener()
			{
				@Override
				public void onAnimationStart(NormalValueAnimator animation)
				{

				}

				@Override
				public void onAnimationEnd(NormalValueAnimator animation)
				{
					for (int i = 0; i < 3; i++)
					{
						// Places each reel at its full end position, which is the progress-1 case
						// of the update formula.
						final float pos = mAdapters[i].GetPosStart() + ((mAdapters[i].GetPosEnd() - mAdapters[i].GetPosStart()));
						final int pos_view = (int) Math.floor(pos / (mContextUI.getResources().getDimensionPixelSize(R.dimen._49sdp) + mContextUI.getResources().getDimensionPixelSize(R.dimen._25sdp)));
						final int pos_offset = (int) (pos - (pos_view * (mContextUI.getResources().getDimensionPixelSize(R.dimen._49sdp) + mContextUI.getResources().getDimensionPixelSize(R.dimen._25sdp))));
						mLayoutManagers[i].scrollToPositionWithOffset(pos_view, -pos_offset);
					}
					// This must run before the win is shown. UpdateBetText hides the win layout
					// and UpdateStartButton fades the highlight out, so the two steps below have
					// to come after this call.
					SetSpinStatus(false);

					mTextWinLayout.setVisibility(View.VISIBLE);
					mTextWin.setText(Utils.convertToReadableValue(win_amount));

					if (selected != -1)
					{
						mSelected.clearAnimation();
						mSelected.animate().alpha(1.0f).setDuration(300).start();
					}
				}
			});
			mAnimator.setInterpolator(new LinearInterpolator());
			mAnimator.setDuration(6000);
			mAnimator.start();
		}
	}

	/**
	 * The text watcher also calls this with the unchanged status, only to refresh the bet text and
	 * the button.
	 */
	public void SetSpinStatus(boolean status)
	{
		mSpinStatus = status;
		if (mSpinStatus)
		{
			mTextWinLayout.setVisibility(View.INVISIBLE);
			mInput.setEnabled(false);
			mInput.setFocusable(false);
			mInput.setFocusableInTouchMode(false);
			hideKeyboard();
		}
		else
		{
			mInput.setEnabled(true);
			mInput.setFocusable(true);
			mInput.setFocusableInTouchMode(true);
		}
		UpdateBetText();
		UpdateStartButton();
	}

	public void UpdateBetText()
	{
		try
		{
			// A parse failure leaves mCurrentBid at its previous value; a negative result is
			// raised to 0.
			mCurrentBid = Integer.parseInt(mInput.getText().toString());
			if (mCurrentBid < 0)
				mCurrentBid = 0;
		}
		catch (NumberFormatException e)
		{

		}
		// Any edit or status change hides the last win amount.
		mTextWinLayout.setVisibility(View.INVISIBLE);
		if (mCurrentBid < 0)
		{
			mTextBetLayout.setVisibility(View.INVISIBLE);
		}
		else
		{
			mTextBetLayout.setVisibility(View.VISIBLE);
			mTextBet.setText(Utils.convertToReadableValue(mCurrentBid));
		}
	}

	public void UpdateStartButton()
	{
		mStartBg.clearAnimation();
		// A bet from 1000 to 10000000 inclusive, with no spin running, gets an active button that
		// sends returnJackpotManager(1, bet). Anything else dims the button to 0.3 and removes its
		// click listener.
		if (mCurrentBid >= 1000 && mCurrentBid <= 10000000 && !mSpinStatus)
		{
			mStartBg.animate().alpha(1.0f).setDuration(150).start();
			mStart.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// mCurrentBid is read when the button is clicked, not when the listener was
					// set.
					returnJackpotManager(1, mCurrentBid);
				}
			});
		}
		else
		{
			mStartBg.animate().alpha(0.3f).setDuration(150).start();
			mStart.setOnClickListener(null);
		}

		// Each refresh fades the selected-symbol highlight out; only the end of a spin fades it
		// back in.
		mSelected.clearAnimation();
		mSelected.animate().alpha(0.0f).setDuration(300).start();
	}

	public void OnDisconnectNotification()
	{
		hideView();
	}

	public boolean IsDisableTouch()
	{
		return isShow();
	}

	@Override
	public void onCreateView()
	{
		// Skips building a second copy while the panel is already showing.
		if (isShow())
			return;

		LayoutInflater layoutInflater = (LayoutInflater) NvEventQueueActivity.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mViewUI = (ViewGroup) layoutInflater.inflate(R.layout.casino_jackpot, null);
		NvEventQueueActivity.getInstance().getFrontUILayout().addView(mViewUI, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

		// Replaces the match-parent size given to addView with a fixed _467sdp width and content
		// height, centred.
		final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mViewUI.getLayoutParams();
		params.width = NvEventQueueActivity.getInstance().getResources().getDimensionPixelSize(R.dimen._467sdp);
		params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.CENTER;
		mViewUI.setLayoutParams(params);

		final FrameLayout close = mViewUI.findViewById(R.id.btn_close);
		final TextView name = mViewUI.findViewById(R.id.name);
		mTextBetLayout = mViewUI.findViewById(R.id.text_bet_layout);
		mTextBet = mViewUI.findViewById(R.id.text_bet);
		mTextWinLayout = mViewUI.findViewById(R.id.text_win_layout);
		mTextWin = mViewUI.findViewById(R.id.text_win);
		mSelected = mViewUI.findViewById(R.id.image_selected);
		mInput = mViewUI.findViewById(R.id.input);
		mStart = mViewUI.findViewById(R.id.btn_start);
		mStartBg = mViewUI.findViewById(R.id.btn_start_bg);

		for (int i = 0; i < 3; i++)
		{
			// The reels are looked up by name as recycler_0 to recycler_2, matching the array
			// index.
			mRecyclers[i] = mViewUI.findViewById(mContextUI.getResources().getIdentifier("recycler_" + i, "id", mContextUI.getPackageName()));
			SimpleItemAnimator animator = (SimpleItemAnimator) mRecyclers[i].getItemAnimator();
			if (animator != null)
			{
				// Turning off change animations keeps item rebinds from cross-fading while the
				// reels scroll.
				animator.setSupportsChangeAnimations(false);
				mRecyclers[i].setItemAnimator(animator);
			}
			// Uses a vertical layout with reverse layout enabled, so item positions count from the
			// bottom.
			mLayoutManagers[i] = new LinearLayoutManager(mContextUI, LinearLayoutManager.VERTICAL, true);
			mRecyclers[i].setLayoutManager(mLayoutManagers[i]);
			mAdapters[i] = new JackpotAdapter(this, mContextUI);
			mRecyclers[i].setAdapter(mAdapters[i]);
			// User scrolling is off, so the reels move only through scrollToPositionWithOffset
			// from the animator.
			mRecyclers[i].setEnableScrolling(false);
		}

		mStart.setOnTouchListener(new ButtonAnimator(mContextUI, mStart));
		close.setOnTouchListener(new ButtonAnimator(mContextUI, close));

		close.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// A value of 0 with bet 0 reports a close.
				returnJackpotManager(0, 0);
			}
		});
		mInput.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable arg0)
			{
				// While a spin has the input disabled, edits are ignored. Otherwise the current
				// status is re-applied to refresh the bet text and the button.
				if (mInput.isEnabled() == true)
				{
					SetSpinStatus(mSpinStatus);
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}
		});

		SpannableString spannable = new SpannableString("777ackpot");
		Typeface boldFont = ResourcesCompat.getFont(mContextUI, R.font.ttnorms_bold);
		// The bold font and white colour apply from index 3 to the end; the first three characters
		// keep the layout's style.
		spannable.setSpan(new CustomTypefaceSpan(boldFont), 3, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 3, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		name.setText(spannable);

		// Sets the initial state: highlight hidden, no spin, zero bet, and the view hidden until
		// Show reveals it.
		mSelected.setAlpha(0.0f);
		mSpinStatus = false;
		mCurrentBid = 0;
		mViewUI.setVisibility(View.GONE);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Listeners are dropped before cancelling so no handler of the running spin touches the
		// destroyed views.
		if (mAnimator != null)
		{
			mAnimator.removeAllListeners();
			mAnimator.removeAllUpdateListeners();
			mAnimator.cancel();
			mAnimator = null;
		}
	}

	private void hideKeyboard()
	{
		// The keyboard is closed through the focused view's window token; with nothing focused,
		// nothing is done.
		if (mContextUI.getCurrentFocus() != null)
		{
			InputMethodManager imm = (InputMethodManager) mContextUI.getSystemService(NvEventQueueActivity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mContextUI.getCurrentFocus().getWindowToken(), 0);
		}
	}

	private final Random rand = new Random();

	// Three random symbols that are never all the same
	public ArrayList<Integer> generateRandomUniques()
	{
		ArrayList<Integer> symbols = new ArrayList<>();
		boolean allSame = true;
		for (int i = 0; i < 3; i++)
		{
			// Symbols range from 0 to 4.
			int value = rand.nextInt(5);
			// allSame stays true only if every value matches the one before it.
			if ((i > 0) && (value != symbols.get(i - 1)))
				allSame = false;
			symbols.add(value);
		}
		if (allSame)
		{
			ArrayList<Integer> others = new ArrayList<>();
			for (int i = 0; i < 5; i++)
			{
				others.add(i);
			}
			// symbols.get(0) is an Integer, so this removes by value, not by index. For example,
			// [2,2,2] leaves [0,1,3,4].
			others.remove(symbols.get(0));
			// Overwrites one random slot with a symbol other than the shared one, so exactly one
			// slot differs; for example, [2,2,2] could become [2,4,2].
			symbols.set(rand.nextInt(symbols.size()), others.get(rand.nextInt(others.size())));
		}
		return symbols;
	}

	/**
	 * is_start is 1 for a start press, sent with the bet, and 0 for a close, sent with bet 0.
	 */
	public native void returnJackpotManager(int is_start, int bet);
}
