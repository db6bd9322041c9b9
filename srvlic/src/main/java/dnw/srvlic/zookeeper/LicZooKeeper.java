/*
 * Wraps a ZooKeeper client with retrying reads and writes, encrypted node values, and license
 * lookup for one component. Each basic operation (delete, exists, getChildren, getData, setData,
 * create) runs in a loop. On connection loss, session expiry or timeout it checks a per-call Retry
 * budget, opens a new session, sleeps and tries again; any other error code propagates. License
 * lookup goes through getLicenseDefault, which returns the result cached in LicMonitor or else
 * builds one with getViolateLicenseV3: it decrypts the server key, serial and start time nodes,
 * tries the V3 license node, then the V2 node, then a built default license. Instances made with
 * isCachedLicZk false also hold the LicMonitor instance for the same quorum, and recheckZkWatcher
 * replaces it when it is not connected.
 */
package dnw.srvlic.zookeeper;

import dnw.srvlic.crypto.LicCoder;
import dnw.srvlic.info.LicInfoWithErrorCode;
import dnw.srvlic.info.v2.CompLicInfoV2;
import dnw.srvlic.info.v2.LicInfoV2;
import dnw.srvlic.info.v2.LicInfoWithErrorCodeV2;
import dnw.srvlic.info.v2.LicVeriErrorCodeV2;
import dnw.srvlic.info.v3.LicInfoFactory;
import dnw.srvlic.info.v3.LicInfoV3OuterClass;
import dnw.srvlic.info.v3.LicInfoWithErrorCodeV3;
import dnw.srvlic.licver.v2.LicVerifierV2;
import dnw.srvlic.licver.v3.LicVerifierV3;
import dnw.srvlic.utils.LicUtils;
import dnw.srvlic.utils.VersionConvertUtil;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.apache.zookeeper.AsyncCallback;
import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.KeeperException;
import org.apache.zookeeper.WatchedEvent;
import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.ZooDefs;
import org.apache.zookeeper.ZooKeeper;
import org.apache.zookeeper.data.ACL;
import org.apache.zookeeper.data.Stat;

public class LicZooKeeper {

  /**
   * Messages go to a logger named after another class, so log configuration for this class must
   * target that name.
   */
  private static final Logger LOG = Logger.getLogger("org.apache.hadoop.util.StringUtils");

  public static final String ZK_QUORUM = "license.zookeeper.quorum";
  /**
   * Defaults for the shorter constructors: a 30000 ms session, and a retry budget of 3 spaced 1000
   * ms apart, both handed to Retry through getRetry.
   */
  public static final int DEFAULT_SESSIONTIMEOUT = 30000;
  public static final int DEFAULT_MAXRETRIES = 3;
  public static final int DEFAULT_RETRY_INTERVALMILLIS = 1000;

  /**
   * Used when no component is given; its lowercased name becomes the middle segment of
   * /status/<component> paths.
   */
  public static final String DEFAULT_COMP = CompLicInfoV2.CompTypeV2.MANAGER.name();

  public static final String LICENSE_ZNODE_V3 = "/licenseV3";
  public static final String LICENSE_ZNODE = "/license";
  public static final String STARTTIME_ZNODE = "/starttime";
  public static final String SERVERKEY_ZNODE = "/serverkey";
  public static final String SERINO_ZNODE = "/serino";
  public static final String STATUS_ZNODE = "/status";
  public static final String EXPRESS_ZNODE = "/express";
  public static final String LICENSE_TYPE = "/licensetype";

  /**
   * Paths that registerWatcher arms with the session's default watcher: both license nodes and the
   * start time node, the inputs to the computed license. Filled through an anonymous subclass
   * initializer, so the set is built once at class load.
   */
  public static final HashSet<String> WATCHER_ZNODE_LIST = new HashSet<String>(){
    {
      add(LICENSE_ZNODE);
      add(LICENSE_ZNODE_V3);
      add(STARTTIME_ZNODE);
    }
  };

  /**
   * Payload for nodes made by createIfNotExists, so intermediate and target nodes are created
   * without data.
   */
  public static final byte[] DEFAULT_NODE_DATA = null;

  /**
   * Shared instance for the same quorum, obtained from LicMonitor only when this instance is not
   * itself the cached one; otherwise it stays null.
   */
  private LicZooKeeper cachedLicZk;

  private boolean isCachedLicZk;

  /**
   * Volatile because reconnectAfterExpiration swaps in a new client, and other threads calling the
   * wrapped operations must see the replacement.
   */
  private volatile ZooKeeper zk;

  private int maxRetries;
  private int retryIntervalMillis;
  private Watcher watcher;
  private int sessionTimeout;
  private String quorumServers;
  private String component;
  private LicCoder encryptor;

