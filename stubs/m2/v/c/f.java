// Stands in for kotlin.jvm.internal.DefaultConstructorMarker: only ever passed as null.
package m2.v.c;

public final class f {
    private f() {
    }
}
