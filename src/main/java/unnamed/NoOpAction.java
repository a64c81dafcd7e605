package unnamed;

/**
 * Both modes return m2.p.a and do nothing else. Any other mode throws NullPointerException.
 */
public final class NoOpAction extends m2.v.c.j implements m2.v.b.a {

    public static final NoOpAction ZERO_INSTANCE = new NoOpAction(0);

    public static final NoOpAction ONE_INSTANCE = new NoOpAction(1);

    public final int mode;

    public NoOpAction(int i) {
        super(0);
        this.mode = i;
    }

    @Override // m2.v.b.a
    public final Object invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            return m2.p.a;
        }
        return m2.p.a;
    }
}