  /**
   * Prints every event to standard output; used by the single-argument constructor.
   */
  public static final Watcher DEFAULT_WATCHER = new Watcher() {
    @Override
    public void process(WatchedEvent event) {
      System.out.println(String.valueOf(event));
    }
  };

  /**
   * Uses the default watcher, the MANAGER component, and isCachedLicZk false, so this instance
   * also fetches the shared cached instance.
   */
  public LicZooKeeper(String quorumServers) throws Exception {
    this(quorumServers, DEFAULT_WATCHER, false);
  }

  public LicZooKeeper(String quorumServers, Watcher watcher, CompLicInfoV2.CompTypeV2 component) throws Exception {
    this(quorumServers, DEFAULT_SESSIONTIMEOUT, watcher, DEFAULT_MAXRETRIES, DEFAULT_RETRY_INTERVALMILLIS,
        component, new LicCoder());
  }

  public LicZooKeeper(String quorumServers, Watcher watcher, String component) throws Exception {
    this(quorumServers, DEFAULT_SESSIONTIMEOUT, watcher, DEFAULT_MAXRETRIES, DEFAULT_RETRY_INTERVALMILLIS,
        component, new LicCoder());
  }

  public LicZooKeeper(String quorumServers, Watcher watcher, boolean isCachedLicZk) throws Exception {
    this(quorumServers, DEFAULT_SESSIONTIMEOUT, watcher, DEFAULT_MAXRETRIES, DEFAULT_RETRY_INTERVALMILLIS,
        DEFAULT_COMP, new LicCoder(), isCachedLicZk);
  }

  public LicZooKeeper(String quorumServers, int sessionTimeout, Watcher watcher, int maxRetries, int retryIntervalMillis,
      CompLicInfoV2.CompTypeV2 component) throws Exception {
    this(quorumServers, sessionTimeout, watcher, maxRetries, retryIntervalMillis, component, new LicCoder());
  }

  public LicZooKeeper(String quorumServers, int sessionTimeout, Watcher watcher, int maxRetries, int retryIntervalMillis,
      String component) throws Exception {
    this(quorumServers, sessionTimeout, watcher, maxRetries, retryIntervalMillis, component, new LicCoder());
  }

  public LicZooKeeper(String quorumServers, int sessionTimeout, Watcher watcher, int maxRetries, int retryIntervalMillis,
      CompLicInfoV2.CompTypeV2 component, LicCoder encryptor) throws Exception {
    this(quorumServers, sessionTimeout, watcher, maxRetries, retryIntervalMillis, component, encryptor, false);
  }

  public LicZooKeeper(String quorumServers, int sessionTimeout, Watcher watcher, int maxRetries, int retryIntervalMillis,
      String component, LicCoder encryptor) throws Exception {
    this(quorumServers, sessionTimeout, watcher, maxRetries, retryIntervalMillis, component, encryptor, false);
  }

  public LicZooKeeper(String quorumServers, int sessionTimeout, Watcher watcher, int maxRetries, int retryIntervalMillis,
      CompLicInfoV2.CompTypeV2 component, LicCoder encryptor, boolean isCachedLicZk) throws Exception {
    this(quorumServers, sessionTimeout, watcher, maxRetries, retryIntervalMillis, component.name(), encryptor,
        isCachedLicZk);
  }

  public LicZooKeeper(String quorumServers, int sessionTimeout, Watcher watcher, int maxRetries, int retryIntervalMillis,
      String component, LicCoder encryptor, boolean isCachedLicZk) throws Exception {
    // The false argument forbids read-only mode. The client connects in the background, so early
    // calls can fail with CONNECTIONLOSS, which the retry loops absorb.
    this.zk = new ZooKeeper(quorumServers, sessionTimeout, watcher, false);
    this.isCachedLicZk = isCachedLicZk;
    // An instance built with isCachedLicZk true skips this lookup and instead re-arms its own
    // watches in recheckZkWatcher.
    if (!isCachedLicZk) {
      this.cachedLicZk = LicMonitor.getCachedLicZk(quorumServers);
    }
    this.maxRetries = maxRetries;
    this.retryIntervalMillis = retryIntervalMillis;
    this.watcher = watcher;
    this.sessionTimeout = sessionTimeout;
    this.quorumServers = quorumServers;
    this.component = component;
    this.encryptor = encryptor;
  }

  /**
   * Closing ends the old session, so its watches and ephemeral nodes go with it. The new client
   * reuses the saved settings, and the closing exists call re-arms a watch on /license through
   * this.watcher. That exists call is not retried and can throw while the new session is still
   * connecting.
   */
  public void reconnectAfterExpiration() throws IOException, InterruptedException, KeeperException {
    this.zk.close();
    this.zk = new ZooKeeper(this.quorumServers, this.sessionTimeout, this.watcher, false);
    this.zk.exists(LICENSE_ZNODE, this.watcher);
  }

