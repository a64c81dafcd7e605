package unnamed;

/**
 * Kinds 0 and 1 both return m2.p.a without side effects; any other kind throws a
 * NullPointerException.
 */
public final class NoOpUnitAction extends m2.v.c.j implements m2.v.b.a {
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
         return m2.p.a;
      }
      return m2.p.a;
   }
}
