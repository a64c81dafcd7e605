package unnamed;

import acr.browser.lightning.preference.UserPreferences;
import acr.browser.lightning.search.LanguageProvider;
import acr.browser.lightning.search.SearchBoxModel;
import acr.browser.lightning.search.SuggestionsAdapter;
import acr.browser.lightning.search.SuggestionsConsumer;
import acr.browser.lightning.search.SuggestionsResultHandler;
import acr.browser.lightning.search.engine.BaseSearchEngine;
import acr.browser.lightning.settings.fragment.GeneralSettingsFragment;
import acr.browser.lightning.settings.fragment.SummaryUpdater;

import android.text.TextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;

public final class SearchTextHandler extends Lambda implements Function1 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public SearchTextHandler(int kind, Object first, Object second, Object third) {
      super(1);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      if(kind != 0) {
         if(kind != 1) {
            throw null;
         }
         // Stores the chosen search URL and refreshes the preference summary.
         String searchUrl = (String)value;
         UserPreferences preferences = ((GeneralSettingsFragment)this.first).getUserPreferences();
         preferences.searchUrlDelegate.setValue(preferences, UserPreferences.delegatedProperties[17], searchUrl);
         ((SummaryUpdater)this.second).updateSummary(GeneralSettingsFragment.getSearchEngineSummary((GeneralSettingsFragment)this.first, (BaseSearchEngine)this.third));
         return Unit.INSTANCE;
      }
      // Kind 0: TextUtils.isEmpty is true for both null and "", so nothing is requested for
      // either. Otherwise it passes the language from second and the text to first's
      // searchSuggestions, computes them on first's networkScheduler and delivers them on its
      // mainScheduler to a handler wrapping third; a failure delivers nothing.
      String text = (String)value;
      if(!TextUtils.isEmpty(text)) {
         String language = ((LanguageProvider)this.second).getLanguage();
         Single suggestions = ((SearchBoxModel)this.first).searchSuggestions.resultsForSearch(language, text).subscribeOn(((SearchBoxModel)this.first).networkScheduler).observeOn(((SearchBoxModel)this.first).mainScheduler);
         SuggestionsResultHandler resultHandler = new SuggestionsResultHandler((SuggestionsAdapter)this.third);
         suggestions.subscribe(new SuggestionsConsumer(resultHandler), error -> { });
      }
      return Unit.INSTANCE;
   }
}
