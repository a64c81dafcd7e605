package unnamed;

/**
 * Kinds 0 and 1 both return m2.p.a without side effects; any other kind throws a
 * NullPointerException.
 */
public final class NoOpVoidAction extends m2.v.c.j implements m2.v.b.a {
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
         return m2.p.a;
      }
      return m2.p.a;
   }
}
