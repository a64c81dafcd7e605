package unnamed;

import acr.browser.lightning.settings.fragment.GeneralSettingsFragment;

import android.text.TextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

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
         f2.a.a.h0.c preferences = ((GeneralSettingsFragment)this.first).d();
         preferences.r.setValue(preferences, f2.a.a.h0.c.P[17], searchUrl);
         ((f2.a.a.l0.b.v)this.second).a(GeneralSettingsFragment.a((GeneralSettingsFragment)this.first, (f2.a.a.k0.n.e)this.third));
         return Unit.INSTANCE;
      }
      // Kind 0: TextUtils.isEmpty is true for both null and "", so nothing is requested for
      // either. Otherwise it passes the language from second and the text to first's
      // searchSuggestions, chains first's g and h, and subscribes a handler wrapping third.
      String text = (String)value;
      if(!TextUtils.isEmpty(text)) {
         String language = ((f2.a.a.v.d)this.second).a();
         k2.a.a suggestions = ((f2.a.a.v.k.f)((f2.a.a.y.r)this.first).searchSuggestions).a(language, text).b(((f2.a.a.y.r)this.first).g).a(((f2.a.a.y.r)this.first).h);
         f2.a.a.y.q resultHandler = new f2.a.a.y.q((f2.a.a.u.a)this.third);
         suggestions.a(new f2.a.a.y.h(resultHandler));
      }
      return Unit.INSTANCE;
   }
}
