package app.config2;

import app.config.Environment2;

import h2.w.l0;

import m2.v.c.l;
import m2.v.c.u;
import m2.y.k;

/**
 * Flag whose "configure" value is kept in Environment2 storage under configureKey; level is only
 * stored and returned.
 */
public final class ConfigFlag {

    public final String configureKey;
    public final int level;
    public final m2.w.a configureDelegate;

    public static final k[] $$delegatedProperties;

    static {
        k[] properties = new k[1];
        l property = new l(u.a(ConfigFlag.class), "configure", "getConfigure()Z");
        u.a.a(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setConfigure(boolean value) {
        // Index 0 of the property metadata names "configure", so that name goes to the delegate
        // with every write.
        this.configureDelegate.a(this, $$delegatedProperties[0], value ? true : false);
    }

    public ConfigFlag(int level, String configureKey, boolean enabled) {
        if (configureKey == null) {
            h2.q.a.a("configureKey");
            throw null;
        }
        this.level = level;
        this.configureKey = configureKey;

        // enabled is only handed to the delegate with the key; it is not kept as a field.
        this.configureDelegate = l0.a(Environment2.getInstance(), 
            this.configureKey, 
            enabled
        );
    }
}
