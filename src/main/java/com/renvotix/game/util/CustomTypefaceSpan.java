/*
 * A text span that forces a given typeface onto the text it covers. It applies the typeface both
 * when the text is measured and when it is drawn, so layout widths match what is rendered.
 */
package com.renvotix.game.util;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class CustomTypefaceSpan extends MetricAffectingSpan {

    private final Typeface mTypeface;

    public CustomTypefaceSpan(Typeface typeface) {
        this.mTypeface = typeface;
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setTypeface(this.mTypeface);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTypeface(this.mTypeface);
    }
}
