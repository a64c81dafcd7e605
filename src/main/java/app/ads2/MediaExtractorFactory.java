/*
 * A zero-argument function that creates a new MediaExtractor on each call. The shared INSTANCE can
 * be passed wherever a Function0 supplier is expected.
 */
package app.ads2;

import android.media.MediaExtractor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaExtractorFactory extends Lambda implements Function0 {

    public static final MediaExtractorFactory INSTANCE = new MediaExtractorFactory();

    public MediaExtractorFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MediaExtractor();
    }
}
