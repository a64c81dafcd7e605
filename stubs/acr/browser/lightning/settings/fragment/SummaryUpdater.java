// Stands in for the browser module's preference summary updater
// (acr.browser.lightning.settings.fragment.SummaryUpdater): updateSummary(text) sets the summary shown under a
// settings row.
package acr.browser.lightning.settings.fragment;

import android.widget.TextView;

public class SummaryUpdater {
    private final TextView summaryView;

    public SummaryUpdater(TextView summaryView) {
        this.summaryView = summaryView;
    }

    public void updateSummary(String summary) {
        summaryView.setText(summary);
    }
}
