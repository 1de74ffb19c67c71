/*
 * Immutable pair of openUrl and webUrl, both fixed by the constructor and either possibly null.
 */
package app.download;

/**
 * A download model's deep link: the URL that opens the app and the web fallback.
 */
public final class UrlPair {
    public final String openUrl;
    public final String webUrl;

    public UrlPair(String openUrl, String webUrl) {
        this.openUrl = openUrl;
        this.webUrl = webUrl;
    }
}
