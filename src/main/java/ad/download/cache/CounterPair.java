package ad.download.cache;

/** 两个 int 计数器 */
public final class CounterPair {
    /**
     * Both counters start at 0. Nothing here enforces attempts ≤ limit.
     */
    public int attempts = 0;
    public int limit = 0;
}
