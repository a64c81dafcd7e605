/*
 * A Comparator whose kind, fixed at construction, decides both the type each argument is cast to
 * and the key compared. The key is a SortEntry key, an ItemState timestamp, a FileEntity time, a
 * File's lastModified or a Constructor's parameter count.
 */
package unnamed;

import app.config2.ItemState;
import browser.client.main.sort.SortEntry;
import com.tinypretty.downloader.room.FileEntity;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

// Kind 0 sorts ascending; the other kinds compare the second argument first, so larger values come first.
public final class ItemComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t, T t2) {
        switch (kind) {
            case 0:
                // compareValues orders null before any non-null key, so entries with a null key
                // sort first.
                return ComparisonsKt.compareValues((Comparable) ((SortEntry) t).key, (Comparable) ((SortEntry) t2).key);
            case 1:
                return ComparisonsKt.compareValues((Long) ((ItemState) t2).timestamp, (Long) ((ItemState) t).timestamp);
            case 2:
                return ComparisonsKt.compareValues((Long) ((FileEntity) t2).getTime(), (Long) ((FileEntity) t).getTime());
            case 3:
                // For example, files modified at 100 and 200 give compareValues(200, 100) > 0, so
                // the newer file sorts first.
                return ComparisonsKt.compareValues((Long) ((File) t2).lastModified(), (Long) ((File) t).lastModified());
            case 4:
                return ComparisonsKt.compareValues((Integer) ((Constructor) t2).getParameterTypes().length, (Integer) ((Constructor) t).getParameterTypes().length);
            default:
                throw null;
        }
    }

    public ItemComparator(int i) {
        this.kind = i;
    }

    public final int kind;
}
