/*
 * Row holder that finds the title TextView once in the inflated row; the layout must contain a
 * title_text view of that type.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;

    public TitleViewHolder(View view) {
        super(view);
        View child = view.findViewById(R.id.title_text);
        this.titleText = (TextView)child;
    }
}
