package app.downloader.ui.browser;

import acr.browser.lightning.search.LanguageProvider;
import acr.browser.lightning.search.SearchBoxModel;
import acr.browser.lightning.search.SuggestionsAdapter;
import acr.browser.lightning.search.suggestions.SuggestionsRepository;
import acr.browser.lightning.settings.fragment.GeneralSettingsFragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import app.ads2.DialogHelper;
import app.browser.core.controller.UiController;
import app.browser.core.database.BookmarkEntry;
import app.browser.core.database.HistoryEntry;
import app.browser.core.database.bookmark.BookmarkDatabase;
import app.browser.core.database.history.HistoryDatabase;
import app.browser.core.dialog.ActionDialogBuilder;
import app.browser.core.prompt.ConfirmPrompt;
import app.browser.core.ui.bookmarks.BookmarksFragment;
import app.downloader.base.model.BookmarkEntity;
import app.downloader.base.model.HistoryEntity;
import app.downloader.ui.DownloaderDelegate;
import browser.client.main.web.permission.PermissionCache;
import browser.client.main.web.permission.PermissionRequestHolder;
import kotlin.jvm.functions.Function0;
import support.web.WebViewHelper;
import unnamed.LogMessageFunction;
import unnamed.PermissionCallback;
import unnamed.SearchTextHandler;

/**
 * The browser of the main Activity: one WebView, its history and bookmarks (SQLite), the URL
 * override rules, web permission requests, JS confirm and the hand-over of each page to the parser.
 * The Activity implements BrowserHost by handing each member to this class.
 */
public final class BrowserController implements BrowserHost, UiController {
    private static final String TAG = "intentUtils";
    private static final String[] AD_HOSTS = {
            "doubleclick.net", "googlesyndication.com", "googleadservices.com", "adservice.google.",
            "admob.com", "adnxs.com", "popads.net", "popcash.net", "propellerads.com"
    };

    private final Activity activity;
    private final WebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HistoryDatabase historyDatabase;
    public final BookmarkDatabase bookmarkDatabase;
    public final ActionDialogBuilder actionDialogBuilder;

    public BrowserController(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        this.historyDatabase = new HistoryDatabase(activity);
        this.bookmarkDatabase = new BookmarkDatabase(activity);
        this.actionDialogBuilder = new ActionDialogBuilder(bookmarkDatabase, PreferenceManager.getDefaultSharedPreferences(activity));
        attach();
    }

    public WebView getWebView() {
        return webView;
    }

