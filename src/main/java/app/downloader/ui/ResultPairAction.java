package app.downloader.ui;

/**
 * Abstract zero-argument action that carries a settable resultPair.
 */
public abstract class ResultPairAction extends m2.v.c.j<m2.p> implements m2.v.b.a<m2.p> {
    public m2.g resultPair;

    protected ResultPairAction() {
        super(0);
    }

}
