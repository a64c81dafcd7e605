// Stands in for the browser module's acr.browser.lightning.settings.fragment.GeneralSettingsFragment (module not in
// the first commit): getUserPreferences() its user preferences, getSearchEngineSummary(fragment, engine) the summary
// text of a search engine, and its search engine row, whose choice SearchTextHandler 1 stores.
package acr.browser.lightning.settings.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import acr.browser.lightning.preference.UserPreferences;
import acr.browser.lightning.search.engine.BaseSearchEngine;

import app.browser.core.R;
import unnamed.SearchTextHandler;

public class GeneralSettingsFragment extends Fragment {
    private UserPreferences userPreferences;

    public UserPreferences getUserPreferences() {
        if (userPreferences == null) {
            userPreferences = preferences(requireContext());
        }
        return userPreferences;
    }

    private static UserPreferences preferences(Context context) {
        return new UserPreferences(context.getSharedPreferences("settings", Context.MODE_PRIVATE));
    }

    /** Summary of a search engine: its title. */
    public static String getSearchEngineSummary(GeneralSettingsFragment fragment, BaseSearchEngine engine) {
        return engine.title;
    }

    /** The stored search url, else the first engine's (res array search_engine_urls). */
    public static String searchUrl(Context context) {
        UserPreferences preferences = preferences(context);
        String searchUrl = preferences.searchUrlDelegate.getValue(preferences, UserPreferences.delegatedProperties[17]);
        return searchUrl.isEmpty() ? context.getResources().getStringArray(R.array.search_engine_urls)[0] : searchUrl;
    }

    /** The search engine row: the summary names the chosen engine; a tap offers the engines. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(24, 16, 24, 16);
        TextView title = new TextView(context);
        title.setText(R.string.search_engine);
        row.addView(title);
        TextView summaryView = new TextView(context);
        row.addView(summaryView);
        SummaryUpdater summary = new SummaryUpdater(summaryView);
        String[] titles = context.getResources().getStringArray(R.array.search_engine_titles);
        String[] urls = context.getResources().getStringArray(R.array.search_engine_urls);
        String chosen = searchUrl(context);
        BaseSearchEngine[] engines = new BaseSearchEngine[titles.length];
        for (int i = 0; i < engines.length; i++) {
            engines[i] = new BaseSearchEngine(titles[i], urls[i]);
            if (urls[i].equals(chosen)) {
                summary.updateSummary(getSearchEngineSummary(this, engines[i]));
            }
        }
        row.setOnClickListener(v -> new AlertDialog.Builder(context)
                .setTitle(R.string.search_engine)
                .setItems(titles, (dialog, which) -> new SearchTextHandler(1, this, summary, engines[which]).invoke(engines[which].queryUrl))
                .show());
        return row;
    }
}
