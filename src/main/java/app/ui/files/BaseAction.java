package app.ui.files;

/**
 * Base for no-argument actions. router stays null until a caller assigns it.
 */
public abstract class BaseAction extends m2.v.c.j<m2.p> implements m2.v.b.a<m2.p> {
    public ItemClickHandler router;

    protected BaseAction() {
        super(0);
    }
}
