/*
 * Runs a higher-or-lower betting panel as a state machine. Each SetState call stores the new
 * eState, tears down any running shuffle animator and then refreshes every part of the view for
 * that state. A round moves through NONE, then RANDOM_OLD (random digits settling on the old
 * value), then MOVE_NEW (arrows become clickable), then RANDOM_NEW (random digits for the new
 * value), then ENDGAME (new value and win shown). Start and ProcessNextValue bring values in from
 * outside, and the buttons report back only through the external functions. onCreateView must run
 * before any Update method, because they all dereference the views it looks up.
 */
package com.renvotix.game.ui.casino

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.renvotix.game.R
import com.renvotix.game.ui.AndroidUI
import com.renvotix.game.util.ButtonAnimator
import com.renvotix.game.util.CustomTypefaceSpan
import com.renvotix.game.util.GlobalViewsZ
import com.renvotix.launcher.Utils
import com.nvidia.devtech.NvEventQueueActivity

import java.util.Random

class BinaryManager(ctx: NvEventQueueActivity) : AndroidUI(ctx) {
    private var mBetText: TextView? = null
    private var mWinText: TextView? = null

    private var mOldLayout: FrameLayout?  = null
    private var mOldLayoutText: TextView? = null
    private var mNewLayout: FrameLayout?  = null
    private var mNewLayoutText: TextView? = null

    private var mBtnUp: FrameLayout? = null
    private var mBtnUpBg: ImageView? = null
    private var mBtnDown: FrameLayout? = null
    private var mBtnDownBg: ImageView? = null

    private var mInput: EditText? = null

    private var mStart: FrameLayout? = null
    private var mStartBg: ImageView? = null
    private var mStop: FrameLayout? = null
    private var mStopBg: ImageView? = null

    /**
     * Holds at most one shuffle animation at a time. It is created only in RANDOM_OLD or
     * RANDOM_NEW, and SetState and onDestroyView are the only places that stop and clear it.
     */
    private  var mAnimator: ValueAnimator? = null

    enum class eState {
        NONE,
        RANDOM_OLD,
        MOVE_NEW,
        RANDOM_NEW,
        ENDGAME
    }

    /**
     * Current phase of the round. Click handlers read it again when they fire, so a stale click
     * does nothing once the phase has moved on.
     */
    private var mState = eState.NONE
    /**
     * Bet parsed from the input field by UpdateBetText. Its value is never negative, and it is 0
     * when the text cannot be parsed.
     */
    private var mCurrentBid = 0
    private var mOldValue = 0
    private var mNewValue = 0
    private var mWinValue = 0
    val rand = Random()

    /**
     * showView may leave isShow false. In that case the layout is not shown and the state is not
     * reset. Otherwise Stop puts every control into the NONE layout.
     */
    fun Show() {
        super.showView()
        if (isShow) {
            Utils.ShowLayout(mViewUI, true)
            Stop()
        }
    }

    fun Hide() {
        Utils.HideLayout(mViewUI, true)
        super.hideView()
    }

    /**
     * Stores the old value, which appears once the RANDOM_OLD shuffle ends. The state then moves
     * on to MOVE_NEW by itself.
     */
    fun Start(old: Int) {
        mOldValue = old
        SetState(eState.RANDOM_OLD)
    }

    fun Stop() {
        SetState(eState.NONE)
    }

    /**
     * Stores the values that ENDGAME will show. The state reaches ENDGAME after the three-second
     * RANDOM_NEW shuffle.
     */
    fun ProcessNextValue(next: Int, win: Int) {
        mNewValue = next
        mWinValue = win
        SetState(eState.RANDOM_NEW)
    }

    /**
     * Listeners are removed before cancel(). On Android, cancel() also calls onAnimationEnd, which
     * would otherwise run SetState again and jump to MOVE_NEW or ENDGAME.
     */
    fun SetState(state: eState) {
        mState = state
        if (mAnimator != null) {
            mAnimator!!.removeAllListeners()
            mAnimator!!.removeAllUpdateListeners()
            mAnimator!!.cancel()
            mAnimator = null
        }

        // UpdateBetText must run before UpdateBottom, because UpdateBottom checks the mCurrentBid
        // that UpdateBetText just parsed. UpdateOldText and UpdateNewText never both create an
        // animator in the same state, so mAnimator is not overwritten.
        UpdateBetText()
        UpdateWinText()
        UpdateLayouts()
        UpdateOldText()
        UpdateNewText()
        UpdateUpDownButtons()
        UpdateBottom()
    }

