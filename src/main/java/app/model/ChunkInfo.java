package app.model;

/**
 * Backup chunk info of a download task (a type only so far).
 */
public class ChunkInfo {
}