  /**
   * Deletes with retry. NONODE on a first attempt is rethrown, but after a retry it counts as
   * success, since an earlier attempt may have removed the node before its reply was lost.
   */
  public void delete(final String path, int version) throws InterruptedException, KeeperException {
    Retry retry = getRetry();
    boolean isRetry = false;
    while (true) {
      try {
        zk.delete(path, version);
        return;
      } catch (KeeperException e) {
        switch (e.code()) {
        case NONODE:
          if (isRetry) {
            return;
          }
          throw e;

        case CONNECTIONLOSS:
        case SESSIONEXPIRED:
        case OPERATIONTIMEOUT:
          retryOrThrow(retry, e, "delete");
          isRetry = true;
          break;

        default:
          throw e;
        }
      }
      // Runs only after a retryable error that retryOrThrow let through, that is, after
      // reconnecting; it waits, then uses up one unit of the budget before the next attempt.
      retry.sleepUntilNextRetry();
      retry.useRetry();
    }
  }

  /**
   * Returns null when the node is absent, as ZooKeeper does; an absent node still gets the watch,
   * which fires on its creation.
   */
  public Stat exists(final String path, Watcher watcher) throws KeeperException, InterruptedException {
    Retry retry = getRetry();
    while (true) {
      try {
        return zk.exists(path, watcher);
      } catch (KeeperException e) {
        switch (e.code()) {
        case CONNECTIONLOSS:
        case SESSIONEXPIRED:
        case OPERATIONTIMEOUT:
          retryOrThrow(retry, e, "exists");
          break;
        default:
          throw e;
        }
      }
      retry.sleepUntilNextRetry();
      retry.useRetry();
    }
  }

  /**
   * With watch true, the watch goes to the default watcher of the current session, which after a
   * reconnect is this.watcher.
   */
  public Stat exists(final String path, final boolean watch) throws KeeperException, InterruptedException {
    Retry retry = getRetry();
    while (true) {
      try {
        return zk.exists(path, watch);
      } catch (KeeperException e) {
        switch (e.code()) {
        case CONNECTIONLOSS:
        case SESSIONEXPIRED:
        case OPERATIONTIMEOUT:
          retryOrThrow(retry, e, "exists");
          break;
        default:
          throw e;
        }
      }
      retry.sleepUntilNextRetry();
      retry.useRetry();
    }
  }

  /**
   * Same retry pattern as exists; NONODE and other codes propagate unchanged.
   */
  public List<String> getChildren(final String path, Watcher watcher) throws KeeperException, InterruptedException {
    Retry retry = getRetry();
    while (true) {
      try {
        return zk.getChildren(path, watcher);
      } catch (KeeperException e) {
        switch (e.code()) {
        case CONNECTIONLOSS:
        case SESSIONEXPIRED:
        case OPERATIONTIMEOUT:
          retryOrThrow(retry, e, "getChildren");
          break;
        default:
          throw e;
        }
      }
      retry.sleepUntilNextRetry();
      retry.useRetry();
    }
  }

  public List<String> getChildren(final String path, final boolean watch) throws KeeperException, InterruptedException {
    Retry retry = getRetry();
    while (true) {
      try {
        return zk.getChildren(path, watch);
      } catch (KeeperException e) {
        switch (e.code()) {
        case CONNECTIONLOSS:
        case SESSIONEXPIRED:
        case OPERATIONTIMEOUT:
          retryOrThrow(retry, e, "getChildren");
          break;
        default:
          throw e;
        }
      }
      retry.sleepUntilNextRetry();
      retry.useRetry();
    }
  }

  /**
   * Reads raw bytes with retry; callers wanting plaintext use getEcryptData.
   */
  public byte[] getData(final String path, Watcher watcher, Stat stat) throws KeeperException, InterruptedException {
    Retry retry = getRetry();
    while (true) {
      try {
        return zk.getData(path, watcher, stat);
      } catch (KeeperException e) {
        switch (e.code()) {
        case CONNECTIONLOSS:
        case SESSIONEXPIRED:
        case OPERATIONTIMEOUT:
          retryOrThrow(retry, e, "getData");
          break;
        default:
          throw e;
        }
      }
      retry.sleepUntilNextRetry();
      retry.useRetry();
    }
  }

  public byte[] getData(final String path, final boolean watch, Stat stat) throws KeeperException, InterruptedException {
    Retry retry = getRetry();
    while (true) {
      try {
        return zk.getData(path, watch, stat);
      } catch (KeeperException e) {
        switch (e.code()) {
        case CONNECTIONLOSS:
        case SESSIONEXPIRED:
        case OPERATIONTIMEOUT:
          retryOrThrow(retry, e, "getData");
          break;
        default:
          throw e;
        }
      }
      retry.sleepUntilNextRetry();
      retry.useRetry();
    }
  }

