/*
 * Builds LicInfoV3 license records and answers questions about the components they hold. Every
 * buildLicInfo overload ends in the six-argument version, which fills a fresh builder and always
 * sets the default flag to false. The buildDefault methods get component maps from CompFactory,
 * call that version, and then copy the result with the flag set to true. The query methods find
 * components in the record's map by the CompTypeV3 constant's name, and the expiry check combines
 * the component's license type with the expiry date that CompFactory derives from the support
 * start day.
 */
package dnw.srvlic.info.v3;

import dnw.srvlic.info.v3.CompLicInfoV3OuterClass.CompLicInfoV3;
import dnw.srvlic.info.v3.CompTypeV3OuterClass.CompTypeV3;
import dnw.srvlic.info.v3.LicEditionV3OuterClass.LicEditionV3;
import dnw.srvlic.info.v3.LicInfoV3OuterClass.LicInfoV3;
import dnw.srvlic.info.v3.LicTypeV3OuterClass.LicTypeV3;
import dnw.srvlic.utils.LicUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * LicInfo构建工厂
 */
public class LicInfoFactory {
	/**
	 * Milliseconds in one day, 24 × 60 × 60 × 1000 = 86,400,000; the L suffix makes the product a
	 * long.
	 */
	private static final long ONE_DAY_PERIOD = 24 * 60 * 60 * 1000L;
	// 默认集群节点数量 50
	private static final int DEFAULT_CLUSTER_SIZE = 50;
	// 永久有效的授权类型
	private static final List<LicTypeV3> eternityLicTypes = Arrays
			.asList(LicTypeV3.COMMERCIAL, LicTypeV3.COMMUNITY, LicTypeV3.CE_DEV);

	/**
	 * Passes an empty support start day, no components and no external entries; the full version
	 * sets serialNumber only if LicUtils.stringIsNull returns false for it.
	 */
	public static LicInfoV3 buildLicInfo(int clusterSize, String serverKey, String serialNumber) {
		return buildLicInfo(clusterSize, "", null, serverKey, serialNumber, null);
	}

	/**
	 * Passes null for the serial number and the external map, so the full version leaves both
	 * unset.
	 */
	public static LicInfoV3 buildLicInfo(int clusterSize, String supportStartDay, Map<String, CompLicInfoV3> compMap,
			String serverKey) {
		return buildLicInfo(clusterSize, supportStartDay, compMap, serverKey, null, null);
	}

	/**
	 * Cluster size, support start day and server key are always set on the builder, so callers
	 * pass "" for them rather than leaving them out.
	 */
	public static LicInfoV3 buildLicInfo(int clusterSize, String supportStartDay, Map<String, CompLicInfoV3> compMap,
			String serverKey, String serialNumber, Map<String, String> externalMap) {
		LicInfoV3.Builder builder = LicInfoV3.newBuilder();
		builder.setClusterSize(clusterSize);
		builder.setSupportStartDay(supportStartDay);
		builder.setServerKey(serverKey);
		// The serial number is optional and is set only when LicUtils.stringIsNull returns false.
		if (!LicUtils.stringIsNull(serialNumber)) {
			builder.setSerialNumber(serialNumber);
		}
		// Null or empty maps are skipped, so putAll is called only with entries to add.
		if (compMap != null && compMap.size() > 0) {
			builder.putAllCompMap(compMap);
		}
		if (externalMap != null && externalMap.size() > 0) {
			builder.putAllExternalMap(externalMap);
		}
		// Always false here; the buildDefault methods set it to true by rebuilding the returned
		// record.
		builder.setDefaultLicense(false);
		return builder.build();
	}

	/**
	 * 构建默认License，添加默认Component
	 *
	 * @param startTime 授权开始时间
	 */
	public static LicInfoV3 buildDefaultLicInfo(long startTime, boolean ignoreNoNeedDisplayCompInDefault) {
		// The start time becomes the support start day through LicUtils.timestampToString; expiry
		// checks later measure from this date, and the server key is left empty.
		Map<String, CompLicInfoV3> compMap = CompFactory.buildDefaultComp(ignoreNoNeedDisplayCompInDefault);
		LicInfoV3 licInfo = LicInfoFactory.buildLicInfo(DEFAULT_CLUSTER_SIZE, LicUtils.timestampToString(startTime),
				compMap, "");
		// The record is copied into a new builder because buildLicInfo has already fixed
		// defaultLicense to false.
		return LicInfoV3.newBuilder(licInfo).setDefaultLicense(true).build();
	}

	/**
	 * 构建Express默认License，添加默认Component
	 *
	 * @param startTime 授权开始时间
	 */
	public static LicInfoV3 buildExpressDefaultLicInfo(long startTime, boolean ignoreNoNeedDisplayCompInDefault) {
		// Same steps as buildDefaultLicInfo, but the component set comes from
		// CompFactory.buildExpressDefaultComp.
		Map<String, CompLicInfoV3> compMap = CompFactory.buildExpressDefaultComp(ignoreNoNeedDisplayCompInDefault);
		LicInfoV3 licInfo = LicInfoFactory.buildLicInfo(DEFAULT_CLUSTER_SIZE, LicUtils.timestampToString(startTime),
				compMap, "");
		return LicInfoV3.newBuilder(licInfo).setDefaultLicense(true).build();
	}

