// Stands in for kotlin.text.MatchResult under its shortened name.
package m2.a0;

public interface f {
    /** The matched groups: index 0 is the whole match (MatchResult.groupValues). */
    java.util.List<String> a();
}