  /**
   * Writes with retry. A version of -1 matches any version, so BADVERSION can only arise with an
   * explicit version.
   */
  public Stat setData(String path, byte[] data, int version) throws KeeperException, InterruptedException {
    Retry retry = getRetry();
    while (true) {
      try {
        return zk.setData(path, data, version);
      } catch (KeeperException e) {
        switch (e.code()) {
        case CONNECTIONLOSS:
        case SESSIONEXPIRED:
        case OPERATIONTIMEOUT:
          retryOrThrow(retry, e, "setData");
          break;

        // A retried write may already have landed and bumped the version. If the node now holds
        // exactly the bytes being written, that counts as success and the freshly read Stat is
        // returned; otherwise the conflict is rethrown. This re-read is not retried.
        case BADVERSION:
          Stat stat = new Stat();
          byte[] revData = zk.getData(path, false, stat);
          if (bytesEqual(revData, data)) {
            return stat;
          }
          throw e;

        default:
          throw e;
        }
      }
      retry.sleepUntilNextRetry();
      retry.useRetry();
    }
  }

  /**
   * Reads with retry, then decrypts with the instance's LicCoder; watch and stat are passed
   * through to getData.
   */
  public byte[] getEcryptData(String path, boolean watch, Stat stat) throws Exception {
    byte[] encryData = getData(path, watch, stat);
    return encryptor.decrypt(encryData);
  }

  public byte[] getEcryptData(String path, Watcher watch, Stat stat) throws Exception {
    byte[] encryData = getData(path, watch, stat);
    return encryptor.decrypt(encryData);
  }

  /**
   * Encrypts before writing, so the node holds ciphertext that only getEcryptData with a matching
   * coder turns back into plaintext.
   */
  public Stat setEcryptData(String path, byte[] data, int version) throws Exception {
    byte[] encryData = encryptor.encrypt(data);
    return setData(path, encryData, version);
  }

  /**
   * Only plain EPHEMERAL and PERSISTENT are accepted. Recovery in createNonSequential compares
   * data at the given path, and a sequential create would pick a different name on each attempt.
   */
  public String create(String path, byte[] data, List<ACL> acl, CreateMode createMode) throws KeeperException,
      InterruptedException {
    switch (createMode) {
      case EPHEMERAL:
      case PERSISTENT:
        return createNonSequential(path, data, acl, createMode);

      case EPHEMERAL_SEQUENTIAL:
      case PERSISTENT_SEQUENTIAL:
        throw new IllegalArgumentException("Do not support PERSISTENT_SEQUENTIAL currently");

      default:
        throw new IllegalArgumentException("Unrecognized CreateMode: " + createMode);
    }
  }

  /**
   * NODEEXISTS on the first attempt is rethrown. After a retry it counts as success only if the
   * existing node holds the same bytes, because an earlier attempt may have created it before its
   * reply was lost. The comparison read is not retried.
   */
  private String createNonSequential(String path, byte[] data, List<ACL> acl, CreateMode createMode)
      throws KeeperException, InterruptedException {
    Retry retry = getRetry();
    boolean isRetry = false;
    while (true) {
      try {
        return zk.create(path, data, acl, createMode);
      } catch (KeeperException e) {
        switch (e.code()) {
          case CONNECTIONLOSS:
          case SESSIONEXPIRED:
          case OPERATIONTIMEOUT:
            retryOrThrow(retry, e, "create");
            isRetry = true;
            break;

          case NODEEXISTS:
            if (isRetry) {
              byte[] currentData = zk.getData(path, false, null);
              if (bytesEqual(currentData, data)) {
                return path;
              }
              throw e;
            }
            throw e;

          default:
            throw e;
        }
      }
      retry.sleepUntilNextRetry();
      retry.useRetry();
    }
  }

  /**
   * Creates missing ancestors first, always as PERSISTENT since ephemeral nodes cannot have
   * children. For /status/manager/x, the last slash is at index 15, giving parent /status/manager;
   * that gives /status, whose last slash is at index 0, ending the recursion. An existing node is
   * left untouched and the path is returned either way.
   */
  public String createIfNotExists(String path, CreateMode createMode) throws KeeperException, InterruptedException {
    if (exists(path, false) == null) {
      int parentEndIndex = path.lastIndexOf("/");
      if (parentEndIndex != 0) {
        String parentZNode = path.substring(0, parentEndIndex);
        createIfNotExists(parentZNode, CreateMode.PERSISTENT);
      }
      create(path, DEFAULT_NODE_DATA, ZooDefs.Ids.OPEN_ACL_UNSAFE, createMode);
    }
    return path;
  }

