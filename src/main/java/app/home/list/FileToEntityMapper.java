/*
 * Maps each File to a LocalFileItem; the shared INSTANCE is what LoadItemsAction passes to
 * HomeLoader when it builds the converted-music section.
 */
package app.home.list;

import java.io.File;

import app.localfiles.LocalFileItem;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FileToEntityMapper extends Lambda implements Function1 {
    public static final FileToEntityMapper INSTANCE = new FileToEntityMapper();

    public FileToEntityMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return this.apply((File) value);
    }

    public final Object apply(File file) {
        return new LocalFileItem(file);
    }
}
