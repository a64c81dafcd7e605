/*
 * Supplies one of three fixed back-press log texts as a no-argument Kotlin function. The shared
 * instances FIRST, SECOND and THIRD carry kinds 0, 1 and 2, and invoke returns the text for its
 * kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressLogSupplier extends Lambda implements Function0 {
   public static final BackPressLogSupplier FIRST = new BackPressLogSupplier(0);
   public static final BackPressLogSupplier SECOND = new BackPressLogSupplier(1);
   public static final BackPressLogSupplier THIRD = new BackPressLogSupplier(2);
   public final int kind;

   public BackPressLogSupplier(int kind) {
      super(0);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      if(kind != 0) {
         if(kind != 1) {
            if(kind != 2) {
               // Any kind outside 0 to 2 throws NullPointerException.
               throw null;
            }
            return "onBackPressedSupport browser actvity3";
         }
         return "onBackPressedSupport browser actvity2";
      }
      return "onBackPressedSupport browser actvity1";
   }
}
