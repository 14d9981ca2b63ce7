/*
 * Shows a prize wheel. The view is built for a given availability type and time text; a start
 * press reports 1 through a native call and locks both buttons, and updateData later supplies the
 * prize and starts the spin. Start rotates the wheel image over ten seconds to an angle derived
 * from winValue. Its end handler calls ShowPrize, which pops up the prize frame and loads its
 * picture either from the image database or from a rendered snapshot. The win fields and name are
 * shared state, written by updateData and read by Start and ShowPrize.
 */
package com.renvotix.game.ui.casino;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvotix.game.R;
import com.renvotix.game.ui.AndroidUI;
import com.renvotix.game.util.ButtonAnimator;
import com.renvotix.game.util.ImagesDatabase;
import com.renvotix.game.util.SnapShotHelper;
import com.renvotix.launcher.Utils;
import com.nvidia.devtech.NvEventQueueActivity;

public class WheelManager extends AndroidUI
{
	private FrameLayout mStart;
	private FrameLayout mClose;
	private ImageView mSpin;
	boolean mSpinStatus = false;
	public ObjectAnimator mAnimator;

	private LinearLayout mPrizeFrame;
	private FrameLayout mPrizeFrameBlack;
	private ImageView mPrizeImage;
	private TextView mPrizeText;

	/**
	 * Read by onCreateView: 0 disables start, 1 enables it, and 2 turns it into a purple
	 * subscription button.
	 */
	private int type = 0;
	private String time;

	/**
	 * The wheel slot index; each unit takes 18 degrees off the final rotation.
	 */
	private int winValue = 0;
	/**
	 * A value of -1 selects a stored image by winModel; any other value is passed to the snapshot
	 * renderer.
	 */
	private int winType = 0;
	private int winModel = 0;
	private int winColor1 = 0;
	private int winColor2 = 0;
	private String name;

	public WheelManager(NvEventQueueActivity context)
	{
		super(context);
	}

	public void ShowPrize()
	{
		mPrizeFrame.clearAnimation();
		mPrizeFrame.setAlpha(0.0f);
		mPrizeFrame.setScaleX(0.0f);
		mPrizeFrame.setScaleY(0.0f);
		mPrizeFrame.setVisibility(View.VISIBLE);
		mPrizeFrame.animate().setDuration(1500).alpha(1.0f).scaleX(1.0f).scaleY(1.0f).start();

		mPrizeFrameBlack.setVisibility(View.VISIBLE);

		// Posting defers the image load to a later pass of the UI thread, after the frame has been
		// made visible.
		mPrizeImage.post(new Runnable()
		{
			@Override
			public void run()
			{
				SnapShotHelper helper = mContextUI.getSnapShotHelper();

				if (winType == -1)
				{
					ImagesDatabase.SetImage(mPrizeImage, winModel, mContextUI);
					mPrizeImage.clearAnimation();
					mPrizeImage.animate().alpha(1.0f).setDuration(300);
				}
				else
				{
					// The listener may be called off the UI thread, so the bitmap is set through
					// runOnUiThread.
					helper.RequestSnapShot(winType, winModel, winColor1, winColor2, 20.0f, 180.0f, 45.0f, 1.2f, 0, 0, "", 1, new SnapShotHelper.SnapShotListener()
					{
						@Override
						public void OnRenderComplete(final Bitmap bitmap, int page, int slot)
						{
							NvEventQueueActivity.getInstance().runOnUiThread(new Runnable()
							{
								@Override
								public void run()
								{
									mPrizeImage.setImageBitmap(bitmap);
									mPrizeImage.clearAnimation();
									mPrizeImage.animate().alpha(1.0f).setDuration(300);
								}
							});
						}
					});
				}
			}
		});
	}


	public void Start()
	{
		// The prize name is filled in before the spin, while the prize frame is still hidden.
		mPrizeText.setText(name);

		// Listeners are removed first so that cancelling an earlier spin does not run its
		// ShowPrize.
		if (mAnimator != null)
		{
			mAnimator.removeAllListeners();
			mAnimator.removeAllUpdateListeners();
			mAnimator.cancel();
		}
		// 1800 degrees is five full turns, and the offset backs up 18 degrees per winValue, so
		// winValue 3 ends at 1746 degrees. Every run starts from 0.
		mAnimator = ObjectAnimator.ofFloat(mSpin, "rotation", 0.0f, 1800.0f - (winValue * 18.0f));
		mAnimator.setDuration(10000);
		mAnimator.addListener(new Animator.AnimatorListener()
		{
			@Override
			public void onAnimationStart(Animator animation)
			{

			}

			@Override
			public void onAnimationEnd(Animator animation)
			{
				ShowPrize();

				if (mAnimator != null)
				{
					mAnimator.removeAllListeners();
					mAnimator.removeAllUpdateListeners();
					mAnimator.cancel();
				}
			}

			@Override
			public void onAnimationCancel(Animator animation)
			{

			}

			@Override
			public void onAnimationRepeat(Animator animation)
			{

			}
		});
		mAnimator.start();
	}


