/*
 * Appends the lower half of the home list after the rows LoadItemsAction delivered: the
 * local-video header and the cached items2 section, then settings, a native ad slot and history,
 * followed by a redraw. DirectoriesHandler and collectItems both call it. Because it first
 * truncates items back to loadedCount, repeated calls yield the same layout rather than growing
 * the list.
 */
package app.home.list;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.res.RemoteConfig;
import app.downloader.ui.R;
import app.home.HomeLoader;
import app.downloader.ui.items.DividerItem;
import app.downloader.ui.items.HeaderItem;
import app.util.ResourceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.DebugMessage;

public final class LocalItemsLoader extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public LocalItemsLoader(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // Does nothing while items2 is empty or the fragment is not resumed. Each run first drops
        // what an earlier run appended after the loaded rows, so rows never double.
        if (!this.fragment.items2.isEmpty() && this.fragment.resumed) {
            List<Object> all = this.fragment.items;
            // Math.min keeps the range valid when loadedCount exceeds the current size:
            // loadedCount 10 with 8 items clears the empty range 8..8 instead of throwing.
            all.subList(Math.min(this.fragment.loadedCount, all.size()), all.size()).clear();
            this.fragment.items.add(new HeaderItem(ResourceHelper.INSTANCE.getString(R.string.home_video_local)));
            this.fragment.items.addAll(this.fragment.items2);
            List<Object> settingHolder = this.fragment.items;
            this.fragment.eventLogger.logDebug(DebugMessage.loadSetting);
            // In minimal mode the settings block and the ad block are both left out, so only the
            // local section and the history follow the loaded rows.
            if (!RemoteConfig.isMinimalMode()) {
                settingHolder.add(new HeaderItem(ResourceHelper.INSTANCE.getString(R.string.home_settings)));
                settingHolder.add(this.fragment.feedbackSetting);
                settingHolder.add(this.fragment.shareSetting);
                settingHolder.add(this.fragment.hiddenSetting);
                if (RemoteConfig.isGuideEnabled()) {
                    settingHolder.add(this.fragment.videoGuideSetting);
                }

                // The service flag and the closing divider are added only when the remote switches
                // contain "service"; otherwise the settings block ends without a divider.
                if (RemoteConfig.INSTANCE.getConfig().getSwitches().has("service")) {
                    settingHolder.add(this.fragment.serviceSetting);
                    settingHolder.add(new DividerItem());
                }
            }

            if (!RemoteConfig.isMinimalMode()) {
                // The ad block is an empty header, the big native slot and a divider, in that
                // order.
                this.fragment.items.add(new HeaderItem(""));
                this.fragment.items.add(AdManager.INSTANCE.getNatBigSlot());
                this.fragment.items.add(new DividerItem());
            }

            // History rows always come last, after whichever optional blocks were added.
            ArrayList<Object> history = HomeLoader.instance.buildHistoryItems();

            this.fragment.items.addAll(history);
            this.fragment.refreshList();
        }
    }
}
