/*
 * Builds the row lists a home screen shows, as plain Object lists mixing HeaderItem, DividerItem,
 * content items and ItemState pages that hold overflow rows. The sources are a directory listing
 * (buildFileList, reached by buildEditedItems and buildLocalItems through
 * buildFileListWithDefaults), browsing history, in-progress downloads turned into DownloadTask
 * objects, finished downloads whose files still exist, and bookmarks. A section with more entries
 * than the caller's defCount shows the first defCount inline and moves the rest into one
 * ItemState. Finished-download entities pass through tag(), which writes their position modulo 3
 * into var2.
 */
package app.home;

import com.liulishuo.okdownload.DownloadTask;
import com.tinypretty.downloader.room.FileEntity;

import common.ext.FileEntityUtils;

import app.config.AppConfig;
import app.config.AppEnvironment;
import app.config2.ImageItem;
import app.config2.TextItem;
import app.downloader.base.model.BookmarkEntity;
import app.downloader.base.model.HistoryEntity;
import app.config2.ItemState;
import app.util.ResourceHelper;
import app.downloader.base.util.SessionState;
import app.ads2.Tracker;
import app.downloader.ui.DownloaderDelegate;
import app.downloader.ui.R;
import app.downloader.ui.items.DividerItem;
import app.downloader.ui.items.HeaderItem;
import app.download.task.FileTaskMgr;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;

import unnamed.DebugLogSupplier;
import unnamed.DebugMessage;
import unnamed.FileToStringFunction;
import unnamed.ItemComparator;
import unnamed.ScanLog;

public final class HomeLoader {
    public static final HomeLoader instance = new HomeLoader();
    public static final Tracker log = new Tracker("HomeLoaderHelper");

    /**
     * Lists directory, sorts the entries and turns each one into a row through creater, dropping
     * entries for which creater returns null. With defCount 0 every built item goes into one
     * ItemState labelled directoryName, even when the directory is empty. With a positive defCount
     * an empty directory yields nothing, and a negative defCount also yields an empty list. A null
     * listFiles result, which File.listFiles gives for a path that is not a readable directory,
     * yields an empty list.
     */
    public final ArrayList<Object> buildFileList(String directory, int defCount, String directoryName,
            Function1<? super File, ? extends Object> creater, Integer downIcon, boolean isClipped) {
        HomeLoader.log.logDebug(new ScanLog(3, defCount, directory));
        ArrayList<Object> itemList = new ArrayList<>();
        File[] originFiles = new File(directory).listFiles();
        if (originFiles != null) {
            // Arrays with one entry or none skip sorting. Otherwise the order set by
            // ItemComparator(3) decides which files land inline and which go into the more page.
            if (originFiles.length > 1) {
                ArraysKt.sortWith(originFiles, new ItemComparator(3));
            }
            int i = 0;
            if (defCount == 0) {
                ItemState morePage = new ItemState();
                // In this branch the page takes the section name as its label, while the overflow
                // page further down uses the home_more string.
                morePage.flagged = isClipped;
                morePage.label = directoryName;
                for (File file : originFiles) {
                    Object item = creater.invoke(file);
                    if (item != null) {
                        morePage.items.add(item);
                    }
                }
                // The directory's modification time is stored on the page. Any exception while
                // reading it is swallowed and leaves timestamp as it was.
                try {
                    morePage.timestamp = new File(directory).lastModified();
                } catch (Exception ignored) {}
                itemList.add(morePage);
                itemList.add(new DividerItem());
            }
            // Example: defCount 3 and five files give a header, rows for files 0 to 2, a divider,
            // an ItemState with files 3 and 4, and a divider. With two files the result is a
            // header, two rows and a divider.
            if (defCount > 0 && originFiles.length != 0) {
                HeaderItem headerItem = new HeaderItem(directoryName);
                if (downIcon != null && downIcon.intValue() > 0) {
                    headerItem.icon = downIcon;
                }
                itemList.add(headerItem);
                int min = Math.min(defCount, originFiles.length);
                for (; i < min; i++) {
                    if (i < defCount) {
                        File file = originFiles[i];
                        Object item = creater.invoke(file);
                        if (item != null) {
                            itemList.add(item);
                        }
                    }
                }
                if (defCount < originFiles.length) {
                    itemList.add(new DividerItem());
                    ItemState morePage = new ItemState();
                    morePage.flagged = isClipped;
                    morePage.setLabel(ResourceHelper.instance.getString(R.string.home_more));
                    int itemCount = originFiles.length;
                    // defCount itself becomes the index here, starting at the first file not shown
                    // inline, so its original value is gone after this loop.
                    for (; defCount < itemCount; defCount++) {
                        File file = originFiles[defCount];
                        Object item = creater.invoke(file);
                        if (item != null) {
                            morePage.items.add(item);
                        }
                    }
                    itemList.add(morePage);
                }
                itemList.add(new DividerItem());
            }
        }
        return itemList;
    }

