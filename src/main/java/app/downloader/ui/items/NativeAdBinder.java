package app.downloader.ui.items;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads.NativeAdSlot;
import app.downloader.ui.R;
import app.downloader.ui.list.items.ItemBinder;
import kotlin.jvm.functions.Function5;

/** Ad row: the slot fills the row's container (the ad network is a stand-in). */
public class NativeAdBinder extends ItemBinder<NativeAdSlot, ItemBinder.Holder> {
    public NativeAdBinder(Function5 onItemAction) {
        super(R.layout.item_ad, onItemAction);
    }

    @Override
    protected void bind(Holder holder, NativeAdSlot item) {
        if (holder.itemView.getContext() instanceof Activity) {
            item.showAd((Activity) holder.itemView.getContext(), (ViewGroup) holder.itemView);
        }
    }
}
