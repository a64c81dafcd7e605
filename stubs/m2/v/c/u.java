// Stands in for kotlin.jvm.internal.Reflection: static a(Class) = getOrCreateKotlinClass; the field a is the factory.
package m2.v.c;

public final class u {
    /** The reflection factory; a.a(ref) hands a property reference on to kotlin's Reflection. */
    public static final u a = new u();

    private u() {
    }

    public static kotlin.reflect.KClass a(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public kotlin.reflect.KMutableProperty1 a(kotlin.jvm.internal.MutablePropertyReference1 reference) {
        return kotlin.jvm.internal.Reflection.mutableProperty1(reference);
    }

    public kotlin.reflect.KProperty1 a(kotlin.jvm.internal.PropertyReference1 reference) {
        return kotlin.jvm.internal.Reflection.property1(reference);
    }
}