	/**
	 * 构建默认License，添加默认Component
	 *
	 * @param startTime 授权开始时间
	 * @param module    产品线名称
	 */
	public static LicInfoV3 buildDefaultLicInfoByModule(long startTime, boolean ignoreNoNeedDisplayCompInDefault,
			String module) {
		// Both the component set and the cluster size depend on module; getDefaultSize gives 1 for
		// "CE_DEV" and 50 for any other module.
		Map<String, CompLicInfoV3> compMap = CompFactory.buildDefaultCompByModule(ignoreNoNeedDisplayCompInDefault,
				module);
		LicInfoV3 licInfo = LicInfoFactory.buildLicInfo(getDefaultSize(module), LicUtils.timestampToString(startTime),
				compMap, "");
		return LicInfoV3.newBuilder(licInfo).setDefaultLicense(true).build();
	}

	/**
	 * 获取场景产品线默认预留数量
	 */
	public static int getDefaultSize(String module) {
		// Exact, case-sensitive match; a null module or any other value, such as "ce_dev", falls
		// back to 50.
		if ("CE_DEV".equals(module)) {
			return 1;
		}
		return DEFAULT_CLUSTER_SIZE;
	}

	/**
	 * 判断注册产品当前是否过期
	 *
	 * @param licInfo  License主体信息
	 * @param compType 需要被判断的组件类型
	 */
	public static boolean isCompExpiredCurrent(LicInfoV3 licInfo, CompTypeV3 compType) {
		// Zero grace days: the component counts as expired as soon as the current time passes its
		// expiry instant.
		return isCompExpiredPastDays(licInfo, compType, 0);
	}

	/**
	 * 判断注册产品是否超过7天未更新
	 *
	 * @param licInfo  License主体信息
	 * @param compType 需要被判断的组件类型
	 */
	public static boolean isCompExpiredOverSevenDays(LicInfoV3 licInfo, CompTypeV3 compType) {
		// Grants 7 days of grace past the expiry instant.
		return isCompExpiredPastDays(licInfo, compType, 7);
	}

	/**
	 * 判断注册产品是否超过指定天数未更新
	 *
	 * @param licInfo  License主体信息
	 * @param compType 需要被判断的组件类型
	 * @param dayNum   天数
	 */
	public static boolean isCompExpiredPastDays(LicInfoV3 licInfo, CompTypeV3 compType, int dayNum) {
		// Measures against the system clock; the four-argument overload takes an explicit time,
		// which lets tests fix the clock.
		return isCompExpiredPastDays(licInfo, compType, dayNum, System.currentTimeMillis());
	}

	/**
	 * 判断注册产品是否超过指定天数未更新
	 *
	 * @param licInfo  License主体信息
	 * @param compType 需要被判断的组件类型
	 * @param dayNum   天数
	 * @param current  当前时间
	 */
	public static boolean isCompExpiredPastDays(LicInfoV3 licInfo, CompTypeV3 compType, int dayNum, long current) {
		// Looks the component up by the enum constant's name, so map keys must spell the
		// CompTypeV3 names exactly.
		CompLicInfoV3 comp = licInfo.getCompMapOrDefault(compType.name(), null);
		// A component missing from the map counts as expired.
		if (null == comp) {
			return true;
		}
		// License types in eternityLicTypes never expire, whatever the dates.
		if (!eternityLicTypes.contains(comp.getLicType())) {
			// Example: with dayNum 7, the result becomes true only once current exceeds the expiry
			// time plus 7 × 86,400,000 ms; at exactly that instant it is still false.
			Date expiredDate = CompFactory.getExpiredDate(licInfo.getSupportStartDay(), comp);
			// 如果过期天数的数量便是过期那天，则不算过期
			return current > expiredDate.getTime() + ONE_DAY_PERIOD * dayNum;
		}
		return false;
	}

	/**
	 * 获取模块组件的授权版本
	 */
	public static LicEditionV3 getCompLicEdition(LicInfoV3 licInfo, CompTypeV3 compType) {
		CompLicInfoV3 comp = licInfo.getCompMapOrDefault(compType.name(), null);
		// A missing component reports STANDARD.
		return comp == null ? LicEditionV3.STANDARD : comp.getLicEdition();
	}

	/**
	 * 获取模块组件的授权类型
	 */
	public static LicTypeV3 getCompLicType(LicInfoV3 licInfo, CompTypeV3 compType) {
		CompLicInfoV3 comp = licInfo.getCompMapOrDefault(compType.name(), null);
		// A missing component reports EVALUATION, while the expiry check treats the same case as
		// expired.
		return comp == null ? LicTypeV3.EVALUATION : comp.getLicType();
	}

	/**
	 * 判断是否包含该组件注册授权
	 */
	public static boolean containsComponent(LicInfoV3 licInfo, CompTypeV3 compType) {
		// Checks only whether the key is present; license type and dates are ignored.
		return licInfo.containsCompMap(compType.name());
	}

	/**
	 * 判断是否包含该serverKey
	 */
	public static boolean containsServer(LicInfoV3 licInfo, String singleServerKey) {
		String serverKey = licInfo.getServerKey();
		if (null == serverKey) {
			return false;
		}
		// An empty server key on the record matches every probe, including a null one, so records
		// built with "" accept any server.
		if ("".equals(serverKey)) {
			return true;
		}
		// Once the record has a non-empty key, a probe that LicUtils.stringIsNull flags matches
		// nothing.
		if (LicUtils.stringIsNull(singleServerKey)) {
			return false;
		}
		// Substring match, so a probe that appears inside the stored key counts, e.g. "ab" within
		// "xabc".
		return serverKey.contains(singleServerKey);
	}

}
