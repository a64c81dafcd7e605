/*
 * Row holder that looks up the icon ImageView and title TextView once at creation, so binding need
 * not repeat findViewById; the row layout must contain both ids.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;

public final class IconTitleViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView titleText;

    public IconTitleViewHolder(View view) {
        super(view);

        View child = view.findViewById(R.id.icon);
        this.icon = (ImageView)child;
        child = view.findViewById(R.id.title_text);
        this.titleText = (TextView)child;
    }
}
