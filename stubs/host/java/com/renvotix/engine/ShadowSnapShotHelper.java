package com.renvotix.engine;

import android.os.Handler;
import android.os.Looper;

import com.renvotix.game.util.SnapShotHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the engine's model renderer: records each snapshot request and answers it, on the
 * UI thread, through OnSnapShotRendered with a one-colour RGBA image of the asked size.
 */
@Implements(SnapShotHelper.class)
public class ShadowSnapShotHelper {

    /** The colour of every rendered snapshot, as R, G, B, A. */
    public static final byte[] COLOUR = {(byte) 0x3F, (byte) 0x7F, (byte) 0xBF, (byte) 0xFF};

    @RealObject
    private SnapShotHelper realHelper;

    @Implementation
    protected void requestSnapShot(int type, int internalId, int width, int height, int rotateBackCamera,
            float camdist, float camtiltx, float camtilty, float camtiltz, byte[] vehicleName, int id) {
        EngineRecord.record("requestSnapShot", type, internalId, width, height, vehicleName, id);
        // The inventories pass a model id and 0 in these two places: such a request gets a 64 x 64 image.
        int w = width > 0 && height > 0 ? width : 64, h = width > 0 && height > 0 ? height : 64;
        byte[] image = new byte[w * h * 4];
        for (int i = 0; i < image.length; i++) {
            image[i] = COLOUR[i % 4];
        }
        new Handler(Looper.getMainLooper()).post(() -> realHelper.OnSnapShotRendered(internalId, image, w, h));
    }
}
