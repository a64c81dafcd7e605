package app.config2;

import m2.p;
import m2.v.c.j;

/**
 * One-argument function that returns p.a for any non-null argument and rejects null.
 */
public final class IgnoreAction extends j implements m2.v.b.b
{
    public static final IgnoreAction INSTANCE = new IgnoreAction();

    public IgnoreAction() {
        super(1);
    }

    @Override
    public Object a(Object it) {
        if (it != null) return p.a;
        else {
            h2.q.a.a("it");
            throw null;
        }
    }
}
