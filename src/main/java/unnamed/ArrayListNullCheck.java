/*
 * Supplies shared callbacks for ArrayList results. A caller passes ZERO_INSTANCE or ONE_INSTANCE
 * wherever a Function1 is required, and the list is ignored once it passes the null check.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Both modes only reject a null ArrayList and return Unit.INSTANCE. The two shared instances differ only
 * in mode.
 */
public final class ArrayListNullCheck extends Lambda implements Function1 {

    public static final ArrayListNullCheck ZERO_INSTANCE = new ArrayListNullCheck(0);

    public static final ArrayListNullCheck ONE_INSTANCE = new ArrayListNullCheck(1);

    public final int mode;

    public ArrayListNullCheck(int i) {
        super(1);
        this.mode = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // A mode other than 0 or 1 can only come from the public constructor, and it makes invoke
        // throw NullPointerException.
        int i = this.mode;
        if (i == 0) {
            ArrayList arrayList = (ArrayList) obj;
            if (arrayList == null) {
                // For a null list the Kotlin check throws and names the parameter "it", so the
                // throw null after it is not reached.
                Intrinsics.checkNotNullParameter(arrayList, "it");
                throw null;
            }
            return Unit.INSTANCE;
        }
        if (i != 1) {
            throw null;
        }
        ArrayList arrayList2 = (ArrayList) obj;
        if (arrayList2 == null) {
            Intrinsics.checkNotNullParameter(arrayList2, "it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