    /**
     * Shows at most the first 200 history entries, in the order getHistory returns them, under a
     * header with the clear-all icon. A null or empty history gives an empty list with no header
     * or divider.
     */
    public final ArrayList<Object> buildHistoryItems() {
        ArrayList<Object> list = new ArrayList<>();
        List<HistoryEntity> historyList = DownloaderDelegate.INSTANCE.getHistory();
        if (historyList != null && !historyList.isEmpty()) {
            HeaderItem headerItem = new HeaderItem(ResourceHelper.instance.getString(R.string.home_history));
            headerItem.icon = R.drawable.ic_clear_all;
            list.add(headerItem);
            int min = Math.min(200, historyList.size());
            for (int i = 0; i < min; i++) {
                // A history row is a TextItem: its name is the page title, its text the URL.
                TextItem row = new TextItem();
                row.name = historyList.get(i).getTitle();
                row.text = historyList.get(i).getUrl();
                list.add(row);
            }
            list.add(new DividerItem());
        }
        return list;
    }

    /**
     * Each in-progress FileEntity is added as a DownloadTask built by FileEntityUtils.toTask, so
     * this section holds tasks rather than entities. There is no cap on the count, and a null or
     * empty list gives an empty result.
     */
    public final ArrayList<Object> buildDownloadingItems() {
        ArrayList<Object> list = new ArrayList<>();
        List<FileEntity> downloadingList = FileTaskMgr.INSTANCE.getDownloadingList();
        if (downloadingList != null && !downloadingList.isEmpty()) {
            list.add(new HeaderItem(ResourceHelper.instance.getString(R.string.home_downloading)));
            for (FileEntity fileEntity : downloadingList) {
                DownloadTask task = FileEntityUtils.toTask(fileEntity);
                log.logWarn(new DebugLogSupplier(39, task, fileEntity));
                list.add(task);
            }
            list.add(new DividerItem());
        }
        return list;
    }

    public final ArrayList<Object> buildEditedItems(int defCount, String title) {
        // The directory is the default download dir with "Edited" appended directly, with no
        // separator added. Mask 16 drops downIcon, and isClipped stays true.
        return buildFileListWithDefaults(this, AppEnvironment.holder.getConfig().defaultDownloadDir + "Edited", defCount,
                title, FileToStringFunction.FIRST, null, true, 16);
    }

    public final ArrayList<Object> buildLocalItems(int defCount, String title) {
        // Works like buildEditedItems but over the private download dir, with rows built by
        // FileToStringFunction.SECOND.
        return buildFileListWithDefaults(this, AppEnvironment.holder.getConfig().getMPrivateDownloadDir(), defCount, title,
                FileToStringFunction.SECOND, null, true, 16);
    }

