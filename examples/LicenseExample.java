/*
 * Connects to the ZooKeeper quorum named by the first argument and creates the start-time and
 * license-type znodes where they are absent. It then reads the V3 license and prints its error
 * code, default license and cluster size, plus each component's type, license type, edition and
 * expiry. Finally it creates this process's ephemeral status znode, writes its size into it,
 * prints the cluster size and closes the session.
 */
import dnw.srvlic.info.v3.CompFactory;
import dnw.srvlic.info.v3.CompLicInfoV3OuterClass.CompLicInfoV3;
import dnw.srvlic.info.v3.LicInfoV3OuterClass.LicInfoV3;
import dnw.srvlic.info.v3.LicInfoWithErrorCodeV3;
import dnw.srvlic.zookeeper.LicZooKeeper;

import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.ZooDefs;

/**
 * Reads the cluster's license from the ZooKeeper quorum given as the argument, then reports this
 * process's size and the cluster's.
 */
public class LicenseExample {
    public static void main(String[] args) throws Exception {
        LicZooKeeper zk = new LicZooKeeper(args[0]);
        // Checked first so that a start time stored by an earlier run is kept rather than reset to
        // now.
        if (zk.exists(LicZooKeeper.STARTTIME_ZNODE, false) == null) {
            zk.createIfNotExists(LicZooKeeper.STARTTIME_ZNODE, CreateMode.PERSISTENT);
            zk.setEcryptData(LicZooKeeper.STARTTIME_ZNODE, String.valueOf(System.currentTimeMillis()).getBytes(), -1);
        }
        if (zk.exists(LicZooKeeper.LICENSE_TYPE, false) == null) {
            zk.create(LicZooKeeper.LICENSE_TYPE, "CE_DEV".getBytes(), ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
        }

        LicInfoWithErrorCodeV3 result = zk.getLicenseV3();
        LicInfoV3 lic = result.getLicenseInfo();
        System.out.println("Error code: " + result.getErrorCode() + " (" + result.getErrorCode().getEnValue() + ")");
        System.out.println("Default license: " + lic.getDefaultLicense() + ", cluster size " + lic.getClusterSize());
        for (CompLicInfoV3 comp : lic.getCompMapMap().values()) {
            // Each expiry comes from the license-wide support start day combined with that
            // component's own terms.
            System.out.println("  " + comp.getCompType() + " " + comp.getLicType() + " " + comp.getLicEdition()
                    + ", expires " + CompFactory.getExpiredDate(lic.getSupportStartDay(), comp));
        }

        String status = zk.getStatusZNodePath();
        // Ephemeral, so ZooKeeper removes the status znode when this session ends at close().
        zk.createIfNotExists(status, CreateMode.EPHEMERAL);
        zk.updateAndWatchStatusZNode("8".getBytes());
        System.out.println("Cluster size: " + zk.getClusterSize());
        zk.close();
    }
}
