/*
 * A Titled entry whose title is its text field; both name and text start empty.
 */
package app.config2;

import java.util.ArrayList;

public final class TextItem implements Titled {
    public String name = "";
    public String text = "";

    @Override // app.config2.Titled
    public String getTitle() {
        return this.text;
    }

    public TextItem() {
        new ArrayList();
    }
}
