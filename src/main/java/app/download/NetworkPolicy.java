package app.download;

/**
 * A download task's network policy (a type only so far).
 */
public class NetworkPolicy {
}
