package app.config2;

import app.config.Environment2;

import h2.w.l0;

import m2.v.c.l;
import m2.v.c.u;
import m2.y.k;

/**
 * Screen settings where only configure can change, through the delegate under configureKey;
 * enabled, limit and offset are fixed at construction.
 */
public final class ScreenConfig {
    public final boolean enabled;
    public final int limit;
    public final int offset;
    public final String configureKey;
    public String message;
    public String title;
    public final m2.w.a configureDelegate;

    public final boolean getConfigure() {
        return (Boolean) configureDelegate.a(ScreenConfig.this, properties[0]);
    }

    public final void setConfigure(boolean value) {
        configureDelegate.a(ScreenConfig.this, properties[0], value ? true : false);
    }

    public static final k[] properties;

    static {
        k[] delegated = new k[1];
        l property = new l(u.a(ScreenConfig.class), "configure", "getConfigure()Z");
        u.a.a(property);
        delegated[0] = property;
        properties = delegated;
    }

    public ScreenConfig(String configureKey, boolean enabled, int limit, int offset) {
        if (configureKey == null) {
            h2.q.a.a("configureKey");
            throw null;
        }
        this.configureKey = configureKey;
        this.enabled = enabled;
        this.limit = limit;
        this.offset = offset;
        this.title = "";
        this.message = "";

        // enabled is handed to the delegate with the key; title and message start empty rather
        // than null.
        this.configureDelegate = l0.a(Environment2.getInstance(),
            this.configureKey,
            this.enabled
        );
    }
}
