// Stands in for kotlin.properties.ReadWriteProperty: a(thisRef, property) = getValue, a(thisRef, property, value) = setValue.
package m2.w;

public interface a<T, V> {
    V a(T thisRef, m2.y.k<?> property);

    void a(T thisRef, m2.y.k<?> property, V value);
}
