package unnamed;

public final class MatchToEmptyLambda extends m2.v.c.j implements m2.v.b.b {

    @Override
    public final Object a(Object obj) {
        // Both modes map any non-null match to an empty string. They differ only in the name
        // passed on a null argument.
        switch(mode) {
            case 0:
                // The cast comes first, so a non-null argument of another type throws
                // ClassCastException.
                if(((m2.a0.f)obj) == null) {
                    h2.q.a.a("matchResult");
                    throw null;
                }
                return "";
            case 1:
                if(((m2.a0.f)obj) == null) {
                    h2.q.a.a("it");
                    throw null;
                }
                return "";
            default:
                throw null;
        }
    }

    public MatchToEmptyLambda(int i) {
        super(1);
        this.mode = i;
    }

    public final int mode;

    public static final MatchToEmptyLambda matchEmpty = new MatchToEmptyLambda(0), itEmpty = new MatchToEmptyLambda(1);
}
