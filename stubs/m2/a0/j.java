// Stands in for kotlin.text.MatcherMatchResult: a match of m2.a0.k, a() = groupValues.
package m2.a0;

public final class j implements f {
    private final kotlin.text.MatchResult match;

    j(kotlin.text.MatchResult match) {
        this.match = match;
    }

    @Override
    public java.util.List<String> a() {
        return match.getGroupValues();
    }
}
