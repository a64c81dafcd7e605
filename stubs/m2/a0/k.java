// Stands in for kotlin.text.Regex under its shortened name; a(regex, input, start, mask) is find$default.
package m2.a0;

public final class k {
    private final kotlin.text.Regex regex;

    public k(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** find(input, startIndex); bit 2 of mask means startIndex was omitted (0). Null when nothing matches. */
    public static f a(k regex, CharSequence input, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        kotlin.text.MatchResult match = regex.regex.find(input, startIndex);
        return match == null ? null : new j(match);
    }
}