    private void attach() {
        webView.getSettings().setJavaScriptEnabled(true);
        CookieStore.INSTANCE.attachWebView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return shouldOverrideUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onPageLoaded(url, view.getTitle());
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                recordVisit(view.getUrl(), title);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                BrowserController.this.onPermissionRequest(request);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                onJsConfirmRequest(message, result);
                return true;
            }
        });
        // A long press on a link offers its download.
        webView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = webView.getHitTestResult();
            if (result.getType() != WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                return false;
            }
            actionDialogBuilder.showLinkDialog(activity, result.getExtra(), webView.getSettings().getUserAgentString());
            return true;
        });
        DownloaderDelegate.INSTANCE.bindWebView(webView);
        WebCallbacks.INSTANCE.onWebViewCreated(webView);
    }

    // ---- BrowserHost ----

    /** Shows url in the WebView, records the visit and has the parser sniff the page. */
    @Override
    public void load(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        // A load asked for is a new page for the parser, even when it is the page shown already.
        WebViewHelper.INSTANCE.reset(webView);
        webView.loadUrl(url);
        onPageLoaded(url, null);
    }

    /** A page is there: record the visit, then hand it to the parser (once per page). */
    public void onPageLoaded(String url, String title) {
        if (activity instanceof acr.browser.lightning.MainActivity) {
            ((acr.browser.lightning.MainActivity) activity).setCurrentUrl(url);
        }
        recordVisit(url, title);
        WebCallbacks.INSTANCE.onPageFinished(webView, url);
    }

    /**
     * The WebView's override rules, in order: ad hosts are blocked, apk links are blocked (not
     * opened as a page), http(s) and about: load normally, file: is blocked, mailto: and intent:
     * go to another app, and any other scheme goes to another app if one handles it.
     */
    @Override
    public boolean shouldOverrideUrl(String url) {
        if (url == null) {
            return true;
        }
        String lower = url.toLowerCase(Locale.ROOT);
        Uri uri = Uri.parse(url);
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.ROOT);
        if (isAdHost(host)) {
            log(6, url);
            return true;
        }
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.ROOT);
        if (path.endsWith(".apk")) {
            log(7, url);
            return true;
        }
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            log(8, url);
            return false;
        }
        if (lower.startsWith("about:")) {
            log(9, url);
            return false;
        }
        if (lower.startsWith("file:")) {
            log(10, url);
            return true;
        }
        if (lower.startsWith("mailto:") || lower.startsWith("intent:")) {
            log(11, url);
            startOtherApp(url);
            return true;
        }
        log(12, url);
        startOtherApp(url);
        return true;
    }

    private static boolean isAdHost(String host) {
        for (String adHost : AD_HOSTS) {
            if (host.equals(adHost) || host.endsWith("." + adHost) || (adHost.endsWith(".") && host.startsWith(adHost))) {
                return true;
            }
        }
        return false;
    }

    private static void log(int kind, String url) {
        Log.d(TAG, String.valueOf(new LogMessageFunction(kind, url).invoke()));
    }

    private void startOtherApp(String url) {
        try {
            Intent intent;
            if (url.toLowerCase(Locale.ROOT).startsWith("intent:")) {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }
            // Asks before another app opens; an intent that no app handles is dropped.
            new DialogHelper().openActivity(activity, intent);
        } catch (URISyntaxException e) {
            Log.d(TAG, "no app for " + url);
        }
    }

    /** Shows (true) or hides the browser; a hidden WebView is paused. */
    @Override
    public void setBrowserActive(boolean active) {
        webView.setVisibility(active ? View.VISIBLE : View.INVISIBLE);
        if (active) {
            webView.onResume();
        } else {
            webView.onPause();
        }
    }

    @Override
    public void addBookmark(String title, String url) {
        bookmarkDatabase.addBookmarkIfNotExists(new BookmarkEntry(url, title, "", bookmarkDatabase.getAllBookmarks().size()));
    }

    @Override
    public void addBookmark(BookmarkEntity bookmark) {
        bookmarkDatabase.addBookmarkIfNotExists(new BookmarkEntry(bookmark.url, bookmark.title, bookmark.folder,
                bookmarkDatabase.getAllBookmarks().size()));
    }

    @Override
    public List<BookmarkEntity> getBookmarks() {
        List<BookmarkEntity> bookmarks = new ArrayList<>();
        for (BookmarkEntry entry : bookmarkDatabase.getAllBookmarks()) {
            bookmarks.add(new BookmarkEntity(entry.url, entry.title, entry.folder));
        }
        return bookmarks;
    }

    @Override
    public List<HistoryEntity> getHistory() {
        List<HistoryEntity> history = new ArrayList<>();
        for (HistoryEntry entry : historyDatabase.getAllHistoryEntries()) {
            history.add(new HistoryEntity(entry.url, entry.title, entry.lastTimeVisited));
        }
        return history;
    }

    /** The home's "clear all": the history is emptied, then onDone runs on the main thread. */
    @Override
    public void runWhenReady(Function0<?> onDone) {
        historyDatabase.deleteHistory();
        WebViewHelper.INSTANCE.reset(webView);
        if (onDone != null) {
            mainHandler.post(onDone::invoke);
        }
    }

    // ---- history and bookmarks ----

    /** A visit (DatabaseTask 2): a new url is added, a known one gets the title and time. */
    public void recordVisit(String url, String title) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return;
        }
        historyDatabase.visitHistoryEntry(url, title == null || title.isEmpty() ? url : title);
    }

    // ---- web page prompts ----

    /**
     * A page asks for permissions: resources granted to its origin before are granted again at
     * once; otherwise the user decides (PermissionCallback 0: grant and remember, or deny).
     */
    public PermissionRequestHolder onPermissionRequest(PermissionRequest request) {
        PermissionRequestHolder holder = new PermissionRequestHolder(this, request);
        if (PermissionCache.isGranted(this, holder.origin, holder.requiredResources)) {
            request.grant(holder.requiredResources);
            return holder;
        }
        PermissionCallback answer = new PermissionCallback(0, holder);
        StringBuilder message = new StringBuilder(holder.origin);
        for (String resource : holder.requiredResources) {
            message.append('\n').append(resource);
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> answer.invoke(Boolean.TRUE))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> answer.invoke(Boolean.FALSE))
                .setOnCancelListener(dialog -> answer.invoke(Boolean.FALSE))
                .show();
        return holder;
    }

    /** A page's confirm(): OK and Cancel answer it (ConfirmDialogListener 0 and 1). */
    public ConfirmPrompt onJsConfirmRequest(String message, JsResult result) {
        ConfirmPrompt prompt = new ConfirmPrompt(result, message, ConfirmPrompt.ANSWER_PAGE);
        prompt.show(activity);
        return prompt;
    }

    // ---- search ----

    /**
     * The search box: typed text asks for suggestions from the history and the bookmarks
     * (SearchTextHandler 0), shown in the list under the box; entered or picked text is loaded.
     */
    public void bindSearchBox(EditText box, ListView list) {
        ArrayAdapter<String> shown = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        list.setAdapter(shown);
        SearchBoxModel model = new SearchBoxModel(new SuggestionsRepository(this::knownEntries), Schedulers.io(), AndroidSchedulers.mainThread());
        SearchTextHandler suggest = new SearchTextHandler(0, model, new LanguageProvider(), new SuggestionsAdapter(shown));
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    shown.clear();
                }
                suggest.invoke(s.toString());
            }
        });
        box.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            shown.clear();
            return true;
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            search(shown.getItem(position));
            shown.clear();
        });
    }

    private List<String> knownEntries() {
        LinkedHashSet<String> entries = new LinkedHashSet<>();
        for (HistoryEntity entry : getHistory()) {
            entries.add(entry.getTitle());
            entries.add(entry.getUrl());
        }
        for (BookmarkEntity entry : getBookmarks()) {
            entries.add(entry.title);
            entries.add(entry.url);
        }
        return new ArrayList<>(entries);
    }

    /** Loads text: a URL as typed, other text through the chosen search engine's query URL; blank text, nothing. */
    private void search(String text) {
        String query = text.trim();
        if (query.isEmpty()) {
            return;
        }
        DownloaderDelegate.INSTANCE.openUrl(URLUtil.isValidUrl(query) ? query
                : GeneralSettingsFragment.searchUrl(activity) + Uri.encode(query));
    }

    // ---- UiController ----

    @Override
    public void openUrl(String url) {
        DownloaderDelegate.INSTANCE.openUrl(url);
    }

    @Override
    public void onBookmarksChanged() {
        DownloaderDelegate.INSTANCE.refreshFragment();
        BookmarksFragment list = ((acr.browser.lightning.MainActivity) activity).findFragment(BookmarksFragment.class);
        list.setBookmarksShown(list.uiModel.currentFolder, false);
    }
}
