package app.download.task;

/**
 * The download center's process-wide logger instance (created on first use).
 */
public final class AlipaySignDismissAction {
    private static volatile AlipaySignDismissAction instance;

    public static AlipaySignDismissAction getInstance() {
        if (instance == null) {
            synchronized (AlipaySignDismissAction.class) {
                if (instance == null) {
                    instance = new AlipaySignDismissAction();
                }
            }
        }
        return instance;
    }
}
