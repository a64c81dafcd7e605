/*
 * Displays any list of items as text rows in a RecyclerView, turning each item into its title with
 * a caller-supplied converter, and passes a tapped row's item to an optional callback.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GenericListAdapter<T extends Object> extends RecyclerView.Adapter {
    /**
     * Called on every bind, so a row's text is recomputed each time the row is recycled to a new
     * position.
     */
    public final Function1<T, String> stringConverter;
    public Function1<? super T, Unit> onItemClick;
    public final List<T> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TitleViewHolder holder_ = (TitleViewHolder)holder;
        final T item = this.items.get(position);
        TextView titleText = holder_.titleText;
        titleText.setText(this.stringConverter.invoke(item));
        // A new listener replaces the row's previous one on each bind, so a recycled row reports
        // the item now at its position.
        holder_.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Function1<? super T, Unit> onItemClick = GenericListAdapter.this.onItemClick;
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
        View view = inflater.inflate(R.layout.simple_list_item, parent, attachToRoot);
        return new TitleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @SuppressWarnings("unchecked")
    public GenericListAdapter(List<? extends T> listItems, Function1<? super T, String> convertToString) {
        super();
        // Under erasure these unchecked casts do nothing at runtime; the list and converter are
        // stored as passed.
        this.items = (List<T>) listItems;
        this.stringConverter = (Function1<T, String>) convertToString;
    }
}
