/*
 * Holds process-wide static state: one cached license result with the time it was stored, and a
 * map from quorum string to its LicZooKeeper. Readers get the license through getCachedLicInfo,
 * which drops it once it is a minute old. CheckLicWatcher refills it on each znode data change
 * through setCachedLicInfo, which restarts the clock.
 */
package dnw.srvlic.zookeeper;

import dnw.srvlic.info.LicInfoWithErrorCode;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/*
  Caches the license information with a time-based expiry, and keeps one LicZooKeeper per zookeeper quorum.
 */
public class LicMonitor {

    private final static Logger LOG = Logger.getLogger(LicMonitor.class.getName());

    public final static long EXPIRED_TIME_MS = 1000 * 60; // 1 MINUTE

    private volatile static LicInfoWithErrorCode cachedLicInfo;

    public volatile static long cachedLicTimestamp;

    public static Map<String, LicZooKeeper> cachedLicZkMap;

    /*
        Returns the cached license information, or null once the cache has expired.
     */
    public static LicInfoWithErrorCode getCachedLicInfo() {
        if (cachedLicInfo != null) {

            // Example: stored at t=1000 ms, a read at t=60999 still returns it, while a read at
            // t=61000 (difference 60000) clears it and returns null, so callers must reload on
            // null.
            if (System.currentTimeMillis() - cachedLicTimestamp >= EXPIRED_TIME_MS) {
                // The cached license has expired 1 minutes.
                LOG.info(String.format("The cached license has expired for %s ms. We will clear the cache and ready" +
                        " to get new license.", EXPIRED_TIME_MS));
                cachedLicInfo = null;
            }
        }

        return cachedLicInfo;
    }

    public static void setCachedLicInfo(LicInfoWithErrorCode licInfo) {
        cachedLicInfo = licInfo;
        cachedLicTimestamp = System.currentTimeMillis();
    }

    public static LicZooKeeper getCachedLicZk(String zkQuroum) throws Exception {
        if (cachedLicZkMap == null) {
            cachedLicZkMap = new HashMap<String, LicZooKeeper>();
        }

        LicZooKeeper licZk = cachedLicZkMap.get(zkQuroum);
        if (licZk == null) {

            // The second lookup under the map lock stops two threads that both missed from
            // creating two LicZooKeepers for one quorum. The watcher is registered before the
            // instance is put in the map; if the constructor or registration throws, nothing is
            // cached and the next call tries again.
            synchronized (cachedLicZkMap) {
                licZk = cachedLicZkMap.get(zkQuroum);
                if (licZk == null) {
                    licZk = new LicZooKeeper(zkQuroum, new CheckLicWatcher(zkQuroum), true);
                    licZk.registerWatcher();
                    cachedLicZkMap.put(zkQuroum, licZk);
                    LOG.info("Add new LicZookeeper for " + zkQuroum);
                } else {
                    LOG.info("Use the cached LicZookeeper for " + zkQuroum);
                }
            }
        } else {
            LOG.info("Use the cached LicZookeeper for " + zkQuroum);
        }

        return licZk;
    }

}
