/*
 * Holds screen settings such as title, message, limit and offset, together with a boolean
 * "configure" value. getConfigure and setConfigure read and write that value through a preference
 * delegate from AppExtensions, passing the single KProperty built in the static block. The enabled
 * argument is kept as a field and is also handed to the delegate when it is built.
 */
package app.config2;

import app.config.AppEnvironment;

import app.util.AppExtensions;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ScreenConfig {
    public final boolean enabled;
    public final int limit;
    public final int offset;
    public final String configureKey;
    public String message;
    public String title;
    public final ReadWriteProperty configureDelegate;

    public final boolean getConfigure() {
        return (Boolean) configureDelegate.getValue(ScreenConfig.this, properties[0]);
    }

    public final void setConfigure(boolean value) {
        configureDelegate.setValue(ScreenConfig.this, properties[0], value ? true : false);
    }

    /**
     * Built once for the class and shared by every instance; index 0 is its only entry.
     */
    public static final KProperty[] properties;

    static {
        KProperty[] delegated = new KProperty[1];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScreenConfig.class), "configure", "getConfigure()Z");
        Reflection.mutableProperty1(property);
        delegated[0] = property;
        properties = delegated;
    }

    public ScreenConfig(String configureKey, boolean enabled, int limit, int offset) {
        if (configureKey == null) {
            Intrinsics.checkNotNullParameter(configureKey, "configureKey");
            throw null;
        }
        this.configureKey = configureKey;
        this.enabled = enabled;
        this.limit = limit;
        this.offset = offset;
        this.title = "";
        this.message = "";

        this.configureDelegate = AppExtensions.booleanPreference(AppEnvironment.getInstance(),
            this.configureKey,
            this.enabled
        );
    }
}
