// Stands in for kotlin.jvm.internal.PropertyReference1Impl (metadata of a delegated val).
package m2.v.c;

public class n extends kotlin.jvm.internal.PropertyReference1Impl implements m2.y.k {
    public n(kotlin.reflect.KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
