// Stands in for kotlin.Pair (final in Kotlin) under its shortened name: a_3 = first, b = second.
package m2;

public final class g<A, B> implements java.io.Serializable {
    public final A a_3;
    public final B b;

    public g(A first, B second) {
        this.a_3 = first;
        this.b = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof g)) {
            return false;
        }
        g<?, ?> that = (g<?, ?>) other;
        return java.util.Objects.equals(a_3, that.a_3) && java.util.Objects.equals(b, that.b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(a_3) * 31 + java.util.Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "(" + a_3 + ", " + b + ")";
    }
}
