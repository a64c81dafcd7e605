// Stands in for the browser module's web client (acr.browser.lightning.view.LightningWebClient): getPageUrl() is
// the url of the page it loads.
package acr.browser.lightning.view;

public class LightningWebClient {
    protected String pageUrl = "";

    public String getPageUrl() {
        return pageUrl;
    }
}
