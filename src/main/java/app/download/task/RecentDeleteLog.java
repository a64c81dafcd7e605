package app.download.task;

import com.tinypretty.downloader.room.FileEntity;

import common.util.DownloadExtensions;

public final class RecentDeleteLog extends m2.v.c.j implements m2.v.b.a {
   public final m2.v.c.r deletedCount;
   public final FileEntity entity;

   public RecentDeleteLog(m2.v.c.r deletedCount, FileEntity entity, m2.s.d continuation) {
      super(0);
      this.deletedCount = deletedCount;
      this.entity = entity;
   }

   @Override
   public Object invoke() {
      // For example "addRecent delete 2 <entity>". The count is read from the holder when invoked,
      // not when constructed.
      return "addRecent delete " + this.deletedCount.a + ' ' + DownloadExtensions.describe(this.entity);
   }
}
