package browser.client.main.sort;

/**
 * A value with the key it is sorted by (ItemComparator 0 sorts ascending by key).
 */
public final class SortEntry<K extends Comparable<? super K>, V> {
    public final K key;
    public final V value;

    public SortEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
