// Stands in for a short-named class of the app's own download module (i2.o = com.tinypretty, source not in the first
// commit) that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// a reparse job: f.a is the target page url.
package i2.o.b.n0;

import kotlin.jvm.internal.Ref;

public class a0 {
    public final Ref.ObjectRef f = new Ref.ObjectRef();
}
