package app.download.task;

import unnamed.LogInfoMessage;

/**
 * Adapter for a two-argument function. Arguments are cast to String and Boolean, so other types or
 * a null flag throw.
 */
public final class LogInfoFunction extends m2.v.c.j implements m2.v.b.c {
   public static final LogInfoFunction INSTANCE = new LogInfoFunction();

   public LogInfoFunction() {
      super(2);
   }

   public final void log(String info, boolean flag) {
      if (info != null) {
         FileTaskMgr.logger.logDebug(new LogInfoMessage(1, info, flag));
      } else {
         h2.q.a.a("info");
         throw null;
      }
   }

   @Override
   public Object a(Object info, Object flag) {
      this.log((String) info, ((Boolean) flag).booleanValue());
      return m2.p.a;
   }
}
