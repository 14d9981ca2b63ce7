/*
 * Keeps a list of pending snapshot render requests and returns each finished image to the listener
 * that asked for it. RequestSnapShot() stores a request under an increasing internal id, then
 * passes that id, the camera settings and the vehicle name to a native renderer. When
 * OnSnapShotRendered() is called with a matching id and RGBA pixel data, the pixels become a
 * Bitmap, which goes to the stored listener with the saved page and slot, and that request leaves
 * the list.
 */
package com.renvotix.game.util;

import android.graphics.Bitmap;
import android.util.Log;

import com.renvotix.launcher.Utils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class SnapShotHelper {
    private int mInternalCounter = 0;

    public static final int RENDER_TYPE_OBJECT = 0;
    public static final int RENDER_TYPE_CAR = 1;
    public static final int RENDER_TYPE_NONE = -1;
    public static final int RENDER_TYPE_SKIN = 2;

    public interface SnapShotListener {
        void OnRenderComplete(Bitmap bitmap,int page,int slot);
    }

    private static class SnapShotItem {
        int internalID;
        SnapShotListener listener;
        /**
         * Handed back to the listener as the slot argument of OnRenderComplete.
         */
        int isSlotUsed;
        int page;
    }

    private ArrayList<SnapShotItem> mRequests = new ArrayList<>();

    public void OnSnapShotRendered(int id, byte[] data,int width,int height) {
        for (int i = 0 ; i < mRequests.size() ; i++) {
            // Null pixel data matches nothing, so the request stays in the list and its listener
            // is not called.
            if (data != null) {
                SnapShotItem item = mRequests.get(i);
                if (item.internalID == id) {
                    Bitmap bmp = Utils.bitmapFromRgba(width,height,data);
                    bmp.setHasAlpha(true);
                    item.listener.OnRenderComplete(bmp,item.page,item.isSlotUsed);
                    // The break right after removal ends the loop before any shifted index is
                    // read.
                    mRequests.remove(i);
                    break;
                }
            }
        }
    }

    public void RequestSnapShot(int type,int width,int height, int rotateBackCamera, float camdist, float camtiltx, float camtilty, float camtiltz, int isSlotUsed, int page, String vehicleName, int id, SnapShotListener listener) {
        // Object requests return before being stored or sent, so their listener is never called
        // and the counter does not advance.
        if (type == RENDER_TYPE_OBJECT) {
            return;
        }
        SnapShotItem item = new SnapShotItem();
        item.internalID = mInternalCounter;
        item.listener = listener;
        item.page = page;
        item.isSlotUsed = isSlotUsed;
        Log.d("AXL","snapshot veh: " + vehicleName);
        mRequests.add(item);


        try {
            // The name goes to the native side as windows-1251 bytes; a null vehicleName throws
            // here after the request has already been added to the list.
            requestSnapShot(type,mInternalCounter,width, height,rotateBackCamera,camdist, camtiltx, camtilty, camtiltz, vehicleName.getBytes("windows-1251"), id);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        // Advanced only after the native call, so the stored id and the id sent match.
        mInternalCounter++;
    }

    private native void requestSnapShot(int type, int internalId,int width, int height, int rotateBackCamera, float camdist, float camtiltx, float camtilty, float camtiltz, byte[] vehicleName, int id);
}
