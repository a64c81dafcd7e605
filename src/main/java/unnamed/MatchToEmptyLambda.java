/*
 * A regex replacement function that maps every MatchResult to an empty string, so each matched
 * span is dropped. Modes 0 and 1 differ only in the parameter name the null check reports.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

public final class MatchToEmptyLambda extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        switch(mode) {
            case 0:
                // A null argument fails the check naming "matchResult" instead of returning the
                // empty string.
                if(((MatchResult)obj) == null) {
                    Intrinsics.checkNotNullParameter(obj, "matchResult");
                    throw null;
                }
                return "";
            case 1:
                if(((MatchResult)obj) == null) {
                    Intrinsics.checkNotNullParameter(obj, "it");
                    throw null;
                }
                return "";
            default:
                // Any other mode throws a NullPointerException.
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