  /**
   * Sums the decrypted integer stored in each child of /status/<component>. Children holding "2"
   * and "3" give 5, and a child holding "abc" adds 0. The result is -1 if the base node is missing
   * or any read or decryption throws.
   */
  public int getClusterSize() {
    String basePath = STATUS_ZNODE + "/" + this.component.toLowerCase();
    int size = 0;

    try {
      if (exists(basePath, false) == null) {
        return -1;
      }

      for (String znode : getChildren(basePath, false)) {
        String data = new String(this.getEcryptData(basePath + "/" + znode, false, new Stat()));
        try {
          size += Integer.parseInt(data);
        } catch (NumberFormatException e) {
        }
      }
    } catch (Exception e) {
      return -1;
    }

    return size;
  }

  /**
   * Get status znode path
   * @return /status/<component>/<procid>
   */
  public String getStatusZNodePath() {
    StringBuilder sb = new StringBuilder(STATUS_ZNODE);
    sb.append("/");
    sb.append(this.component.toLowerCase());
    sb.append("/");
    // On common JVMs this name has the form pid@host, so each process gets its own child node.
    sb.append(ManagementFactory.getRuntimeMXBean().getName());
    return sb.toString();
  }

  /**
   * Writes to this process's status node; see the two-argument overload.
   */
  public boolean updateAndWatchStatusZNode(final byte[] clusterSize) {
    String path = getStatusZNodePath();
    return updateAndWatchStatusZNode(path, clusterSize);
  }

