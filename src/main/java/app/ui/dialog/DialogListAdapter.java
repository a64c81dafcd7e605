/*
 * Displays a list of DialogListItem entries in a RecyclerView, each row an icon tinted with the
 * item's color beside its title, and passes a tapped row's item to an optional callback.
 * RecyclerView inflates rows through onCreateViewHolder, fills them in onBindViewHolder and sizes
 * the list by getItemCount, all over the list given at construction.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.model.DialogListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogListAdapter extends RecyclerView.Adapter {
    public final List<DialogListItem> items;
    /**
     * Optional; the click listener reads it at tap time, so it can be set after binding, and while
     * it is null taps do nothing.
     */
    public Function1<? super DialogListItem, Unit> onItemClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IconTitleViewHolder holder_ = (IconTitleViewHolder)holder;
        final DialogListItem item = this.items.get(position);
        holder_.icon.setImageDrawable(item.icon);
        // SRC_IN keeps the drawable's shape and alpha but paints it entirely in item.color.
        holder_.icon.setColorFilter(item.color, PorterDuff.Mode.SRC_IN);
        holder_.titleText.setText(item.title);
        holder_.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Function1<? super DialogListItem, Unit> onItemClick = DialogListAdapter.this.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(item);
                }

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        boolean attachToRoot = false;
        View view = inflater.inflate(R.layout.dialog_list_item, parent, attachToRoot);
        return new IconTitleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public DialogListAdapter(List<DialogListItem> listItems) {
        super();
        this.items = listItems;
    }
}
