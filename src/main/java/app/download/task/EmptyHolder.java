package app.download.task;

/**
 * 占位
 */
public final class EmptyHolder {
}
