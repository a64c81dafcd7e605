// Stands in for MultiType 4's MultiTypeAdapter under its shortened name, on MultiType 3.5.0's adapter:
// c_3 = items, a(class, binder) = register, c(position) = notifyItemChanged (a row redraw), a_3.a() = notifyDataSetChanged.
package o2.a.a;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class d extends MultiTypeAdapter {
    /** The items shown; the same list as getItems(). */
    public List<?> c_3;
    /** The adapter's observers: a() tells them that every item may have changed. */
    public final Observers a_3 = new Observers();

    public d() {
        this(Collections.emptyList(), 0, null, 0);
    }

    /**
     * MultiTypeAdapter(items, initialCapacity, types) with the default mask: bit 1 = items omitted
     * (empty), bit 2 = initialCapacity omitted (0), bit 4 = types omitted. The types are always
     * MultiType 3's own pool.
     */
    public d(List<?> items, int initialCapacity, f types, int mask) {
        super((mask & 1) != 0 || items == null ? Collections.emptyList() : items, (mask & 2) != 0 ? 0 : initialCapacity);
        this.c_3 = getItems();
    }

    @Override
    public void setItems(List<?> items) {
        super.setItems(items);
        this.c_3 = items;
    }

    public <T> void a(Class<? extends T> clazz, ItemViewBinder<T, ?> binder) {
        register(clazz, binder);
    }

    public void c(int position) {
        notifyItemChanged(position);
    }

    public final class Observers {
        public void a() {
            notifyDataSetChanged();
        }
    }
}
