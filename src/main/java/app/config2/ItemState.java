/*
 * A mutable holder for one item's count, flags, label, item list and timestamp. label starts
 * empty, and setLabel rejects null, so that setter never makes label null.
 */
package app.config2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemState {
    public int count;
    public boolean enabled;
    public boolean flagged;
    public String label;
    public List<Object> items;
    public long timestamp;

    public final void setLabel(String str) {
        if (str != null) {
            this.label = str;
        } else {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            throw null;
        }
    }

    public final void setTimestamp(long j) {
        this.timestamp = j;
    }

    public ItemState() {
        this.label = "";
        this.items = new ArrayList();
    }
}
