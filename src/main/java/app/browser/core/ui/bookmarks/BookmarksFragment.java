/*
 * Shows a two-level bookmark list backed by the BrowserController's BookmarkDatabase. onCreateView
 * builds an "up" row and a RecyclerView, and onViewCreated shows the root. setBookmarksShown
 * rebuilds the row list from the database on every call and replaces the adapter's rows. Tapping a
 * folder row goes through openFolder, which saves the root list's first visible position in
 * scrollIndex before switching. uiModel.currentFolder, scrollIndex and adapter.rows are the shared
 * state between these steps. View lookups are cached until onDestroyView clears them.
 */
package app.browser.core.ui.bookmarks;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import acr.browser.lightning.MainActivity;
import app.browser.core.R;
import app.browser.core.database.BookmarkEntry;
import app.browser.core.database.bookmark.BookmarkDatabase;
import app.downloader.ui.DownloaderDelegate;
import app.downloader.ui.browser.BrowserController;
import unnamed.PromptClickHandler;

/**
 * The bookmark list: the bookmarks of one folder, folders shown as rows of the root. A tap opens a
 * bookmark or enters a folder; "up" (PromptClickHandler 0) goes back to the root and restores the
 * scroll position. A long press opens the bookmark or the folder dialog (ActionDialogBuilder).
 */
public class BookmarksFragment extends Fragment {
    /**
     * currentFolder is written only by setBookmarksShown, which stores "" for the root.
     */
    public final BookmarkUiModel uiModel = new BookmarkUiModel();
    /** The first visible row of the root list when a folder was entered. */
    public int scrollIndex;
    /**
     * Cleared in onDestroyView so that a recreated view is never served views from the old one.
     */
    private final SparseArray<View> cachedViews = new SparseArray<>();
    private final Adapter adapter = new Adapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView up = new TextView(inflater.getContext());
        up.setText("..");
        up.setPadding(24, 16, 24, 16);
        // The ".." row is added even at the root.
        up.setOnClickListener(new PromptClickHandler(0, this));
        root.addView(up);
        RecyclerView list = new RecyclerView(inflater.getContext());
        // The id lets openFolder find this list again through findCachedViewById.
        list.setId(R.id.bookmark_list_view);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every newly created view starts at the root, whichever folder was open before.
        setBookmarksShown(null, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cachedViews.clear();
    }

    /**
     * Only non-null lookups are cached, so a miss before the view exists is retried on the next
     * call; once the view is gone, uncached ids return null.
     */
    public View findCachedViewById(int id) {
        View cached = cachedViews.get(id);
        if (cached == null && getView() != null) {
            cached = getView().findViewById(id);
            if (cached != null) {
                cachedViews.put(id, cached);
            }
        }
        return cached;
    }

    /** Shows the bookmarks of folder (null or "" is the root). */
    public void setBookmarksShown(String folder, boolean animate) {
        // Null is stored as "", so root bookmarks, whose folder is "", match the equality test
        // below.
        uiModel.currentFolder = folder == null ? "" : folder;
        List<Object> rows = new ArrayList<>();
        // Without a context the list is cleared instead of calling requireActivity, which would
        // throw.
        if (getContext() != null) {
            BookmarkDatabase database = ((MainActivity) requireActivity()).getBrowser().bookmarkDatabase;
            if (uiModel.isCurrentFolderRoot()) {
                // At the root, folder rows come first and the root's own bookmarks follow them.
                rows.addAll(database.getFolders());
            }
            for (BookmarkEntry entry : database.getAllBookmarks()) {
                // Matching is exact: a bookmark in "Work" shows only when currentFolder is "Work",
                // never under "work" or at the root.
                if (entry.folder.equals(uiModel.currentFolder)) {
                    rows.add(entry);
                }
            }
        }
        adapter.rows = rows;
        adapter.notifyDataSetChanged();
    }

    private void openFolder(String folder) {
        RecyclerView list = (RecyclerView) findCachedViewById(R.id.bookmark_list_view);
        if (list != null && list.getLayoutManager() instanceof LinearLayoutManager) {
            // For an empty list this yields RecyclerView.NO_POSITION (-1).
            scrollIndex = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        }
        setBookmarksShown(folder, true);
    }

    /** Which folder the list shows. */
    public static final class BookmarkUiModel {
        public String currentFolder = "";

        public boolean isCurrentFolderRoot() {
            return currentFolder == null || currentFolder.isEmpty();
        }
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<Object> rows = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Holders are plain TextViews shared by both row types, so bind must reset both the
            // text and the listeners.
            TextView text = new TextView(parent.getContext());
            text.setPadding(24, 16, 24, 16);
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // rows holds BookmarkEntry and FolderEntry objects; anything that is not a bookmark is
            // cast to FolderEntry.
            Object row = rows.get(position);
            TextView text = (TextView) holder.itemView;
            BrowserController browser = ((MainActivity) requireActivity()).getBrowser();
            if (row instanceof BookmarkEntry) {
                BookmarkEntry entry = (BookmarkEntry) row;
                // An untitled bookmark shows its url instead.
                text.setText(entry.title.isEmpty() ? entry.url : entry.title);
                text.setOnClickListener(v -> DownloaderDelegate.INSTANCE.openUrl(entry.url));
                // Returning true consumes the long press, so the tap action does not fire as well.
                text.setOnLongClickListener(v -> {
                    browser.actionDialogBuilder.onBookmarkLongPress(requireActivity(), browser, entry);
                    return true;
                });
            } else {
                app.browser.core.database.FolderEntry folder = (app.browser.core.database.FolderEntry) row;
                // The trailing "/" is only a visual marker; openFolder receives the bare title.
                text.setText(folder.title + "/");
                text.setOnClickListener(v -> openFolder(folder.title));
                text.setOnLongClickListener(v -> {
                    browser.actionDialogBuilder.onFolderLongPress(requireActivity(), browser, folder);
                    return true;
                });
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
