// Stands in for kotlin.text.MatcherMatchResult: a match of m2.a0.k, a() = groupValues.
package m2.a0;

public final class j implements f, kotlin.text.MatchResult {
    private final kotlin.text.MatchResult match;

    j(kotlin.text.MatchResult match) {
        this.match = match;
    }

    @Override
    public java.util.List<String> a() {
        return match.getGroupValues();
    }

    // The real match's members, for code that reads it as kotlin.text.MatchResult (log message 46).
    @Override
    public kotlin.ranges.IntRange getRange() {
        return match.getRange();
    }

    @Override
    public String getValue() {
        return match.getValue();
    }

    @Override
    public java.util.List<String> getGroupValues() {
        return match.getGroupValues();
    }

    @Override
    public kotlin.text.MatchGroupCollection getGroups() {
        return match.getGroups();
    }

    @Override
    public kotlin.text.MatchResult.Destructured getDestructured() {
        return match.getDestructured();
    }

    @Override
    public kotlin.text.MatchResult next() {
        return match.next();
    }
}
