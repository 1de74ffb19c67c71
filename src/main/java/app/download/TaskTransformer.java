package app.download;

/**
 * A download model's deep link: the URL that opens the app and the web fallback.
 */
public final class TaskTransformer {
    public final String openUrl;
    public final String webUrl;

    public TaskTransformer(String openUrl, String webUrl) {
        this.openUrl = openUrl;
        this.webUrl = webUrl;
    }
}
