/*
 * Base for no-argument Kotlin lambdas returning Unit, carrying a mutable resultPair for subclasses
 * to fill and read.
 */
package app.downloader.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class ResultPairAction extends Lambda<Unit> implements Function0<Unit> {
    public Pair resultPair;

    protected ResultPairAction() {
        super(0);
    }

}
