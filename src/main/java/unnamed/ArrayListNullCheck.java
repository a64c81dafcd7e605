package unnamed;

import java.util.ArrayList;

/**
 * Both modes only reject a null ArrayList and return m2.p.a. The two shared instances differ only
 * in mode.
 */
public final class ArrayListNullCheck extends m2.v.c.j implements m2.v.b.b {

    public static final ArrayListNullCheck ZERO_INSTANCE = new ArrayListNullCheck(0);

    public static final ArrayListNullCheck ONE_INSTANCE = new ArrayListNullCheck(1);

    public final int mode;

    public ArrayListNullCheck(int i) {
        super(1);
        this.mode = i;
    }

    @Override // m2.v.b.b
    public final Object a(Object obj) {
        int i = this.mode;
        if (i == 0) {
            ArrayList arrayList = (ArrayList) obj;
            if (arrayList == null) {
                h2.q.a.a("it");
                throw null;
            }
            return m2.p.a;
        }
        if (i != 1) {
            throw null;
        }
        ArrayList arrayList2 = (ArrayList) obj;
        if (arrayList2 == null) {
            h2.q.a.a("it");
            throw null;
        }
        return m2.p.a;
    }
}
