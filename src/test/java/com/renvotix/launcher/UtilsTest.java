/*
 * Checks Utils' text helpers under Robolectric, which supplies the android.text and
 * android.graphics classes they return or use.
 */
package com.renvotix.launcher;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void colourMarkersBecomeFontTagsThatCloseOneAnother() {
        // Each marker closes the font tag opened by the marker before it, and the last tag closes
        // at the end of the text, so b and c each sit in their own tag.
        assertEquals("a<font color=#112233>b</font><font color=#AABBCC>c</font>",
                Utils.getStringWithColors("a{112233}b{AABBCC}c"));
        // A brace without its closing one seven characters on stays text.
        assertEquals("{12}x<br/>y", Utils.getStringWithColors("{12}x\ny"));
        assertEquals("", Utils.getStringWithColors(""));
    }

    @Test
    public void transformedColoursSpanTheirText() {
        Spanned spanned = Utils.transformColors("a{FF0000}red{00FF00}green");
        assertEquals("aredgreen", spanned.toString());
        ForegroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        // OR-ing in 0xFF000000 makes the span's colour opaque before comparing, so the check holds
        // whether or not the parsed colour carries an alpha byte.
        assertEquals(Color.RED, spans[0].getForegroundColor() | 0xFF000000);
        assertEquals("red", spanned.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString());
        assertEquals(Color.GREEN, spans[1].getForegroundColor() | 0xFF000000);
    }

    @Test
    public void readableValuesGroupThousands() {
        assertEquals("1 234 567", Utils.convertToReadableValue(1234567));
        assertEquals("-123 456", Utils.convertToReadableValue(-123456));
        assertEquals("999", Utils.convertToReadableValue(999));
    }

    @Test
    public void fileSizesTakeTheLargestUnitAboveOne() {
        // The locale is fixed because the expected strings use a dot as the decimal separator.
        Locale.setDefault(Locale.US);
        // 1024 is exactly one KB, not more than one, so it stays in bytes; 1536 / 1024 = 1.5 gives
        // 1.50 KB.
        assertEquals("1024.00 Bytes", Utils.formatFileSize(1024));
        assertEquals("1.50 KB", Utils.formatFileSize(1536));
        assertEquals("2.00 MB", Utils.formatFileSize(2L * 1024 * 1024));
        assertEquals("3.00 GB", Utils.formatFileSize(3L * 1024 * 1024 * 1024));
    }
}
