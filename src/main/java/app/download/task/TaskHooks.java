package app.download.task;

/**
 * The download center's task hooks, handed to the downloader manager (a type only).
 */
public final class TaskHooks {
}
