/*
 * Fills a tutorial row with the step, its text and its picture; through Holder.text and
 * Holder.icon, an empty step or text hides its view, and an image of 0 hides the cover.
 */
package app.downloader.ui.items;

import app.downloader.ui.R;
import app.downloader.ui.list.items.ItemBinder;
import kotlin.jvm.functions.Function5;

public final class TutorialBinder extends ItemBinder<TutorialItem, ItemBinder.Holder> {
    public TutorialBinder(Function5 onItemAction) {
        super(R.layout.item_tutorial, onItemAction);
    }

    @Override
    protected void bind(Holder holder, TutorialItem item) {
        holder.text(R.id.info, item.step);
        holder.text(R.id.title, item.text);
        holder.icon(R.id.cover, item.image);
    }
}