  /**
   * setData with version -1 overwrites any version but needs the node to exist, so a missing node
   * gives false. The exists call then sets this.watcher on the path. Any failure gives false
   * rather than an exception.
   */
  public boolean updateAndWatchStatusZNode(final String path, final byte[] clusterSize) {
    try {
      setEcryptData(path, clusterSize, -1);
      exists(path, watcher);
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * True only when the V2 license node verifies against the decrypted server key and serial. Read
   * or decrypt failures are logged, and the method returns false.
   */
  public boolean checkLicenseExistsV2() {
  try {
      String serverKey = new String(getEcryptData(SERVERKEY_ZNODE, false, new Stat()));
      String serino = new String(getEcryptData(SERINO_ZNODE, false, new Stat()));
    return readLicenseFromZkV2(serverKey, serino) != null;
  } catch (Exception e) {
    LOG.info("check license v2 exists error: " + LicUtils.stringifyException(e));
    return false;
  }
  }

  /**
   * Alias kept for V2 callers; goes through the shared cache.
   */
  public LicInfoWithErrorCodeV2 getLicense() {
    return getLicenseV2();
  }

  public LicInfoWithErrorCodeV2 getLicense(boolean ignoreNoNeedDisplayCompInDefault) {
    return getLicenseV2(ignoreNoNeedDisplayCompInDefault);
  }

  public LicInfoWithErrorCodeV2 getLicenseV2() {
    return getLicenseV2(false);
  }

  /**
   * Converts a V3 result down to V2, keeping its error code. Returns null when the cache is empty
   * and every lookup and default build fails.
   */
  public LicInfoWithErrorCodeV2 getLicenseV2(boolean ignoreNoNeedDisplayCompInDefault){
    LicInfoWithErrorCode licCode = getLicenseDefault(ignoreNoNeedDisplayCompInDefault);
    if (licCode instanceof LicInfoWithErrorCodeV2) {
      return (LicInfoWithErrorCodeV2)licCode;
    } else if (licCode instanceof LicInfoWithErrorCodeV3) {
      LOG.warn("get license v3, convert v3 to v2.");
      LicInfoV3OuterClass.LicInfoV3 licInfo = ((LicInfoWithErrorCodeV3) licCode).getLicenseInfo();
      return new LicInfoWithErrorCodeV2(VersionConvertUtil.convertLicInfoV3ToV2(licInfo), licCode.getErrorCode());
    } else {
      LOG.warn("unknown class type: " + (licCode == null? null: licCode.getClass()));
    }
    return null;
  }

 /**
  * V3 counterpart of checkLicenseExistsV2, checking the /licenseV3 node instead.
  */
 public boolean checkLicenseExistsV3() {
    try {
      String serverKey = new String(getEcryptData(SERVERKEY_ZNODE, false, new Stat()));
      String serino = new String(getEcryptData(SERINO_ZNODE, false, new Stat()));
      return readLicenseFromZkV3(serverKey, serino) != null;
    } catch (Exception e) {
      LOG.info("check license v3 exists error: " + LicUtils.stringifyException(e));
      return false;
    }
  }

  public LicInfoWithErrorCodeV3 getLicenseV3() {
    return getLicenseV3(false);
  }

  /**
   * Converts a V2 result up to V3, keeping its error code; null cases match getLicenseV2.
   */
  public LicInfoWithErrorCodeV3 getLicenseV3(boolean ignoreNoNeedDisplayCompInDefault){
    LicInfoWithErrorCode licCode = getLicenseDefault(ignoreNoNeedDisplayCompInDefault);
    if (licCode instanceof LicInfoWithErrorCodeV2) {
      LOG.warn("get license v2, convert v2 to v3.");
      LicInfoV2 licInfo = ((LicInfoWithErrorCodeV2) licCode).getLicenseInfo();
      return new LicInfoWithErrorCodeV3(VersionConvertUtil.convertLicInfoV2ToV3(licInfo), licCode.getErrorCode());
    } else if (licCode instanceof LicInfoWithErrorCodeV3) {
      return (LicInfoWithErrorCodeV3)licCode;
    } else {
      LOG.warn("unknown class type: " + (licCode == null? null: licCode.getClass()));
    }
      return null;
    }

  /**
   * The cache lives in LicMonitor and is shared through static calls. When a cached result exists
   * it is returned as is, so the ignore flag only affects a freshly built default license.
   */
  public LicInfoWithErrorCode getLicenseDefault(boolean ignoreNoNeedDisplayCompInDefault) {
    LicInfoWithErrorCode licInfo = LicMonitor.getCachedLicInfo();
    if (licInfo == null) {
      LOG.info("No cache license before. Try to get the latest license.");
      licInfo = getViolateLicenseV3(ignoreNoNeedDisplayCompInDefault);
      LicMonitor.setCachedLicInfo(licInfo);
    } else {
      LOG.info("Use the cached license.");
    }
    return licInfo;
  }

  public LicInfoWithErrorCodeV2 getViolateLicense(boolean ignoreNoNeedDisplayCompInDefault) {
    return getLicenseV2();
  }

  /**
   * Reads the decrypted server key, serial and start time, then tries V3 before V2. Any failure,
   * including an unparsable start time or neither license verifying, falls through to building a
   * default license with error code E0. recheckZkWatcher runs after every outcome.
   */
  public LicInfoWithErrorCode getViolateLicenseV3(boolean ignoreNoNeedDisplayCompInDefault) {

    LOG.info("Start to get latest License from " + quorumServers);
    LicInfoWithErrorCode licenseInfo;
    try {
      String serverKey = new String(getEcryptData(SERVERKEY_ZNODE, false, new Stat()));
      String serino = new String(getEcryptData(SERINO_ZNODE, false, new Stat()));
      // The start time is decrypted text parsed as a long; a parse failure sends control to the
      // fallback.
      long startTime = Long.valueOf(new String(getEcryptData(STARTTIME_ZNODE, false, new Stat())));
      LOG.info(String.format("Get st from ZK: %s(%s)", startTime, LicUtils.timestampToString(startTime)));

      // try to read license v3
      licenseInfo = readLicenseFromZkV3(serverKey, serino);

      if (licenseInfo == null) {
        LOG.info("Invalid License V3. begin to read license v2.");
        licenseInfo = readLicenseFromZkV2(serverKey, serino);
      }
      if (licenseInfo == null) {
        throw new Exception("Invalid License.");
      }
    } catch (Exception e) {
      try {
        LOG.warn("Can not get valid license from ZK, try to use the default license v3.");

        // Read again because the first value is scoped to the try block. If this read fails too,
        // no default can be built and the result is null.
        long startTime = Long.valueOf(new String(getEcryptData(STARTTIME_ZNODE, false, new Stat())));
        // The full stack trace of the original failure is logged only once the start time is over
        // 90 days old; for example, a start 100 days ago logs it, and one 10 days ago does not.
        if (LicUtils.daysBetweenTimestamps(startTime, System.currentTimeMillis()) > 90L) {
          LOG.warn("The detail callstack of exception: " + LicUtils.stringifyException(e));
        }

        // try to get default V3 Licence first
        LicInfoV3OuterClass.LicInfoV3 licV3 = buildDefaultLicenseInfoV3(startTime, ignoreNoNeedDisplayCompInDefault);
        if (licV3 != null) {
          licenseInfo = new LicInfoWithErrorCodeV3(licV3, LicVeriErrorCodeV2.E0);
          LOG.info("build default license v3 successful.");

        } else {
          LOG.warn("Can not get valid default license v3 faild, try to use the default license v2.");
          // try to get default V2 license
          LicInfoV2 licV2 = buildDefaultLicenseInfoV2(startTime, ignoreNoNeedDisplayCompInDefault);
          if (licV2 == null) {
            throw new Exception("Can not get valid default license v2.");
          } else {
            licenseInfo = new LicInfoWithErrorCodeV2(licV2, LicVeriErrorCodeV2.E0);
            LOG.info("build default license v2 successful.");
          }
        }
      } catch (Exception ex) {
        LOG.error("Can not get default license because Exception: " + LicUtils.stringifyException(ex));
        licenseInfo = null;
      }
    }

    // recheck whether the watcher is alive.
    recheckZkWatcher();

    return licenseInfo;
  }

  /**
   * Reads the raw, undecrypted license text with this.watcher, so a later change fires an event.
   * Returns null if the verifier yields no license info or anything throws, letting the caller
   * move on to V2.
   */
  private LicInfoWithErrorCodeV3 readLicenseFromZkV3(String serverKey, String serino) {
    try {
      String licenseStr = new String(getData(LICENSE_ZNODE_V3, watcher, new Stat()));

      LicInfoWithErrorCodeV3 licInfo = LicVerifierV3.getLicenseInfo(licenseStr, serverKey, serino);

      if (licInfo.getLicenseInfo() == null) {
        throw new Exception("Invalid License V3.");
      }
      LOG.info("Read license v3 successfully.");

      return licInfo;
    } catch (Exception e) {
      LOG.warn("Can not get valid license v3 from ZK. " + e.getMessage());
      return null;
    }
  }

  /**
   * The module name comes from /licensetype, and is null if that read fails. The built message is
   * copied through its builder to set the default flag, because the message itself is immutable.
   * Any exception gives null, so the caller tries the V2 default next.
   */
  private LicInfoV3OuterClass.LicInfoV3 buildDefaultLicenseInfoV3(long startTime, boolean ignoreNoNeedDisplayCompInDefault) {
    try {
      String module = readStringFromZk(LICENSE_TYPE);
      LicInfoV3OuterClass.LicInfoV3 licInfo = LicInfoFactory.buildDefaultLicInfoByModule(startTime, ignoreNoNeedDisplayCompInDefault, module);
      licInfo = LicInfoV3OuterClass.LicInfoV3.newBuilder(licInfo).setDefaultLicense(true).build();
      return licInfo;
    } catch (Exception e) {
      LOG.warn("Can not get valid default license v3 faild, error message: " + e.getMessage());
      return null;
    }
  }

  private LicInfoWithErrorCodeV2 readLicenseFromZkV2(String serverKey, String serino) {
    try {
      String licenseStr = new String(getData(LICENSE_ZNODE, watcher, new Stat()));

      LicInfoWithErrorCodeV2 licInfo = LicVerifierV2.getLicenseInfo(licenseStr, serverKey, serino);

      if (licInfo.getLicenseInfo() == null) {
        throw new Exception("Invalid License V2.");
      }
      LOG.info("Read license v2 successfully.");

      return licInfo;
    } catch (Exception e) {
      // licence v2 is invalid or ZK is not accessable also.
      LOG.warn("Can not get valid license v2 from ZK. " + e.getMessage());
      return null;
    }
  }

  /**
   * Picks the express evaluation default when /express decrypts to text Boolean.valueOf reads as
   * true, such as "true" in any case. A missing node or decryption failure is logged and treated
   * as false. Exceptions from the LicInfoV2 factories propagate to getViolateLicenseV3's fallback
   * handler.
   */
  private LicInfoV2 buildDefaultLicenseInfoV2(long startTime, boolean ignoreNoNeedDisplayCompInDefault) {
    boolean isExpress = false;
    LicInfoV2 licInfo = null;
    try {
      isExpress = Boolean.valueOf(new String(getEcryptData(EXPRESS_ZNODE, false, new Stat())));
    } catch (Throwable t) {
      LOG.info("No EXPRESS edition flag because " + t.getMessage());
    }

    if (isExpress) {
      licInfo = LicInfoV2.getDefaultExpressEvaluationLicenseInfo(startTime, ignoreNoNeedDisplayCompInDefault);
    } else {
      licInfo = LicInfoV2.getDefaultEvaluationLicenseInfo(startTime, ignoreNoNeedDisplayCompInDefault);
    }
    licInfo.setDefaultLicense(true);
    return licInfo;
  }

  /**
   * Returns the raw node text without decryption, registering this.watcher; any failure gives null
   * instead of an exception.
   */
  private String readStringFromZk(String path){
    try {
      return new String(getData(path, this.watcher, new Stat()));
    }catch (Exception e){
      return null;
    }
  }

  /**
   * reconnect to cached zookeeper if it is not connected.
   */
  public void recheckZkWatcher() {
    // ZooKeeper watches fire once, so the cached instance re-arms them on every license lookup.
    if (isCachedLicZk) {
      // the cached instance keeps the watchers registered.
      registerWatcher();
    } else {
      // A disconnected shared instance is removed from LicMonitor's map under the map's lock and
      // fetched again. If fetching throws, the old disconnected instance is kept and the failure
      // is logged.
      if (this.cachedLicZk != null) {
        if (this.cachedLicZk.getState() != ZooKeeper.States.CONNECTED) {
          synchronized (LicMonitor.cachedLicZkMap) {
            LicMonitor.cachedLicZkMap.remove(this.quorumServers);
            try {
              this.cachedLicZk = LicMonitor.getCachedLicZk(this.quorumServers);
            } catch (Exception e) {
              LOG.warn(String.format("Retry to connect cached lic zk for %s failed because Exception happened: %s",
                  this.quorumServers, LicUtils.stringifyException(e)));
            }
          }
        }
      }
    }
  }

  /**
   * exists with true arms the session's default watcher even on absent nodes, so creation is also
   * seen. Each path is tried on its own; a failure is logged and the rest still run.
   */
  public void registerWatcher() {
    for (String znodePath : WATCHER_ZNODE_LIST) {
      try {
        this.exists(znodePath, true);
        LOG.info(String.format("Register the watcher for path %s.", znodePath));
      } catch (KeeperException e) {
        LOG.warn(String.format("Can not register watcher for node %s because Exception happened. "
                + "It may not update the license directly. The detailed message: %s", znodePath,
            LicUtils.stringifyException(e)));
      } catch (InterruptedException e) {
        LOG.warn(String.format("Can not register watcher for node %s because Exception happened. "
                + "It may not update the license  directly. The detailed message: %s", znodePath,
            LicUtils.stringifyException(e)));
      }
    }
  }

  /**
   * Reads only the V2 license. On any failure it builds the V2 default from the start time at the
   * caller's path, or returns null if that read fails too.
   */
  @Deprecated
  public LicInfoWithErrorCodeV2 getLicenseWithST(String starttimePath) {

    LicInfoWithErrorCodeV2 licenseInfo;
    try {
      String licenseStr = new String(getData(LICENSE_ZNODE, this.watcher, new Stat()));
      String serverKey = new String(getEcryptData(SERVERKEY_ZNODE, false, new Stat()));
      String serino = new String(getEcryptData(SERINO_ZNODE, false, new Stat()));
      licenseInfo = LicVerifierV2.getLicenseInfo(licenseStr, serverKey, serino);

      if (licenseInfo.getLicenseInfo() == null) {
        throw new Exception("Invalid License.");
      }
    }catch (Exception e) {
      try {
        long startTime = Long.valueOf(new String(getEcryptData(starttimePath, false, new Stat())));
        licenseInfo = new LicInfoWithErrorCodeV2(LicInfoV2.getDefaultEvaluationLicenseInfoForTOS(startTime), LicVeriErrorCodeV2.E0);
        licenseInfo.getLicenseInfo().setDefaultLicense(true);

      } catch (Exception ex){
        licenseInfo = null;
      }
    }
    return licenseInfo;
  }

  public long getSessionId() {
    return zk.getSessionId();
  }

  public void close() {
    try {
      zk.close();
    } catch (InterruptedException e) {
    }
  }

  public ZooKeeper.States getState() {
    return zk.getState();
  }
  
  /**
   * Returns the live client; reconnectAfterExpiration replaces it, so a caller holding it may end
   * up with a closed session.
   */
  public ZooKeeper getZooKeeper() {
    return zk;
  }
  
  /**
   * Passed straight to the client without retry; errors arrive through the callback.
   */
  public void sync(final String path, AsyncCallback.VoidCallback cb, Object ctx){
    zk.sync(path, cb, ctx);
  }

  /**
   * Element-wise comparison: two nulls or the same array are equal, and null against non-null is
   * not.
   */
  private boolean bytesEqual(byte[] left, byte[] right) {
    if (left == right)
      return true;
    if (left == null || right == null)
      return false;
    if (left.length != right.length)
      return false;
    for (int i = 0; i < left.length; i++)
      if (left[i] != right[i])
        return false;
    return true;
  }

  /**
   * Throws the original exception once the budget is spent. Otherwise it reconnects, even on a
   * plain connection loss, which drops the old session's watches and ephemeral nodes. A failed
   * reconnect is only logged, so the caller still sleeps and retries.
   */
  private void retryOrThrow(Retry retry, KeeperException e, String opName) throws KeeperException {
    if (!retry.shouldRetry()) {
      throw e;
    }
    try {
      reconnectAfterExpiration();
    } catch (Exception e1) {
      LOG.warn(String.format("Reconnect before retrying %s failed: %s", opName, LicUtils.stringifyException(e1)));
    }
  }

  /**
   * A fresh Retry per operation, so one call's retries never use up another call's budget.
   */
  private Retry getRetry() {
    return new Retry(maxRetries, retryIntervalMillis, TimeUnit.MILLISECONDS);
  }
}
