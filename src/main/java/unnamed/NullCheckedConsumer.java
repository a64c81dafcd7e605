package unnamed;

/**
 * The argument is ignored; kinds 0 and 1 both return m2.p.a, and any other kind throws a
 * NullPointerException.
 */
public final class NullCheckedConsumer extends m2.v.c.j implements m2.v.b.b {
   public static final NullCheckedConsumer FIRST;
   public static final NullCheckedConsumer SECOND = new NullCheckedConsumer(1);
   public final int kind;

   static {
      FIRST = new NullCheckedConsumer(0);
   }

   public NullCheckedConsumer(int kind) {
      super(1);
      this.kind = kind;
   }

   @Override
   public final Object a(Object value) {
      int kind = this.kind;
      if(kind != 0) {
         if(kind == 1) {
            return m2.p.a;
         } else {
            throw null;
         }
      } else {
         return m2.p.a;
      }
   }
}
