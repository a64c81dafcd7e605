package app.download.task;

@m2.s.m.a.e(c = "com.tinypretty.downloader.task.FileDownloadTaskMgr", f = "FileDownloadTaskMgr.kt", l = {144, 168, 179}, m = "initDownloader")
public final class InitDownloaderContinuation extends m2.s.m.a.c {
   public Object result;
   public int label;
   public Object state0;
   public Object state1;
   public Object state2;
   public Object state3;
   public Object state4;
   public final FileTaskMgr owner;

   public InitDownloaderContinuation(FileTaskMgr owner, m2.s.d completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object b(Object result) {
      this.result = result;
      // Sets the sign bit of label, then re-enters initDownloader with this object. The saved
      // state fields carry values across suspensions.
      this.label |= 0x80000000;
      return this.owner.initDownloader(this);
   }
}
