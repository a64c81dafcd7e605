// Stands in for the browser module's acr.browser.lightning.settings.fragment.GeneralSettingsFragment (module not in
// the first commit): d() its user preferences, a(fragment, engine) the summary text of a search engine.
package acr.browser.lightning.settings.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class GeneralSettingsFragment extends Fragment {
    private f2.a.a.h0.c userPreferences;

    public f2.a.a.h0.c d() {
        if (userPreferences == null) {
            userPreferences = new f2.a.a.h0.c(
                    requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE));
        }
        return userPreferences;
    }

    /** Summary of a search engine: its title. */
    public static String a(GeneralSettingsFragment fragment, f2.a.a.k0.n.e engine) {
        return engine.title;
    }
}
