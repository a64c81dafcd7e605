package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;

import java.util.List;

import m2.p;
import m2.v.b.b;

/**
 * Rows show only the text that stringConverter makes from each item. The list is kept as passed,
 * not copied.
 */
public final class GenericListAdapter<T extends Object> extends RecyclerView.Adapter {
    public final b<T, String> stringConverter;
    public b<? super T, p> onItemClick;
    public final List<T> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TitleViewHolder holder_ = (TitleViewHolder)holder;
        final T item = this.items.get(position);
        TextView titleText = holder_.titleText;
        titleText.setText(this.stringConverter.a(item));
        holder_.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Read at click time, so a handler set later still applies. While it is null,
                // clicks do nothing.
                b<? super T, p> onItemClick = GenericListAdapter.this.onItemClick;
                if (onItemClick != null) {
                    onItemClick.a(item);
                }

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The RecyclerView attaches the row itself, so it is not attached here.
        boolean attachToRoot = false;
        View view = inflater.inflate(R.layout.simple_list_item, parent, attachToRoot);
        return new TitleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @SuppressWarnings("unchecked")
    public GenericListAdapter(List<? extends T> listItems, b<? super T, String> convertToString) {
        super();
        // Reading a List<? extends T> as List<T> holds while the adapter never adds to it. A
        // converter taking a supertype of T accepts every T.
        this.items = (List<T>) listItems;
        this.stringConverter = (b<T, String>) convertToString;
    }
}