    /**
     * In NONE and RANDOM_OLD the old card is enlarged 1.611 times and shifted by the _94sdp
     * dimension, and the new card is hidden. In the later states the old card shrinks back and
     * dims to 0.4 alpha while the new card fades in. Each change takes 300 ms.
     */
    fun UpdateLayouts() {
        if (mState == eState.NONE || mState == eState.RANDOM_OLD) {
            mOldLayout!!.animate().alpha(1f).scaleX(1.611f).scaleY(1.611f).translationX(mContextUI.resources.getDimensionPixelSize(R.dimen._94sdp).toFloat()).setDuration(300).start()
            mNewLayout!!.animate().alpha(0f).setDuration(300).start()
        } else {
            mOldLayout!!.animate().alpha(0.4f).scaleX(1f).scaleY(1f).translationX(0f).setDuration(300).start()
            mNewLayout!!.animate().alpha(1f).setDuration(300).start()
        }
    }

    fun UpdateOldText() {
        if (mState == eState.NONE) {
            mOldLayoutText!!.visibility = View.GONE
        } else if (mState == eState.RANDOM_OLD) {
            // Random digits change at most once per 100 units of the animated value
            var lastEmitFrom = 0
            // The range 0 to 3000 is animated linearly over 3000 ms, so one unit is about one
            // millisecond. This gives at most 30 random values from 0 to 199 before the old value
            // settles.
            mAnimator = ValueAnimator.ofInt(0, 3000)
            mAnimator!!.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val intValue = animation.animatedValue as Int
                    if (intValue - lastEmitFrom >= 100) {
                        lastEmitFrom = intValue
                        mOldLayoutText!!.visibility = View.VISIBLE
                        mOldLayoutText!!.text = rand.nextInt(200).toString()
                    }
                }
            })
            mAnimator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    SetState(eState.MOVE_NEW)
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            mAnimator!!.interpolator = LinearInterpolator()
            mAnimator!!.duration = 3000
            mAnimator!!.start()
        } else {
            mOldLayoutText!!.visibility = View.VISIBLE
            mOldLayoutText!!.text = mOldValue.toString()
        }
    }

    fun UpdateNewText() {
        if (mState == eState.RANDOM_NEW) {
            // Captured by the listener below and reset for each new animator, so every shuffle
            // starts emitting from zero.
            var lastEmitFrom = 0
            mAnimator = ValueAnimator.ofInt(0, 3000)
            mAnimator!!.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val intValue = animation.animatedValue as Int
                    if (intValue - lastEmitFrom >= 100) {
                        lastEmitFrom = intValue
                        mNewLayoutText!!.visibility = View.VISIBLE
                        mNewLayoutText!!.text = rand.nextInt(200).toString()
                    }
                }
            })
            mAnimator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // Runs only when the shuffle completes naturally, because SetState removes
                    // this listener before it cancels the animator.
                    SetState(eState.ENDGAME)
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            mAnimator!!.interpolator = LinearInterpolator()
            mAnimator!!.duration = 3000
            mAnimator!!.start()
        } else if (mState == eState.ENDGAME) {
            mNewLayoutText!!.visibility = View.VISIBLE
            mNewLayoutText!!.text = mNewValue.toString()
        } else {
            mNewLayoutText!!.visibility = View.GONE
        }
    }

    /**
     * An empty field, a non-digit character or a number beyond Int range throws
     * NumberFormatException, which sets the bid to 0. A negative entry such as "-50" is also
     * clamped to 0.
     */
    fun UpdateBetText() {
        try {
            mCurrentBid = mInput!!.text.toString().toInt()
            if (mCurrentBid < 0) mCurrentBid = 0
        } catch (e: NumberFormatException) {
            mCurrentBid = 0
        }
        if (mCurrentBid == 0) {
            // INVISIBLE rather than GONE, so the label keeps its space in the layout when there is
            // no bet.
            mBetText!!.visibility = View.INVISIBLE
        } else {
            mBetText!!.visibility = View.VISIBLE
            val sb = SpannableString(("Сумма ставки: " + Utils.convertToReadableValue(mCurrentBid)))
            // Index 14 is the length of the label prefix. The bold font therefore covers only the
            // formatted amount.
            sb.setSpan(CustomTypefaceSpan(ResourcesCompat.getFont(mContextUI, R.font.ttnorms_bold)), 14, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBetText!!.text = sb
        }
    }

    fun UpdateWinText() {
        if (mState == eState.ENDGAME) {
            mWinText!!.visibility = View.VISIBLE
            val sb = SpannableString(("Ваш выигрыш: " + Utils.convertToReadableValue(mWinValue)))
            // Index 13 is the length of this shorter label prefix. The bold font therefore starts
            // at the win amount.
            sb.setSpan(CustomTypefaceSpan(ResourcesCompat.getFont(mContextUI, R.font.ttnorms_bold)), 13, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mWinText!!.text = sb
        } else {
            mWinText!!.visibility = View.INVISIBLE
        }
    }

    fun UpdateUpDownButtons() {
        if (mState == eState.MOVE_NEW) {
            mBtnUpBg!!.clearAnimation()
            // This animation changes no properties, so it only waits 300 ms. After that the arrow
            // brightens and gets its click listener, which keeps the arrows inactive while the
            // layout transition runs.
            mBtnUpBg!!.animate().setDuration(300).withEndAction(object : Runnable {
                override fun run() {
                    mBtnUpBg!!.animate().alpha(1f).setDuration(150).start()
                    mBtnUp!!.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // The state is checked again at click time. A late click therefore
                            // cannot call selectArrow after the state has left MOVE_NEW.
                            if (mState == eState.MOVE_NEW) selectArrow(true)
                        }
                    })
                }
            }).start()
            mBtnDownBg!!.clearAnimation()
            mBtnDownBg!!.animate().setDuration(300).withEndAction(object : Runnable {
                override fun run() {
                    mBtnDownBg!!.animate().alpha(1f).setDuration(150).start()
                    mBtnDown!!.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (mState == eState.MOVE_NEW) selectArrow(false)
                        }
                    })
                }
            }).start()
        } else {
            mBtnUpBg!!.clearAnimation()
            // cancel() also drops a pending MOVE_NEW end action, so the arrow stays dim.
            mBtnUpBg!!.animate().cancel()
            mBtnUpBg!!.animate().alpha(0.12f).setDuration(150).start()
            mBtnUp!!.setOnClickListener(null)

            mBtnDownBg!!.clearAnimation()
            mBtnDownBg!!.animate().cancel()
            mBtnDownBg!!.animate().alpha(0.12f).setDuration(150).start()
            mBtnDown!!.setOnClickListener(null)
        }
    }

    /**
     * The bet field can be edited only between rounds (NONE or ENDGAME). During a round it loses
     * focusability and the soft keyboard is closed.
     */
    fun UpdateBottom() {
        if (mState == eState.NONE || mState == eState.ENDGAME) {
            mInput!!.isEnabled = true
            mInput!!.isFocusable = true
            mInput!!.isFocusableInTouchMode = true
        } else {
            mInput!!.isEnabled = false
            mInput!!.isFocusable = false
            mInput!!.isFocusableInTouchMode = false
            hideKeyboard()
        }

        mStartBg!!.clearAnimation()
        // The start button needs both a finished or idle round and a bet of at least 1000. For
        // example, a bet of 999 leaves it dimmed with no listener, while 1000 enables it.
        if (mCurrentBid >= 1000 && (mState == eState.NONE || mState == eState.ENDGAME)) {
            mStartBg!!.animate().alpha(1f).setDuration(150).start()
            mStart!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    startBet(mCurrentBid)
                }
            })
        } else {
            mStartBg!!.animate().alpha(0.12f).setDuration(150).start()
            mStart!!.setOnClickListener(null)
        }

        mStopBg!!.clearAnimation()
        // Stop is the reverse of start. It is clickable only while a round is running, from
        // RANDOM_OLD through RANDOM_NEW.
        if (mState == eState.NONE || mState == eState.ENDGAME) {
            mStopBg!!.animate().alpha(0.12f).setDuration(150).start()
            mStop!!.setOnClickListener(null)
        } else {
            mStopBg!!.animate().alpha(1f).setDuration(150).start()
            mStop!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    stopBet()
                }
            })
        }
    }

    override fun onCreateView() {
        // Returns early when the panel is already showing, so the layout is never inflated and
        // added twice.
        if (isShow) {
            return
        }

        val inflater = NvEventQueueActivity.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mViewUI = inflater.inflate(R.layout.casino_binary, null) as ViewGroup
        NvEventQueueActivity.getInstance().frontUILayout.addView(mViewUI, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)


        // The view was added as MATCH_PARENT. These params then replace that with a fixed _312sdp
        // width and wrap-content height, centred in the front layer.
        val params = mViewUI.layoutParams as FrameLayout.LayoutParams
        params.width = NvEventQueueActivity.getInstance().resources.getDimensionPixelSize(R.dimen._312sdp)
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        mViewUI.layoutParams = params
        mViewUI.z = GlobalViewsZ.CASINO_BINARY

        mBetText = mViewUI.findViewById(R.id.binary_bet)
        mWinText = mViewUI.findViewById(R.id.binary_win)
        val btnClose = mViewUI.findViewById<ImageView>(R.id.binary_close)
        mOldLayout = mViewUI.findViewById(R.id.binary_old)
        mOldLayoutText = mViewUI.findViewById(R.id.binary_old_value)
        mNewLayout = mViewUI.findViewById(R.id.binary_new)
        mNewLayoutText = mViewUI.findViewById(R.id.binary_new_value)
        mBtnUp = mViewUI.findViewById(R.id.binary_up)
        mBtnUpBg = mViewUI.findViewById(R.id.binary_up_bg)
        mBtnDown = mViewUI.findViewById(R.id.binary_down)
        mBtnDownBg = mViewUI.findViewById(R.id.binary_down_bg)
        mInput = mViewUI.findViewById(R.id.binary_input)
        mStart = mViewUI.findViewById(R.id.binary_start)
        mStartBg = mViewUI.findViewById(R.id.binary_start_bg)
        mStop = mViewUI.findViewById(R.id.binary_stop)
        mStopBg = mViewUI.findViewById(R.id.binary_stop_bg)

        mInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text changes while a round is running are ignored, so the bet and start button
                // stay fixed until the round ends.
                if (mInput!!.isEnabled) {
                    UpdateBetText()
                    UpdateBottom()
                }
            }
        })

        mBtnUp!!.setOnTouchListener(ButtonAnimator(mContextUI, mBtnUp))
        mBtnDown!!.setOnTouchListener(ButtonAnimator(mContextUI, mBtnDown))
        mStart!!.setOnTouchListener(ButtonAnimator(mContextUI, mStart))
        mStop!!.setOnTouchListener(ButtonAnimator(mContextUI, mStop))
        btnClose.setOnTouchListener(ButtonAnimator(mContextUI, btnClose))
        btnClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                close()
                Hide()
            }
        })

        // Only the fields are reset here, and the view starts GONE. The controls get their NONE
        // appearance when Show calls Stop.
        mState = eState.NONE
        mCurrentBid = 0
        mOldValue = 0
        mNewValue = 0
        mWinValue = 0

        mViewUI.visibility = View.GONE
    }

    /**
     * Uses the same teardown as SetState, so no end listener fires on views that have been
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mAnimator != null) {
            mAnimator!!.removeAllListeners()
            mAnimator!!.removeAllUpdateListeners()
            mAnimator!!.cancel()
            mAnimator = null
        }
    }

    private fun hideKeyboard() {
        // Nothing happens when no view in the activity has focus, because the keyboard is closed
        // through the focused view's window token.
        if (mContextUI.currentFocus != null) {
            val imm = mContextUI.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(mContextUI.currentFocus!!.windowToken, 0)
        }
    }

    /**
     * These are implemented in native code through JNI. They are the panel's only outgoing calls,
     * made by the close, arrow, stop and start handlers.
     */
    external fun close()
    external fun selectArrow(up: Boolean)
    external fun stopBet()
    external fun startBet(bid: Int)
}
