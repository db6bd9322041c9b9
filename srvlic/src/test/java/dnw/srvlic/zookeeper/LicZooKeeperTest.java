/*
 * Starts an in-process ZooKeeper server on a loopback port for the whole class and drives
 * LicZooKeeper against it. Each test lays out a cluster under its own chroot with cluster():
 * server key, serial number and an optional start time are written encrypted, and the license type
 * in plain. It then connects a LicZooKeeper on quorum plus chroot. The tests cover the fallback to
 * a default evaluation license, the need for a start time, the watcher refreshing LicMonitor's
 * static cache, cluster-size summing and the wrapped ZooKeeper calls. Because that cache is
 * static, it is cleared before every test.
 */
package dnw.srvlic.zookeeper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import dnw.srvlic.info.v2.LicInfoV2;
import dnw.srvlic.info.v2.LicInfoWithErrorCodeV2;
import dnw.srvlic.info.v2.LicVeriErrorCodeV2;
import dnw.srvlic.info.v3.CompFactory;
import dnw.srvlic.info.v3.CompTypeV3OuterClass.CompTypeV3;
import dnw.srvlic.info.v3.LicInfoV3OuterClass.LicInfoV3;
import dnw.srvlic.info.v3.LicInfoWithErrorCodeV3;
import dnw.srvlic.utils.LicUtils;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.zookeeper.AsyncCallback;
import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.KeeperException;
import org.apache.zookeeper.ZooDefs;
import org.apache.zookeeper.data.Stat;
import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class LicZooKeeperTest {
    private static final long START = LicUtils.stringDateToTimestamp("20260301");
    private static ServerCnxnFactory factory;
    private static String quorum;
    /**
     * Connected without a chroot, root can write under every test's chroot.
     */
    private static LicZooKeeper root;

    @BeforeClass
    public static void startServer() throws Exception {
        File dir = Files.createTempDirectory("zk").toFile();
        // Port 0 lets the OS choose a free port, read back through getLocalPort. The server allows
        // up to 50 client connections and uses a tick time of 2000 ms.
        factory = ServerCnxnFactory.createFactory(new InetSocketAddress("127.0.0.1", 0), 50);
        factory.startup(new ZooKeeperServer(dir, dir, 2000));
        quorum = "127.0.0.1:" + factory.getLocalPort();
        root = new LicZooKeeper(quorum);
    }

    @AfterClass
    public static void stopServer() {
        // LicZooKeeper instances cached by LicMonitor are closed before the server shuts down, so
        // their sessions end while it can still answer.
        for (LicZooKeeper cached : LicMonitor.cachedLicZkMap.values()) cached.close();
        root.close();
        factory.shutdown();
    }

    @Before
    public void clearCachedLicense() {
        // The cached license is static, and clearing it keeps one test's license from answering
        // another test.
        LicMonitor.setCachedLicInfo(null);
    }

    private static void write(String path, String value, boolean encrypted) throws Exception {
        // The node must exist before setData, and version -1 overwrites whatever version it has.
        root.createIfNotExists(path, CreateMode.PERSISTENT);
        if (encrypted) {
            root.setEcryptData(path, value.getBytes(), -1);
        } else {
            root.setData(path, value.getBytes(), -1);
        }
    }

    /** A cluster in its own chroot, as the cluster manager lays it out. */
    private static LicZooKeeper cluster(String chroot, Long startTime, String licenseType) throws Exception {
        // Paths are prefixed with the chroot when written through root, and the client returned
        // below sees them at the bare znode constants.
        write(chroot + LicZooKeeper.SERVERKEY_ZNODE, "c2VydmVy", true);
        write(chroot + LicZooKeeper.SERINO_ZNODE, "SN", true);
        if (startTime != null) write(chroot + LicZooKeeper.STARTTIME_ZNODE, String.valueOf(startTime), true);
        if (licenseType != null) write(chroot + LicZooKeeper.LICENSE_TYPE, licenseType, false);
        return new LicZooKeeper(quorum + chroot);
    }

    @Test
    public void withoutAValidLicenseTheDefaultEvaluationLicenseAnswers() throws Exception {
        // Both license znodes hold values that fail verification, the V3 one with the "3|" prefix.
        write("/plain" + LicZooKeeper.LICENSE_ZNODE_V3, "3|bm90IGEgbGljZW5zZQ==", false);
        write("/plain" + LicZooKeeper.LICENSE_ZNODE, "bm90IGEgbGljZW5zZQ==", false);
        LicZooKeeper lzk = cluster("/plain", START, null);

        // The fallback is reported as E0 with a default license rather than as an error.
        LicInfoWithErrorCodeV3 v3 = lzk.getLicenseV3();
        assertEquals(LicVeriErrorCodeV2.E0, v3.getErrorCode());
        LicInfoV3 lic = v3.getLicenseInfo();
        assertTrue(lic.getDefaultLicense());
        assertEquals(50, lic.getClusterSize());
        assertEquals("20260301", lic.getSupportStartDay());
        assertEquals(CompFactory.buildDefaultComp(false).keySet(), lic.getCompMapMap().keySet());

        LicInfoWithErrorCodeV2 v2 = lzk.getLicenseV2();
        assertEquals(LicVeriErrorCodeV2.E0, v2.getErrorCode());
        assertTrue(v2.getLicenseInfo().isDefaultLicense());
        assertEquals("20260301", v2.getLicenseInfo().getSupportStartDay());
        assertFalse(lzk.checkLicenseExistsV3());
        assertFalse(lzk.checkLicenseExistsV2());

        // getLicenseWithST on the start-time znode returns a V2 default with a cluster size of 250
        // instead of 50.
        LicInfoV2 tos = lzk.getLicenseWithST(LicZooKeeper.STARTTIME_ZNODE).getLicenseInfo();
        assertEquals(250, tos.getClusterSize());
        assertTrue(tos.isDefaultLicense());
        lzk.close();
    }

    @Test
    public void licenseTypeChoosesTheDefaultComponents() throws Exception {
        // A CE_DEV license-type znode selects the CE_DEV defaults: cluster size 1 and
        // ceDevCompList.
        LicZooKeeper lzk = cluster("/cedev", START, "CE_DEV");
        LicInfoV3 lic = lzk.getLicenseV3().getLicenseInfo();
        assertEquals(1, lic.getClusterSize());
        Set<String> ceDev = new LinkedHashSet<String>();
        for (CompTypeV3 type : CompFactory.ceDevCompList) ceDev.add(type.name());
        assertEquals(ceDev, lic.getCompMapMap().keySet());
        lzk.close();
    }

    @Test
    public void withoutAStartTimeThereIsNoLicense() throws Exception {
        // Without a start-time znode, all three license getters return null.
        LicZooKeeper lzk = cluster("/nostart", null, null);
        assertNull(lzk.getLicenseV3());
        assertNull(lzk.getLicenseV2());
        assertNull(lzk.getLicenseWithST(LicZooKeeper.STARTTIME_ZNODE));
        lzk.close();
    }

    @Test
    public void watcherRefreshesTheCachedLicenseWhenTheStartTimeChanges() throws Exception {
        LicZooKeeper lzk = cluster("/watch", START, null);
        assertEquals("20260301", lzk.getLicenseV3().getLicenseInfo().getSupportStartDay());
        assertEquals("20260301", lzk.getLicenseV2().getLicenseInfo().getSupportStartDay());

        // The start time is rewritten through root, and the watcher updates the cache
        // asynchronously, so the loop polls every 50 ms for up to 10 seconds.
        root.setEcryptData("/watch" + LicZooKeeper.STARTTIME_ZNODE, String.valueOf(LicUtils.stringDateToTimestamp("20260405")).getBytes(), -1);
        long deadline = System.currentTimeMillis() + 10000;
        String startDay = null;
        while (System.currentTimeMillis() < deadline && !"20260405".equals(startDay)) {
            Thread.sleep(50);
            startDay = ((LicInfoV3) LicMonitor.getCachedLicInfo().getLicenseInfo()).getSupportStartDay();
        }
        assertEquals("20260405", startDay);
        assertEquals("20260405", lzk.getLicenseV3().getLicenseInfo().getSupportStartDay());
        lzk.close();
    }

    @Test
    public void clusterSizeSumsTheStatusZNodes() throws Exception {
        LicZooKeeper lzk = cluster("/size", START, null);
        // With no status nodes yet, the size is -1, and updating fails because the process's own
        // node is missing.
        assertEquals(-1, lzk.getClusterSize());
        assertFalse(lzk.updateAndWatchStatusZNode("7".getBytes()));

        String own = lzk.getStatusZNodePath();
        assertTrue(own.startsWith("/status/manager/"));
        // the process's own node is ephemeral; the parents that it needs are made persistent
        lzk.createIfNotExists(own, CreateMode.EPHEMERAL);
        // An ephemeral owner of 0 marks a persistent node.
        assertEquals(0, lzk.exists("/status/manager", false).getEphemeralOwner());
        assertTrue(lzk.updateAndWatchStatusZNode("7".getBytes()));
        lzk.createIfNotExists("/status/manager/other", CreateMode.PERSISTENT);
        assertTrue(lzk.updateAndWatchStatusZNode("/status/manager/other", "5".getBytes()));
        lzk.createIfNotExists("/status/manager/broken", CreateMode.PERSISTENT);
        // A status value that is not a number adds nothing, so the sum is 7 + 5 = 12.
        assertTrue(lzk.updateAndWatchStatusZNode("/status/manager/broken", "n/a".getBytes()));
        assertEquals(12, lzk.getClusterSize());
        lzk.close();
    }

    @Test
    public void zooKeeperCalls() throws Exception {
        LicZooKeeper lzk = cluster("/calls", START, null);
        // createIfNotExists returns the path and creates the missing parents, so /a ends up with
        // the single child b.
        assertEquals("/a/b/c", lzk.createIfNotExists("/a/b/c", CreateMode.PERSISTENT));
        assertEquals(Collections.singletonList("b"), lzk.getChildren("/a", false));
        try {
            // Sequential modes are rejected with IllegalArgumentException, while the error for an
            // existing node comes from ZooKeeper as NodeExistsException.
            lzk.create("/a/seq", null, ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT_SEQUENTIAL);
            fail("sequential nodes are created");
        } catch (IllegalArgumentException expected) {
        }
        try {
            lzk.create("/a/b", null, ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
            fail("an existing node is created again");
        } catch (KeeperException.NodeExistsException expected) {
        }

        // The stored bytes do not contain the plaintext, and only getEcryptData returns it.
        Stat stat = lzk.setEcryptData("/a/b/c", "secret".getBytes(), -1);
        assertArrayEquals("secret".getBytes(), lzk.getEcryptData("/a/b/c", false, new Stat()));
        assertFalse(new String(lzk.getData("/a/b/c", false, new Stat())).contains("secret"));
        byte[] stored = lzk.getData("/a/b/c", false, new Stat());
        // a stale version with the same data answers the current stat, with other data it throws
        assertEquals(stat.getVersion(), lzk.setData("/a/b/c", stored, 0).getVersion());
        try {
            lzk.setData("/a/b/c", "other".getBytes(), 0);
            fail("a stale version overwrites");
        } catch (KeeperException.BadVersionException expected) {
        }

        final CountDownLatch synced = new CountDownLatch(1);
        final AtomicInteger rc = new AtomicInteger(-1);
        // The callback runs asynchronously. The latch waits for it, and rc starts at -1 so that a
        // callback that never ran cannot pass as OK.
        lzk.sync("/a", new AsyncCallback.VoidCallback() {
            public void processResult(int code, String path, Object ctx) {
                rc.set(code);
                synced.countDown();
            }
        }, null);
        assertTrue(synced.await(10, TimeUnit.SECONDS));
        assertEquals(KeeperException.Code.OK.intValue(), rc.get());

        // Deleting with version -1 ignores the node's version, and a second delete of the missing
        // node raises NoNodeException.
        lzk.delete("/a/b/c", -1);
        assertNull(lzk.exists("/a/b/c", false));
        try {
            lzk.delete("/a/b/c", -1);
            fail("a missing node is deleted");
        } catch (KeeperException.NoNodeException expected) {
        }
        lzk.close();
    }
}
