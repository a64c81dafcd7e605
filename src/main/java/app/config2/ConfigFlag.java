/*
 * Pairs a level number with a boolean "configure" value. That value is read and written through a
 * ReadWriteProperty delegate that AppExtensions.booleanPreference builds from the key and the
 * enabled argument. The static block builds the KProperty for "configure" once, and setConfigure
 * passes that same KProperty to the delegate on every write.
 */
package app.config2;

import app.config.AppEnvironment;

import app.util.AppExtensions;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Flag whose "configure" value is kept in AppEnvironment storage under configureKey; level is only
 * stored and returned.
 */
public final class ConfigFlag {

    public final String configureKey;
    public final int level;
    public final ReadWriteProperty configureDelegate;

    public static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        // Reflection metadata for the property "configure" with getter signature getConfigure()Z;
        // the delegate receives it as its property argument.
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfigFlag.class), "configure", "getConfigure()Z");
        Reflection.mutableProperty1(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setConfigure(boolean value) {
        this.configureDelegate.setValue(this, $$delegatedProperties[0], value ? true : false);
    }

    public ConfigFlag(int level, String configureKey, boolean enabled) {
        if (configureKey == null) {
            Intrinsics.checkNotNullParameter(configureKey, "configureKey");
            throw null;
        }
        this.level = level;
        this.configureKey = configureKey;

        this.configureDelegate = AppExtensions.booleanPreference(AppEnvironment.getInstance(), 
            this.configureKey, 
            enabled
        );
    }
}
