/*
 * Reloads the license into LicMonitor's cache whenever the watched znode's data changes. On a
 * NodeDataChanged event it asks LicMonitor for the LicZooKeeper of its own quorum, reads the
 * current license state from it and stores the result, which restarts the cache's expiry clock;
 * every other event type is ignored.
 */
package dnw.srvlic.zookeeper;

import dnw.srvlic.utils.LicUtils;

import org.apache.log4j.Logger;
import org.apache.zookeeper.WatchedEvent;
import org.apache.zookeeper.Watcher;

/*
  Refreshes the cached license information when the watched license znode changes.
 */
class CheckLicWatcher implements  Watcher {

    private static final Logger LOG = Logger.getLogger(CheckLicWatcher.class.getName());

    /**
     * Used as the key into LicMonitor's per-quorum map, so the reload goes through the same entry
     * this watcher was created for.
     */
    private String zkQuroum;

    public CheckLicWatcher(String zkQuroum) {
        this.zkQuroum = zkQuroum;
    }

    public void process(WatchedEvent watchedEvent) {
        switch (watchedEvent.getType()) {

            case NodeDataChanged: {
                LOG.info(String.format("Znode %s has changed, so we will get new license to update cache.",
                        watchedEvent.getPath()));

                LicZooKeeper licZk = null;
                try {
                    licZk = LicMonitor.getCachedLicZk(zkQuroum);
                } catch (Exception e) {
                    LOG.warn("Can not get cached lic zk because Exception happened: " +
                            LicUtils.stringifyException(e));
                }
                if (licZk != null) {
                    // Storing here also resets the cache timestamp, giving the new result another
                    // full minute before getCachedLicInfo drops it.
                    LicMonitor.setCachedLicInfo(licZk.getViolateLicenseV3(false));
                } else {
                    LOG.warn("Can not update cached lic info by watcher because the lic zk is null.");
                }
                break;
            }
            case NodeCreated:
                break;
            case NodeDeleted:
                break;
            case None:
                break;
            case NodeChildrenChanged:
                break;
        }
    }
}
