/*
 * FIRST and SECOND are shared instances of kinds 0 and 1 for callers that need a Function0 with no
 * effect. SECOND's initializer runs before the static block assigns FIRST, and both are set once
 * class initialization ends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kinds 0 and 1 both return Unit.INSTANCE without side effects; any other kind throws a
 * NullPointerException.
 */
public final class NoOpVoidAction extends Lambda implements Function0 {
   public static final NoOpVoidAction FIRST;
   public static final NoOpVoidAction SECOND = new NoOpVoidAction(1);
   public final int kind;

   static {
      FIRST = new NoOpVoidAction(0);
   }

   public NoOpVoidAction(int kind) {
      super(0);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      if(kind != 0) {
         if(kind != 1) {
            throw null;
         }
         return Unit.INSTANCE;
      }
      return Unit.INSTANCE;
   }
}
