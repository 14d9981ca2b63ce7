package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/** Stand-in of the Toasty library (no registry here serves it): each kind is a plain toast with the text. */
public class Toasty {

    /**
     * Every kind gives a plain Toast with no icon or tinted background, unlike Toasty, which shows
     * its own icon and colour for each kind.
     */
    public static Toast error(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast warning(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast info(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
