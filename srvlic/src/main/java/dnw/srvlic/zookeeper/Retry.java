/*
 * A caller loops through shouldRetry, useRetry and sleepUntilNextRetry, then tries again.
 * usedRetries only grows, so each call needs a fresh instance; with maxRetries 3, the fourth check
 * returns false.
 */
package dnw.srvlic.zookeeper;

import java.util.concurrent.TimeUnit;

/**
 * Counts the retries of one ZooKeeper call and waits between them.
 */
public class Retry {
    private int maxRetries;
    private int retryInterval;
    private TimeUnit unit;
    private int usedRetries = 0;

    public Retry(int maxRetries, int retryInterval, TimeUnit unit) {
        this.maxRetries = maxRetries;
        this.retryInterval = retryInterval;
        this.unit = unit;
    }

    public boolean shouldRetry() {
        return usedRetries < maxRetries;
    }

    public void useRetry() {
        usedRetries++;
    }

    public void sleepUntilNextRetry() throws InterruptedException {
        unit.sleep(retryInterval);
    }
}
