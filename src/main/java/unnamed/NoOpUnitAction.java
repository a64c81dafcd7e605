/*
 * Provides two shared no-effect Function0 instances, FIRST with kind 0 and SECOND with kind 1.
 * Java runs SECOND's field initializer first, then the static block that assigns FIRST, so both
 * exist once the class is initialized.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kinds 0 and 1 both return Unit.INSTANCE without side effects; any other kind throws a
 * NullPointerException.
 */
public final class NoOpUnitAction extends Lambda implements Function0 {
   public static final NoOpUnitAction FIRST;
   public static final NoOpUnitAction SECOND = new NoOpUnitAction(1);
   public final int kind;

   static {
      FIRST = new NoOpUnitAction(0);
   }

   public NoOpUnitAction(int kind) {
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
