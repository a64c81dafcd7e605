// Stands in for kotlin.jvm.functions.Function0 under its shortened name (implementors write invoke()).
package m2.v.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
