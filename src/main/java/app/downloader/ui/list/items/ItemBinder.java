package app.downloader.ui.list.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function5;
import me.drakeet.multitype.ItemViewBinder;

/**
 * Base of every list row binder: inflates the row layout and hands clicks on the row (flag false),
 * long clicks (flag true) and clicks on the given child views to the fragment's item action
 * handler as (binder, item, view, position, flag).
 */
public abstract class ItemBinder<T, VH extends ItemBinder.Holder> extends ItemViewBinder<T, VH> {
    public final Function5 onItemAction;
    private final int layoutId;

    protected ItemBinder(int layoutId, Function5 onItemAction) {
        this.layoutId = layoutId;
        this.onItemAction = onItemAction;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return (VH) new Holder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    protected void onBindViewHolder(VH holder, T item) {
        if (onItemAction != null) {
            holder.itemView.setOnClickListener(v -> dispatch(holder, item, v, false));
            holder.itemView.setOnLongClickListener(v -> {
                dispatch(holder, item, v, true);
                return true;
            });
        }
        bind(holder, item);
    }

    /** Routes clicks on these child views (when present) to the handler, with the child as view. */
    protected final void clickable(Holder holder, T item, int... ids) {
        for (int id : ids) {
            View child = holder.itemView.findViewById(id);
            if (child != null) {
                child.setOnClickListener(onItemAction == null ? null : v -> dispatch(holder, item, v, false));
            }
        }
    }

    protected final void dispatch(Holder holder, Object item, View view, boolean flag) {
        int position = getPosition(holder);
        if (onItemAction != null && position != RecyclerView.NO_POSITION) {
            onItemAction.invoke(this, item, view, position, flag);
        }
    }

    /** The adapter's rows. */
    public final java.util.List<?> items() {
        return getAdapter().getItems();
    }

    @SuppressWarnings("unchecked")
    public final Function5<Object, Object, Object, Object, Object, Object> onItemClick() {
        return (Function5<Object, Object, Object, Object, Object, Object>) onItemAction;
    }

    protected abstract void bind(VH holder, T item);

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }

        /** Sets the text of a TextView child if the layout has one; a null text hides it. */
        public final void text(int id, CharSequence text) {
            View view = itemView.findViewById(id);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
                view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
            }
        }

        /** Sets the text to the string resource named name, or to name itself when there is none. */
        public final void textNamed(int id, String name) {
            android.content.Context context = itemView.getContext();
            int res = context.getResources().getIdentifier(name, "string", context.getPackageName());
            text(id, res != 0 ? context.getString(res) : name);
        }

        /** Sets the image of an ImageView child; 0 hides it. */
        public final void icon(int id, int drawableRes) {
            View view = itemView.findViewById(id);
            if (view instanceof ImageView) {
                if (drawableRes != 0) {
                    ((ImageView) view).setImageResource(drawableRes);
                }
                view.setVisibility(drawableRes == 0 ? View.GONE : View.VISIBLE);
            }
        }
    }
}
