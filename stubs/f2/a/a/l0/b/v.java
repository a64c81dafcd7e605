// Stands in for the browser module's preference summary updater under the short name f2.a.a.l0.b.v: a(text) sets the
// summary shown under a settings row.
package f2.a.a.l0.b;

import android.widget.TextView;

public class v {
    private final TextView summaryView;

    public v(TextView summaryView) {
        this.summaryView = summaryView;
    }

    public void a(String summary) {
        summaryView.setText(summary);
    }
}
