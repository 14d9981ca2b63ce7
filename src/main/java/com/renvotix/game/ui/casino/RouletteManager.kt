/*
 * Drives a roulette betting panel whose 40 numbered cells sit in 4 rows of 10, where a cell's
 * index maps to row index / 10 and column index % 10. The player picks a mode (number 0, color 1,
 * row 2), taps a cell or row label and types a bid; four fields hold this state: mSelectedType,
 * mSelectedNumber, mCurrentBid and mSpinStatus. UpdateSelectedItems rebuilds every highlight,
 * listener and label from those fields, so each change to them goes through it. onCreateView must
 * run before Show, SetType or Start, because it binds the lateinit views they touch. Start plays a
 * 6-second spin that lands on the given number and then shows the win amount.
 */
package com.renvotix.game.ui.casino

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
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
import android.widget.LinearLayout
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

/**
 * One instance owns one inflated roulette view; the native startBet and close methods carry the
 * player's choices out of it.
 */
class RouletteManager(activity: NvEventQueueActivity) : AndroidUI(activity) {

    companion object {
        /**
         * Color code per cell index, 40 entries; index 0 and index 39 are the only green cells.
         */
        private val COLORS = intArrayOf(
            2,
            0, 1, 1, 0, 1, 0, 0, 1, 1,
            1, 0, 1, 0, 1, 0, 1, 0, 0, 0,
            0, 1, 0, 1, 0, 1, 0, 0, 1, 1,
            1, 0, 1, 1, 0, 1, 0, 1, 0, 2
        ) // 0: Чёрный, 1: Красный, 2: Зелёный

        /**
         * Row index per cell index, equal to index / 10; for example cell 23 is in row 2.
         */
        private val ROWS = intArrayOf(
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            2, 2, 2, 2, 2, 2, 2, 2, 2, 2,
            3, 3, 3, 3, 3, 3, 3, 3, 3, 3
        )

        private const val ITEMS_PER_ROW = 10
        private const val ROWS_COUNT = 4
    }

    /**
     * Holds four placeholder rows until onCreateView replaces each with one bound to the inflated
     * layout.
     */
    private val mRows = Array(ROWS_COUNT) { RouletteRow() }
    private lateinit var mBetText: TextView
    private lateinit var mWinText: TextView
    private lateinit var mModeNumber: FrameLayout
    private lateinit var mModeColor: FrameLayout
    private lateinit var mModeRow: FrameLayout
    private lateinit var mInput: EditText
    private lateinit var mStart: FrameLayout
    private lateinit var mStartBg: ImageView
    /**
     * Last parsed bid; it stays at 0 until the input holds a number.
     */
    private var mCurrentBid: Int = 0
    /**
     * -1 means no mode is chosen.
     */
    private var mSelectedType: Int = -1
    /**
     * Any cell of the chosen row or color is stored here, not only an exact number.
     */
    private var mSelectedNumber: Int = -1
    /**
     * True while the spin runs; every click handler checks it, so choices cannot change mid-spin.
     */
    private var mSpinStatus: Boolean = false
    private var mAnimator: ValueAnimator? = null
    val rand = Random()

    fun Show() {
        super.showView()

        // Views are touched only when the base class reports the panel as shown.
        if (isShow()) {
            Utils.ShowLayout(mViewUI, true)

            // Clears the mode, but a number kept from an earlier session makes UpdateSelectedItems
            // switch straight to number mode.
            SetType(-1)
            SetSpinStatus(false)
        }
    }

    fun Hide() {
        Utils.HideLayout(mViewUI, true)

        super.hideView()
    }