    /**
     * Only downloaded entities whose local file exists are listed. A null list, or no file left
     * after filtering, gives an empty result. Example: defCount 2 with four existing files gives
     * header titleHead, two entities tagged "0" and "1", a divider, an ItemState with the other
     * two tagged "2" and "0", and then a divider.
     */
    public final ArrayList<Object> buildRecentDownloads(int defCount, String titleHead) {
        ArrayList<Object> itemList = new ArrayList<>();
        List<FileEntity> downloadedList = FileTaskMgr.INSTANCE.getDownloadedList();
        if (downloadedList != null) {
            ArrayList existingList = new ArrayList<>();
            for (FileEntity fileEntity : downloadedList) {
                if (new File(FileEntityUtils.getLocalPath(fileEntity)).exists()) {
                    existingList.add(fileEntity);
                }
            }
            if (!existingList.isEmpty()) {
                // Two or more existing downloads set mDownloadSucceed on the config each time this
                // runs. This method only ever sets the flag to true.
                if (existingList.size() >= 2) {
                    AppConfig config = AppEnvironment.holder.getConfig();
                    log.logDebug(DebugMessage.multipleDownloads);
                    config.setMDownloadSucceed(true);
                }
                itemList.add(new HeaderItem(titleHead));
                int min = Math.min(defCount, existingList.size());
                for (int i = 0; i < min; i++) {
                    if (i < defCount) {
                        HomeLoader loader = instance;
                        Object item = existingList.get(i);
                        FileEntity fileEntity = (FileEntity) item;
                        loader.tag(fileEntity, i);
                        itemList.add(fileEntity);
                    }
                }
                if (defCount < existingList.size()) {
                    itemList.add(new DividerItem());
                    ItemState morePage = new ItemState();
                    morePage.setLabel(ResourceHelper.instance.getString(R.string.home_recent_download_more));
                    int itemCount = existingList.size();
                    // Tags continue from defCount, so positions run on from the inline rows into
                    // the more page.
                    for (; defCount < itemCount; defCount++) {
                        List<Object> items = morePage.items;
                        HomeLoader loader = instance;
                        Object item = existingList.get(defCount);
                        FileEntity fileEntity = (FileEntity) item;
                        loader.tag(fileEntity, defCount);
                        items.add(fileEntity);
                    }
                    itemList.add(morePage);
                }
                itemList.add(new DividerItem());
            }
        }
        return itemList;
    }

    // Stores the item's position modulo 3 in var2.
    public final FileEntity tag(FileEntity fileEntity, int index) {
        // SessionState update runs once for each tagged entity. Java's % keeps the sign, so index
        // 4 gives "1", while a negative index such as -1 would give "-1".
        SessionState.instance.update();
        fileEntity.setVar2(String.valueOf(index % 3));
        return fileEntity;
    }

    /**
     * Tags each FileEntity by its position in the whole list, so other rows still count: for
     * [header, entity, entity] the entities get "1" and "2". The entities are changed in place,
     * and the list that was passed in is handed back.
     */
    public final List<Object> tagFiles(List<Object> files) {
        int size = files.size();
        for (int i = 0; i < size; i++) {
            Object item = files.get(i);
            if (item instanceof FileEntity) {
                tag((FileEntity) item, i);
            }
        }
        return TypeIntrinsics.asMutableList(files);
    }

    // Bit 0x10 of mask drops downIcon, bit 0x20 drops isClipped.
    public static ArrayList buildFileListWithDefaults(HomeLoader loader, String directory, int defCount,
            String directoryName, Function1 creater, Integer downIcon, boolean isClipped, int mask) {
        // Example: mask 16 with icon 5 passes a null icon and keeps isClipped, while mask 0x30
        // passes a null icon and false.
        return loader.buildFileList(directory, defCount, directoryName, creater, (mask & 0x10) != 0 ? null : downIcon,
                (mask & 0x20) != 0 ? false : isClipped);
    }

    /**
     * Site tiles, one ImageItem per bookmark (name = title, title = URL, which a tap opens). A
     * divider is added only when at least one image item exists.
     */
    public final ArrayList<Object> buildFolderItems() {
        ArrayList<Object> list = new ArrayList<>();
        log.logDebug(DebugMessage.loadImages);
        List<BookmarkEntity> bookmarks = DownloaderDelegate.INSTANCE.getBookmarks();
        if (bookmarks != null) {
            for (BookmarkEntity bookmark : bookmarks) {
                ImageItem imageItem = new ImageItem();
                imageItem.name = bookmark.getTitle();
                imageItem.title = bookmark.getUrl();
                list.add(imageItem);
            }
        }
        if (!list.isEmpty()) {
            list.add(new DividerItem());
        }
        return list;
    }
}
