/*
 * Provides shared one-argument Kotlin functions, FIRST of kind 0 and SECOND of kind 1, that accept
 * any value and discard it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The argument is ignored; kinds 0 and 1 both return Unit.INSTANCE, and any other kind throws a
 * NullPointerException.
 */
public final class NullCheckedConsumer extends Lambda implements Function1 {
   public static final NullCheckedConsumer FIRST;
   public static final NullCheckedConsumer SECOND = new NullCheckedConsumer(1);
   public final int kind;

   static {
      FIRST = new NullCheckedConsumer(0);
   }

   public NullCheckedConsumer(int kind) {
      // Arity 1 matches Function1. Since invoke never reads its argument, null is accepted like
      // any other value.
      super(1);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      if(kind != 0) {
         if(kind == 1) {
            return Unit.INSTANCE;
         } else {
            throw null;
         }
      } else {
         return Unit.INSTANCE;
      }
   }
}
