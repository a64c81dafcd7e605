/*
 * A Titled list entry carrying a bitmap, name, subtitle and title. Its callback receives a bitmap
 * consumer and starts as IgnoreAction, which returns Unit for any non-null consumer.
 */
package app.config2;

import android.graphics.Bitmap;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageItem implements Titled {
    public Bitmap bitmap;
    public Function1<? super Function1<? super Bitmap, Unit>, Unit> callback;
    public String name = "";
    public String subtitle;
    public String title;

    @Override // app.config2.Titled
    public String getTitle() {
        return this.title;
    }

    public ImageItem() {
        new ArrayList();
        this.subtitle = "";
        this.title = "";
        this.callback = IgnoreAction.INSTANCE;
    }
}
