// Stands in for androidx.lifecycle.Lifecycle under its shortened name; e.b is Lifecycle.State.
package h2.n;

import androidx.lifecycle.Lifecycle;

public final class e {
    private e() {
    }

    public enum b {
        STARTED(Lifecycle.State.STARTED),
        RESUMED(Lifecycle.State.RESUMED);

        public final Lifecycle.State state;

        b(Lifecycle.State state) {
            this.state = state;
        }
    }
}
