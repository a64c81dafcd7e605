// Stands in for kotlin.reflect.KProperty under its shortened name (the property metadata handed to delegates).
package m2.y;

public interface k<V> extends kotlin.reflect.KProperty<V> {
}
