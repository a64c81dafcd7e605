package browser.client.main.menu;

import kotlin.jvm.functions.Function0;

/**
 * One row of a browser menu dialog: its label and what a tap runs.
 */
public final class MenuEntry {
    public final String title;
    public final Function0<?> action;

    public MenuEntry(String title, Function0<?> action) {
        this.title = title;
        this.action = action;
    }
}
