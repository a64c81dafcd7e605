/*
 * Continuation object for FileTaskMgr.initDownloader. The result, label and state0 to state4
 * fields carry the suspended call's progress and local values, so it can resume after each
 * suspension.
 */
package app.download.task;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tinypretty.downloader.task.FileDownloadTaskMgr", f = "FileDownloadTaskMgr.kt", l = {144, 168, 179}, m = "initDownloader")
public final class InitDownloaderContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object state0;
   public Object state1;
   public Object state2;
   public Object state3;
   public Object state4;
   public final FileTaskMgr owner;

   public InitDownloaderContinuation(FileTaskMgr owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The set sign bit marks this object as a resumption before initDownloader is re-entered.
      this.label |= 0x80000000;
      return this.owner.initDownloader(this);
   }
}