    /**
     * number must be in 0..39, because it is split into a row and a column to index mRows.
     */
    fun Start(number: Int, win: Int) {
        // Locking first makes the next UpdateSelectedItems dim every cell, strip click actions and
        // hide the previous win text.
        SetSpinStatus(true)

        UpdateSelectedItems()

        // Listeners are removed before cancel, so cancelling an older spin cannot run its end
        // handler and show a stale win.
        mAnimator?.apply {
            removeAllListeners()
            removeAllUpdateListeners()
            cancel()
        }

        var currentNumber: Int = -1
        var lastTick: Int = 0
        val duration: Int = 6000
        val tickRate: Int = 150

        // Every update at least 150 ms after the last tick dims the lit cell and lights another.
        // For example, ticks at 150, 300 and later light random cells until 5500, and later ticks
        // stay on number.
        mAnimator = ValueAnimator.ofInt(0, duration).apply {
            addUpdateListener {
                val ticks: Int = (it.animatedValue as Int)

                // lastTick starts at 0, so the first cell lights only once 150 ms have passed.
                if (ticks - lastTick >= tickRate) {
                    lastTick = ticks

                    if (currentNumber != -1) {
                        val row: Int = currentNumber / ITEMS_PER_ROW
                        val col: Int = currentNumber % ITEMS_PER_ROW
                        mRows[row].mItems[col].mBg.clearAnimation()
                        mRows[row].mItems[col].mBg.animate().alpha(0.25f).setDuration(150).start()
                    }

                    if (ticks < 5500) {
                        currentNumber = rand.nextInt(40)
                    } else {
                        currentNumber = number
                    }

                    val row: Int = currentNumber / ITEMS_PER_ROW
                    val col: Int = currentNumber % ITEMS_PER_ROW
                    mRows[row].mItems[col].mBg.clearAnimation()
                    mRows[row].mItems[col].mBg.animate().alpha(1f).setDuration(150).start()
                }
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}

                // The end handler lights number again, so the result shows even if no tick landed
                // after 5500.
                override fun onAnimationEnd(animation: Animator) {
                    if (currentNumber != -1) {
                        val row: Int = currentNumber / ITEMS_PER_ROW
                        val col: Int = currentNumber % ITEMS_PER_ROW
                        mRows[row].mItems[col].mBg.clearAnimation()
                        mRows[row].mItems[col].mBg.animate().alpha(0.25f).setDuration(150).start()
                    }

                    currentNumber = number

                    val row: Int = currentNumber / ITEMS_PER_ROW
                    val col: Int = currentNumber % ITEMS_PER_ROW
                    mRows[row].mItems[col].mBg.clearAnimation()
                    mRows[row].mItems[col].mBg.animate().alpha(1f).setDuration(150).start()

                    mWinText.visibility = View.VISIBLE
                    // The prefix is 13 characters long, so the span from 13 to the end makes only
                    // the amount bold.
                    val str = SpannableString("Ваш выигрыш: ${Utils.convertToReadableValue(win)}")
                    str.setSpan(
                        CustomTypefaceSpan(ResourcesCompat.getFont(mContextUI, R.font.ttnorms_bold)),
                        13,
                        str.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mWinText.text = str

                    // Unlocking comes before UpdateStartButton, so the button can turn active
                    // again after the spin.
                    SetSpinStatus(false)
                    UpdateStartButton()
                }
            })

            interpolator = LinearInterpolator()
            setDuration(duration.toLong())
            start()
        }
    }

    /**
     * The chosen mode button goes fully opaque and loses its click action, while the others dim to
     * 0.4 and stay clickable when not spinning. -1 dims all three.
     */
    fun SetType(type: Int) {
        if (type == 0) {
            mModeNumber.animate().alpha(1f).setDuration(150).start()
            mModeNumber.setOnClickListener(null)
        } else {
            mModeNumber.animate().alpha(0.4f).setDuration(150).start()
            mModeNumber.setOnClickListener {
                if (!mSpinStatus) {
                    SetType(0)
                }
            }
        }

        if (type == 1) {
            mModeColor.animate().alpha(1f).setDuration(150).start()
            mModeColor.setOnClickListener(null)
        } else {
            mModeColor.animate().alpha(0.4f).setDuration(150).start()
            mModeColor.setOnClickListener {
                if (!mSpinStatus) {
                    SetType(1)
                }
            }
        }

        if (type == 2) {
            mModeRow.animate().alpha(1f).setDuration(150).start()
            mModeRow.setOnClickListener(null)
        } else {
            mModeRow.animate().alpha(0.4f).setDuration(150).start()
            mModeRow.setOnClickListener {
                if (!mSpinStatus) {
                    SetType(2)
                }
            }
        }

        // The field is set after the buttons, and UpdateSelectedItems then redraws the cells for
        // the new mode.
        mSelectedType = type
        UpdateSelectedItems()
    }

    /**
     * Turning input off also makes the text watcher skip updates, because it checks isEnabled.
     */
    fun SetSpinStatus(status: Boolean) {
        mSpinStatus = status

        if (mSpinStatus) {
            mInput.isEnabled = false
            mInput.isFocusable = false
            mInput.isFocusableInTouchMode = false

            hideKeyboard()
        } else {
            mInput.isEnabled = true
            mInput.isFocusable = true
            mInput.isFocusableInTouchMode = true
        }
    }

    fun UpdateBetText() {
        // Text that is not a number, including an empty field, leaves mCurrentBid at its previous
        // value, and negative values clamp to 0.
        try {
            mCurrentBid = mInput.text.toString().toInt()
            if (mCurrentBid < 0) {
                mCurrentBid = 0
            }
        } catch (_: NumberFormatException) {
        }

        // Any edit or selection change hides the last win message.
        mWinText.visibility = View.INVISIBLE

        if (mCurrentBid == 0){
            mBetText.visibility = View.INVISIBLE
            return
        }

        mBetText.visibility = View.VISIBLE

        // The prefix is 14 characters long, so offset 14 makes only the amount bold.
        val bidText = SpannableString("Сумма ставки: ${Utils.convertToReadableValue(mCurrentBid)}")
        bidText.setSpan(
            CustomTypefaceSpan(ResourcesCompat.getFont(mContextUI, R.font.ttnorms_bold)),
            14,
            bidText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The suffix names the selection in the current mode. Row mode shows a 1-based row, so
        // cell 23 gives ROWS[23] = 2 and the label shows row 3.
        val selectionText = if (mSelectedType == 0 && mSelectedNumber != -1) {
            String.format(" (число %d)", mSelectedNumber)
        } else if (mSelectedType == 1 && mSelectedNumber != -1) {
            " (цвет ${getColorByNumber(mSelectedNumber)})"
        } else if (mSelectedType == 2 && mSelectedNumber != -1) {
            String.format(" (ряд %d)", getRowByNumber(mSelectedNumber) + 1)
        } else {
            ""
        }

        mBetText.text = TextUtils.concat(bidText, selectionText)
    }

    /**
     * The button is active only with a mode, a cell, a bid of at least 1000 and no running spin;
     * otherwise its click action is removed.
     */
    fun UpdateStartButton() {
        mStartBg.clearAnimation()

        if (mSelectedType != -1 && mSelectedNumber != -1 && mCurrentBid >= 1000 && !mSpinStatus) {
            mStartBg.animate().alpha(1f).setDuration(150).start()
            mStart.setOnClickListener {
                startBet(mCurrentBid, mSelectedType, mSelectedNumber)
            }
        } else {
            mStartBg.animate().alpha(0.12f).setDuration(150).start()
            mStart.setOnClickListener(null)
        }
    }

    /**
     * Rebuilds all cell and row-label state from the selection fields.
     */
    fun UpdateSelectedItems() {
        // A cell chosen without a mode defaults to number mode. SetType(0) calls back into this
        // method, so returning here avoids a second pass.
        if (mSelectedNumber != -1 && mSelectedType == -1) {
            SetType(0)
            return
        }

        UpdateBetText()
        UpdateStartButton()

        for (i in 0..<ROWS_COUNT) {
            // Row labels react only in row mode while idle; clicking one selects the first cell of
            // that row, for example row 2 selects 20.
            if (mSelectedType != 2 || mSpinStatus) {
                mRows[i].mTextRow.setOnTouchListener(null)
                mRows[i].mTextRow.setOnClickListener(null)
            } else {
                mRows[i].mTextRow.setOnTouchListener(ButtonAnimator(mContextUI, mRows[i].mTextRow))
                mRows[i].mTextRow.setOnClickListener {
                    if (!mSpinStatus) {
                        mSelectedNumber = i * ITEMS_PER_ROW
                        UpdateSelectedItems()
                    }
                }
            }

            for (j in 0..<ITEMS_PER_ROW) {
                val num = i * ITEMS_PER_ROW + j

                // Highlighted cells lose their click action, while dimmed cells keep one that
                // selects them. During a spin every cell is dimmed, and the click handlers do
                // nothing.
                if (!isSelectedNumber(num) || mSpinStatus) {
                    mRows[i].mItems[j].mBg.clearAnimation()
                    mRows[i].mItems[j].mBg.animate().alpha(0.25f).setDuration(150).start()

                    mRows[i].mItems[j].mLayout.setOnClickListener {
                        if (!mSpinStatus) {
                            mSelectedNumber = num
                            UpdateSelectedItems()
                        }
                    }
                } else {
                    mRows[i].mItems[j].mBg.clearAnimation()
                    mRows[i].mItems[j].mBg.animate().alpha(1f).setDuration(150).start()
                    mRows[i].mItems[j].mLayout.setOnClickListener(null)
                }
            }
        }
    }

    private fun hideKeyboard() {
        // Runs only when some view holds focus, because the focused view's window token is needed
        // to close the keyboard.
        val view = mContextUI.getCurrentFocus()
        if (view != null) {
            val imm =
                mContextUI.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(mContextUI.getCurrentFocus()!!.windowToken, 0)
        }
    }

    /**
     * -1 and unknown color codes both return the same fallback string. Any other input must be in
     * 0..39.
     */
    fun getColorByNumber(number: Int): String {
        if (number == -1) {
            return "залупный"
        }

        val color = COLORS[number]

        return when (color) {
            0 -> "чёрный"
            1 -> "красный"
            2 -> "зелёный"
            else -> "залупный"
        }
    }

    /**
     * Returns a 0-based row, or -1 when nothing is chosen.
     */
    fun getRowByNumber(number: Int): Int {
        if (number == -1) {
            return -1
        }

        return ROWS[number]
    }

    /**
     * Tells whether a cell is highlighted under the current mode. In color mode with cell 1
     * chosen, every cell whose COLORS entry is 0 matches.
     */
    fun isSelectedNumber(number: Int): Boolean {
        if (mSelectedType == -1 || mSelectedNumber == -1) {
            return false
        }

        if (mSelectedType == 0 && mSelectedNumber == number) {
            return true
        }

        if (mSelectedType == 1 && COLORS[mSelectedNumber] == COLORS[number]) {
            return true
        }

        if (mSelectedType == 2 && ROWS[mSelectedNumber] == ROWS[number]) {
            return true
        }

        return false
    }

    /**
     * Native methods implemented outside Kotlin; startBet receives the bid, the mode and the
     * chosen cell index.
     */
    external fun startBet(bid: Int, type: Int, number: Int)

    external fun close()

    override fun onCreateView() {
        // The guard skips building a second view while the panel is already shown.
        if (isShow()) {
            return
        }

        val inflater =
            NvEventQueueActivity.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mViewUI = inflater.inflate(
            R.layout.casino_roulette, null
        ) as ViewGroup

        // The view is added at full size first, then its params are cast to FrameLayout params and
        // changed to a fixed width, wrap-content height and centered gravity.
        NvEventQueueActivity.getInstance().getFrontUILayout().addView(
            mViewUI,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val params = mViewUI.layoutParams as FrameLayout.LayoutParams
        params.width =
            NvEventQueueActivity.getInstance().resources.getDimensionPixelSize(R.dimen._347sdp)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        mViewUI.layoutParams = params

        mViewUI.z = GlobalViewsZ.CASINO_ROULETTE

        mBetText = mViewUI.findViewById(R.id.roulette_bet)
        mWinText = mViewUI.findViewById(R.id.roulette_win)

        val buttonClose = mViewUI.findViewById<ImageView>(R.id.roulette_close)

        // Row and cell views are found by name through getIdentifier. The cell IDs repeat in every
        // row, so each is looked up inside its own row layout.
        for (i in 0..<ROWS_COUNT) {
            mRows[i] = RouletteRow()

            val rowId = "roulette_row_$i"

            mRows[i].mLayout = mViewUI.findViewById(
                mContextUI.getResources().getIdentifier(rowId, "id", mContextUI.getPackageName())
            )
            mRows[i].mTextRow = mRows[i].mLayout.findViewById(R.id.roulette_row_text)

            for (j in 0..<ITEMS_PER_ROW) {
                mRows[i].mItems[j] = RouletteRow.RouletteItem()

                val entryId = "roulette_row_num_$j"

                mRows[i].mItems[j].mLayout = mRows[i].mLayout.findViewById(
                    mContextUI.getResources()
                        .getIdentifier(entryId, "id", mContextUI.getPackageName())
                )
                mRows[i].mItems[j].mLayout.setOnTouchListener(
                    ButtonAnimator(
                        mContextUI,
                        mRows[i].mItems[j].mLayout
                    )
                )

                mRows[i].mItems[j].mBg =
                    mRows[i].mItems[j].mLayout.findViewById(R.id.roulette_row_num_bg)
            }
        }

        mModeNumber = mViewUI.findViewById(R.id.btn_number)
        mModeColor = mViewUI.findViewById(R.id.btn_color)
        mModeRow = mViewUI.findViewById(R.id.btn_row)
        mInput = mViewUI.findViewById(R.id.roulette_input)
        mStart = mViewUI.findViewById(R.id.roulette_start)
        mStartBg = mViewUI.findViewById(R.id.roulette_start_bg)

        mInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Edits go through UpdateSelectedItems only while the field is enabled, that is, while
            // not spinning.
            override fun afterTextChanged(s: Editable?) {
                if (mInput.isEnabled) {
                    UpdateSelectedItems()
                }
            }
        })

        mStart.setOnTouchListener(ButtonAnimator(mContextUI, mStart))
        mModeNumber.setOnTouchListener(ButtonAnimator(mContextUI, mModeNumber))
        mModeColor.setOnTouchListener(ButtonAnimator(mContextUI, mModeColor))
        mModeRow.setOnTouchListener(ButtonAnimator(mContextUI, mModeRow))
        buttonClose.setOnTouchListener(ButtonAnimator(mContextUI, buttonClose))
        // The native close runs before Hide removes the panel.
        buttonClose.setOnClickListener {
            close()
            Hide()
        }

        // Selection fields are reset here, so a newly built view starts with no mode, cell or bid.
        mSelectedType = -1
        mSelectedNumber = -1
        mSpinStatus = false
        mCurrentBid = 0

        // The view starts gone; Show reveals it.
        mViewUI.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Listeners are removed first, so cancelling cannot run the end handler on views that were
        // torn down.
        mAnimator?.apply {
            removeAllListeners()
            removeAllUpdateListeners()
            cancel()

            mAnimator = null
        }
    }

    /**
     * One row holds a label, a layout and ten cells, each cell having a layout plus a background
     * whose alpha marks the highlight.
     */
    private class RouletteRow {
        lateinit var mTextRow: TextView
        lateinit var mLayout: LinearLayout
        val mItems = Array(ITEMS_PER_ROW) { RouletteItem() }

        class RouletteItem {
            lateinit var mLayout: FrameLayout
            lateinit var mBg: ImageView
        }
    }
}
