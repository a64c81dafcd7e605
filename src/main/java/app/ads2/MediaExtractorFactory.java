package app.ads2;

import android.media.MediaExtractor;

public final class MediaExtractorFactory extends m2.v.c.j implements m2.v.b.a {

    public static final MediaExtractorFactory INSTANCE = new MediaExtractorFactory();

    public MediaExtractorFactory() {
        super(0);
    }

    /**
     * Every call makes a new extractor; nothing here releases it.
     */
    @Override
    public Object invoke() {
        return new MediaExtractor();
    }
}
