/*
 * Continuation object for FileTaskMgr.addRecent. The result, label and state0 to state7 fields
 * keep the suspended call's progress and local values between suspension points, so the function
 * can resume where it stopped.
 */
package app.download.task;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tinypretty.downloader.task.FileDownloadTaskMgr", f = "FileDownloadTaskMgr.kt", l = {41, 43, 47}, m = "addRecent")
public final class AddRecentContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object state0;
   public Object state1;
   public Object state2;
   public Object state3;
   public Object state4;
   public Object state5;
   public Object state6;
   public Object state7;
   public final FileTaskMgr owner;

   public AddRecentContinuation(FileTaskMgr owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Kotlin coroutine convention: setting the sign bit tells addRecent that this object is a
      // resumption and not a fresh call, before the method is re-entered with a null argument.
      this.label |= 0x80000000;
      return this.owner.addRecent(null, this);
   }
}
