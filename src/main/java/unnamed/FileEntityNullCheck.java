package unnamed;

import com.tinypretty.downloader.room.FileEntity;

/**
 * Both modes do the same thing: reject a null FileEntity, otherwise return m2.p.a. The two shared
 * instances differ only in mode.
 */
public final class FileEntityNullCheck extends m2.v.c.j implements m2.v.b.b {

    public static final FileEntityNullCheck ZERO_INSTANCE = new FileEntityNullCheck(0);

    public static final FileEntityNullCheck ONE_INSTANCE = new FileEntityNullCheck(1);

    public final int mode;

    public FileEntityNullCheck(int i) {
        super(1);
        this.mode = i;
    }

    @Override // m2.v.b.b
    public final Object a(Object obj) {
        int i = this.mode;
        if (i == 0) {
            FileEntity fileEntity = (FileEntity) obj;
            // A null input throws NullPointerException after h2.q.a.a is given the name "it".
            if (fileEntity == null) {
                h2.q.a.a("it");
                throw null;
            }
            return m2.p.a;
        }
        if (i != 1) {
            throw null;
        }
        FileEntity fileEntity2 = (FileEntity) obj;
        if (fileEntity2 == null) {
            h2.q.a.a("it");
            throw null;
        }
        return m2.p.a;
    }
}
