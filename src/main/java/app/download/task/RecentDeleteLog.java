/*
 * Lazy log text for deletions in addRecent, in the form "addRecent delete <count> <entity
 * description>". The count comes from a shared Ref and is read when the logger invokes this, not
 * when it is built.
 */
package app.download.task;

import com.tinypretty.downloader.room.FileEntity;

import common.util.DownloadExtensions;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RecentDeleteLog extends Lambda implements Function0 {
   public final Ref.IntRef deletedCount;
   public final FileEntity entity;

   public RecentDeleteLog(Ref.IntRef deletedCount, FileEntity entity, Continuation continuation) {
      super(0);
      this.deletedCount = deletedCount;
      this.entity = entity;
   }

   @Override
   public Object invoke() {
      return "addRecent delete " + this.deletedCount.element + ' ' + DownloadExtensions.describe(this.entity);
   }
}
