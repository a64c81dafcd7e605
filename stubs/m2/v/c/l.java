// Stands in for kotlin.jvm.internal.MutablePropertyReference1Impl (metadata of a delegated var).
package m2.v.c;

public class l extends kotlin.jvm.internal.MutablePropertyReference1Impl implements m2.y.k {
    public l(kotlin.reflect.KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
