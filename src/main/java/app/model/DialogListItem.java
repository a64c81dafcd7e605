package app.model;

import android.graphics.drawable.Drawable;

/** One entry of a dialog list: icon, its tint color and title. */
public final class DialogListItem {
    public Drawable icon;
    public int color;
    public CharSequence title;
}