	public void Show(int type, String time)
	{
		// These are stored before the view is shown because onCreateView reads both fields.
		this.type = type;
		this.time = time;
		super.showView();
		Utils.ShowLayout(mViewUI, true);
	}

	public void Hide()
	{
		Utils.HideLayout(mViewUI, true);
		super.hideView();
	}

	/**
	 * Stores the prize and starts the spin at once; Start and ShowPrize read these fields.
	 */
	public void updateData(int winValue, int winType, int winModel, int winColor1, int winColor2, String name)
	{
		this.winValue = winValue;
		this.winType = winType;
		this.winModel = winModel;
		this.winColor1 = winColor1;
		this.winColor2 = winColor2;
		this.name = name;
		Start();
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
		if (isShow())
			return;

		LayoutInflater layoutInflater = (LayoutInflater) NvEventQueueActivity.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mViewUI = (ViewGroup) layoutInflater.inflate(R.layout.casino_wheel, null);
		NvEventQueueActivity.getInstance().getFrontUILayout().addView(mViewUI, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

		mClose = mViewUI.findViewById(R.id.casino_wheel_btn_close);
		mStart = mViewUI.findViewById(R.id.casino_wheel_btn);
		mSpin = mViewUI.findViewById(R.id.casino_wheel_spin);
		mPrizeFrame = mViewUI.findViewById(R.id.casino_wheel_prize_frame);
		mPrizeFrameBlack = mViewUI.findViewById(R.id.casino_wheel_prize_frame_black);
		mPrizeImage = mViewUI.findViewById(R.id.casino_wheel_prize_image);

		TextView textTime = mViewUI.findViewById(R.id.casino_wheel_text_time);
		TextView textBtn = mViewUI.findViewById(R.id.casino_wheel_text_btn);
		TextView prizeClose = mViewUI.findViewById(R.id.casino_wheel_prize_close);
		mPrizeText = mViewUI.findViewById(R.id.casino_wheel_prize_frame_text);

		mStart.setOnTouchListener(new ButtonAnimator(mContextUI, mStart));
		mStart.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// After the press is reported, both buttons lose their listeners and dim to 0.4,
				// so the request cannot be sent twice. The remaining way out is the prize frame's
				// close button, which sends 0.
				returnWheelManager(1);

				mStart.setOnTouchListener(null);
				mStart.setOnClickListener(null);
				mStart.setAlpha(0.4f);

				mClose.setOnTouchListener(null);
				mClose.setOnClickListener(null);
				mClose.setAlpha(0.4f);
			}
		});
		mClose.setOnTouchListener(new ButtonAnimator(mContextUI, mClose));
		mClose.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				returnWheelManager(0);
			}
		});
		prizeClose.setOnTouchListener(new ButtonAnimator(mContextUI, prizeClose));
		prizeClose.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				returnWheelManager(0);
			}
		});

		textTime.setText(time);

		// Type 0 leaves the start button visible but inert. Types other than 0, 1 and 2 keep it
		// enabled at the layout's alpha.
		if (type == 0)
		{
			mStart.setOnTouchListener(null);
			mStart.setOnClickListener(null);
			mStart.setAlpha(0.4f);
		}
		else if (type == 1)
		{
			mStart.setAlpha(1.0f);
		}
		else if (type == 2) // Buy subscriptions
		{
			mStart.setBackgroundTintList(mContextUI.getResources().getColorStateList(R.color.nbp_purple_blur));
			textBtn.setText("Купить подписку");
			mStart.setAlpha(1.0f);
		}

		// The view is built hidden; Show reveals it.
		mSpinStatus = false;
		mViewUI.setVisibility(View.GONE);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		if (mAnimator != null)
		{
			// Removing listeners before cancelling keeps ShowPrize from running on a torn-down
			// view.
			mAnimator.removeAllListeners();
			mAnimator.removeAllUpdateListeners();
			mAnimator.cancel();
			mAnimator = null;
		}
	}

	/**
	 * 1 reports a start press; 0 reports either close button.
	 */
	public native void returnWheelManager(int is_start);
}
