package unnamed;

import com.tinypretty.downloader.room.FileEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Both modes do the same thing: reject a null FileEntity, otherwise return Unit.INSTANCE. The two shared
 * instances differ only in mode.
 */
public final class FileEntityNullCheck extends Lambda implements Function1 {

    public static final FileEntityNullCheck ZERO_INSTANCE = new FileEntityNullCheck(0);

    public static final FileEntityNullCheck ONE_INSTANCE = new FileEntityNullCheck(1);

    public final int mode;

    public FileEntityNullCheck(int i) {
        super(1);
        this.mode = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        if (i == 0) {
            FileEntity fileEntity = (FileEntity) obj;
            // A null input throws NullPointerException naming the parameter "it".
            if (fileEntity == null) {
                Intrinsics.checkNotNullParameter(fileEntity, "it");
                throw null;
            }
            return Unit.INSTANCE;
        }
        if (i != 1) {
            throw null;
        }
        FileEntity fileEntity2 = (FileEntity) obj;
        if (fileEntity2 == null) {
            Intrinsics.checkNotNullParameter(fileEntity2, "it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
