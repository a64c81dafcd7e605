/*
 * Builds the download-side rows of the home list on a worker thread and hands them to
 * HomeFragment.showItems on the UI thread. Sections are appended in a fixed order: folders,
 * in-progress downloads, recent downloads (or the tutorial when both of those are empty), edited
 * items and converted music. It also stores the PostRefreshAction that showItems runs once the
 * rows are in place.
 */
package app.home.list;

import android.app.Activity;

import java.util.ArrayList;

import app.downloader.ui.DownloaderDelegate;
import app.downloader.ui.R;
import app.home.HomeLoader;
import app.res.RemoteConfig;
import app.util.ResourceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import unnamed.DebugMessage;
import unnamed.LogMessageFunction;

public final class LoadItemsAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public LoadItemsAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Ref.ObjectRef result = new Ref.ObjectRef();
        result.element = new ArrayList<>();

        // 1. Load Folder Items
        ArrayList<Object> folderItems = HomeLoader.instance.buildFolderItems();
        ((ArrayList) result.element).addAll(folderItems);
        // Read before any other section is added, so recentCount counts folder rows only.
        fragment.recentCount = ((ArrayList) result.element).size();

        // 2. Downloading Items
        ArrayList<Object> downloadingItems = HomeLoader.instance.buildDownloadingItems();
        ((ArrayList) result.element).addAll(downloadingItems);
        int downloadingItemCount = downloadingItems.size() + 0;
        fragment.eventLogger.logDebug(new LogMessageFunction(64, downloadingItems));

        // 3. Recent Downloads
        ArrayList<Object> recentDownloads = HomeLoader.instance.buildRecentDownloads(4,
                ResourceHelper.INSTANCE.getString(R.string.home_recent_download));
        ((ArrayList) result.element).addAll(recentDownloads);
        // count covers only the downloading and recent rows. With 0 downloading and 0 recent rows
        // the tutorial is added; 1 recent row suppresses it even with no downloads. Edited and
        // music rows never affect it.
        int count = recentDownloads.size() + downloadingItemCount;
        fragment.eventLogger.logDebug(new LogMessageFunction(65, recentDownloads));

        // Show the tutorial when there is nothing downloaded or downloading
        if (count == 0) {
            fragment.addTutorial((ArrayList) result.element);
        }

        // 4. Edited Item
        fragment.eventLogger.logDebug(DebugMessage.loadEdited);
        ArrayList<Object> editedItems = HomeLoader.instance.buildEditedItems(6, "Edited");
        ((ArrayList) result.element).addAll(editedItems);

        // 5. List Music Download
        fragment.eventLogger.logDebug(DebugMessage.loadMusic);
        // Files under the music directory from the remote config become LocalFileItem rows through
        // FileToEntityMapper.
        ArrayList musicItems = HomeLoader.buildFileListWithDefaults(
                HomeLoader.instance,
                RemoteConfig.INSTANCE.getConfig().getMusicDir(),
                6,
                ResourceHelper.INSTANCE.getString(R.string.home_music_converted),
                FileToEntityMapper.INSTANCE,
                null,
                false,
                48);
        ((ArrayList) result.element).addAll(musicItems);

        // The total includes every section built here, tutorial rows too.
        fragment.onItemCountChanged(((ArrayList) result.element).size());

        // Replaced on every run, so only the latest load's follow-up is kept. Set before the
        // hand-off, since showItems runs it.
        DownloaderDelegate.INSTANCE.setOnDoneAction(new PostRefreshAction(this));

        // When getActivity() returns null, the built list is dropped and nothing is shown.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // showItems clears and refills the adapter's list, so it is posted to the UI thread
            // instead of being called from this worker thread.
            activity.runOnUiThread(() -> fragment.showItems((ArrayList<Object>) result.element));
        }
        return Unit.INSTANCE;
    }
}
