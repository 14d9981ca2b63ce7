/*
 * Groups a slot's background layout, image and text views so they travel together; the constructor
 * stores the given references.
 */
package com.renvotix.game.ui.inventory.info;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SlotImageInfo {
    public ConstraintLayout background;
    public ImageView image;
    public TextView text;

    public SlotImageInfo(ConstraintLayout background, ImageView image, TextView text) {
        this.background = background;
        this.image = image;
        this.text = text;
    }
}
