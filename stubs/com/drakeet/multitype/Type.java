// Stands in for MultiType 4's Type: one registered item class with the binder that shows it.
package com.drakeet.multitype;

import me.drakeet.multitype.ItemViewBinder;

public final class Type<T> {
    public final Class<? extends T> clazz;
    public final ItemViewBinder<T, ?> binder;

    public Type(Class<? extends T> clazz, ItemViewBinder<T, ?> binder) {
        this.clazz = clazz;
        this.binder = binder;
    }
}
