/*
 * Receives the folder list from the file loader and rebuilds the fragment's local-section cache
 * items2 from it. Each folder that is kept becomes its ItemState row, optionally followed by its
 * tagged files, then a divider. When the cache was empty before this call, LocalItemsLoader then
 * runs so the new section is appended to the visible list.
 */
package app.home.list;

import java.util.ArrayList;
import java.util.List;

import app.config2.ItemState;
import app.home.HomeLoader;
import app.downloader.ui.items.DividerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import unnamed.DebugMessage;

public final class DirectoriesHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;
    public final LocalItemsLoader onLoaded;

    @Override
    public Object invoke(Object value) {
        // The raw cast expects the loader to pass an ArrayList of ItemState; elements of another
        // type fail with ClassCastException when read in apply.
        this.apply((ArrayList) value);
        return Unit.INSTANCE;
    }

    public final void apply(ArrayList<ItemState> directories) {
        // Captured before clearing, so only a first fill (cache previously empty) triggers
        // onLoaded; a reload over an existing cache just replaces items2 in place.
        boolean isLoading = this.fragment.items2.isEmpty();
        this.fragment.items2.clear();
        this.fragment.eventLogger.logDebug(DebugMessage.loadLocalDone);

        for (int i = 0, count = directories.size(); i < count; ++i) {
            ItemState label = directories.get(i);
            // Entries whose label contains "vdVideoedited" (ignoring case) add nothing, not
            // even a divider.
            if (!StringsKt.contains(label.label, "vdVideoedited", true)) {
                List<Object> localItems = this.fragment.items2;
                localItems.add(label);
                // Small folders are shown expanded with their files inline
                if (label.items.size() <= 3) {
                    label.enabled = true;
                    this.fragment.items2.addAll(HomeLoader.instance.tagFiles(label.items));
                }

                this.fragment.items2.add(new DividerItem());
            }
        }

        if (isLoading) {
            this.onLoaded.invoke2();
            this.fragment.eventLogger.logDebug(DebugMessage.loadLocalDoneNotify);
        }
    }

    public DirectoriesHandler(HomeFragment fragment, LocalItemsLoader onLoaded) {
        super(1);
        this.fragment = fragment;
        this.onLoaded = onLoaded;
    }
}
