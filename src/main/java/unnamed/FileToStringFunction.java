package unnamed;

import app.util.AppExtensions;
import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds cast the argument to File; kind 0 returns AppExtensions.localFileRow of it, kind 1 a FileEntity. A non-File argument throws
 * ClassCastException, and an unknown kind throws NullPointerException.
 */
public final class FileToStringFunction extends Lambda implements Function1 {
   public static final FileToStringFunction FIRST;
   public static final FileToStringFunction SECOND = new FileToStringFunction(1);
   public final int kind;

   static {
      FIRST = new FileToStringFunction(0);
   }

   public FileToStringFunction(int kind) {
      super(1);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      if(kind != 0) {
         if(kind == 1) {
            File file = (File)value;
            // The hidden list (VideoListFragment, ItemClickHandler) acts on FileEntity rows.
            return new com.tinypretty.downloader.room.FileEntity("", "", file.getParent(), file.getName());
         } else {
            throw null;
         }
      } else {
         File file = (File)value;
         return AppExtensions.localFileRow(file);
      }
   }
}
