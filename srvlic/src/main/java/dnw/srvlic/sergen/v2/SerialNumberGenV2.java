/*
 * Converts licence serial numbers to and from a UUID through a pluggable SerialNumberConvertable,
 * which defaults to one shared SerialNumberFileConverter. To encode, a V2 object becomes its
 * format string and then Base64, while a V3 protobuf becomes Base64 behind the "3|" header; both
 * go through the private genSerialNumber, which asks the converter for a UUID. To decode, the
 * converter returns the stored string, and its header picks the V3 protobuf parser or the V2
 * semicolon parser. VersionConvertUtil then turns the result into the version the caller asked
 * for, and the comp-map methods key its components by type. Most failures log a warning and return
 * null.
 */
package dnw.srvlic.sergen.v2;

import dnw.srvlic.codec.Base64;
import dnw.srvlic.info.v2.CompLicInfoV2;
import dnw.srvlic.info.v2.CompLicInfoV2.CompTypeV2;
import dnw.srvlic.info.v2.SerialNumberV2;
import dnw.srvlic.info.v3.CompLicInfoV3OuterClass.CompLicInfoV3;
import dnw.srvlic.info.v3.SerialNumberV3OuterClass.SerialNumberV3;
import dnw.srvlic.sergen.v2.dao.SerialNumberConvertable;
import dnw.srvlic.sergen.v2.dao.SerialNumberFileConverter;
import dnw.srvlic.utils.LicUtils;
import dnw.srvlic.utils.VersionConvertUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 序列号生成器
 */
public class SerialNumberGenV2 {
	private static final Logger LOG = Logger.getLogger("org.apache.hadoop.util.StringUtils");
	private static final String LOG_FLAG = "[SNGen]";

	private static final String SERIAL_NUMBER_SEPERATE = ";";
	private static final String SUB_SEPERATE = "-";
	private static final int FIELD_MIN_NUMBER = 3;
	/**
	 * The V2 text has three fixed fields (customer, contract, start date) and at most one extra
	 * field per CompTypeV2 constant; with 4 component types, a valid decoded string has 3 to 7
	 * fields.
	 */
	private static final int FIELD_MAX_NUMBER = FIELD_MIN_NUMBER + CompTypeV2.values().length;

	/**
	 * The header marks a Base64 payload as V3 protobuf; decoders strip it with substring(2), so
	 * its length must stay two characters.
	 */
	private static final String SERINO_V3_HEADER = "3|";
	// 默认的序列号与UUID转换器，调用方也可以传入自己的转换器
	private static SerialNumberConvertable snfc = new SerialNumberFileConverter();

	/**
	 *
	 * 通过序列号对象生成序列号的字符串表现形式
	 *
	 * @param serialNumber
	 * @deprecated use SerialNumberV3 instead
	 */
	@Deprecated
	public static String genSerialNumber(SerialNumberV2 serialNumber) {
		return genSerialNumber(serialNumber, snfc);
	}

	/**
	 *
	 * @param serialNumber
	 * @param convert
	 * @deprecated use SerialNumberV3 instead
	 */
	@Deprecated
	public static String genSerialNumber(SerialNumberV2 serialNumber, SerialNumberConvertable convert) {
		String serialNumberS = serialNumber.genSerialFormatString();
		// getBytes() uses the platform default charset, and convertBase64ToSerialNumberV2 decodes
		// with new String(...) in the same default, so encoder and decoder must share that
		// charset.
		String serialNumberStr = Base64.encodeBase64String(serialNumberS.getBytes());
		return genSerialNumber(serialNumberStr, convert);
	}

	public static String genSerialNumber(SerialNumberV3 serialNumber) {
		return genSerialNumber(serialNumber, snfc);
	}

	public static String genSerialNumber(SerialNumberV3 serialNumber, SerialNumberConvertable convert) {
		// The header is added before conversion so the string the converter stores tells later
		// lookups which parser to use.
		String serialNumberStr = SERINO_V3_HEADER + Base64.encodeBase64String(serialNumber.toByteArray());
		return genSerialNumber(serialNumberStr, convert);
	}

	/**
	 * Shared tail of every genSerialNumber overload: returns a new UUID, the earlier UUID when the
	 * converter reports the string as already registered, or null on failure or a malformed reply.
	 */
	private static String genSerialNumber(String serialNumberStr, SerialNumberConvertable convert) {
		String uuidApp = convert.convertBase64ToUUID(serialNumberStr);
		if (uuidApp == null) {
			System.err.println("WARNING: Can not convert serial number to UUID.");
			LOG.warn(LOG_FLAG + "WARNING: Can not convert serial number to UUID.");
			return null;
		}
		// 已生成过的序列号以 "uuid,timestamp!" 的形式返回
		if (uuidApp.indexOf(LicUtils.SERNO_EXISTED_MARK) >= 0) {
			// The reply's last character is taken to be the mark and is dropped before the split
			// on the comma; "abc,1700000000000!" gives ["abc", "1700000000000"]. A non-numeric
			// timestamp makes Long.parseLong throw NumberFormatException, which is not caught.
			String[] strArray = uuidApp.substring(0, uuidApp.length() - 1).split(LicUtils.COMMON_SEPERATE);
			if (strArray.length == 2) {
				String uuid = strArray[0];
				long timestamp = Long.parseLong(strArray[1]);
				String logInfo = String.format("WARNING: This serial number [%s] has generated the UUID [%s] at %s",
						serialNumberStr, uuid, new Date(timestamp));
				System.err.println(logInfo);
				LOG.warn(LOG_FLAG + logInfo);
				return uuid;
			} else {
				System.err.println("WARNING: The uuidApp is invalid. uuidApp: " + uuidApp);
				LOG.warn(LOG_FLAG + "WARNING: The uuidApp is invalid. uuidApp: " + uuidApp);
				return null;
			}
		} else {
			return uuidApp;
		}
	}

	/**
	 * 通过UUID获得SerialNumber对象
	 *
	 * @param uuid
	 * @return SerialNumberV2
	 * @throws IOException
	 * @deprecated use SerialNumberV3 instead
	 */
	@Deprecated
	public static SerialNumberV2 getSerialNumberV2ByUUID(String uuid) throws IOException {
		return getSerialNumberV2ByUUID(uuid, snfc);
	}

	/**
	 * 通过UUID获得SerialNumber对象
	 *
	 * @param uuid
	 * @param convert
	 * @throws IOException
	 * @deprecated use SerialNumberV3 instead
	 */
	@Deprecated
	public static SerialNumberV2 getSerialNumberV2ByUUID(String uuid, SerialNumberConvertable convert)
			throws IOException {
		String serialNumberStr = convert.convertUUIDToBase64(uuid);
		if (LicUtils.stringIsNull(serialNumberStr)) {
			LOG.warn(LOG_FLAG + "WARNING: Can not convert UUID to serial number");
			return null;
		}
		// V2 callers can also read serials stored as V3; those are parsed as protobuf and then
		// converted down to V2.
		if (serialNumberStr.startsWith(SERINO_V3_HEADER)) {
			LOG.info("serial number string is convert from SerialNumberV3, convert SerialNumberV3 to SerialNumberV2");
			// substring(2) removes the two-character "3|" header before the Base64 decode.
			SerialNumberV3 serialNumberV3 = convertBase64ToSerialNumberV3(serialNumberStr.substring(2));
			return VersionConvertUtil.convertSerialNumberV3ToV2(serialNumberV3);
		} else {
			return convertBase64ToSerialNumberV2(serialNumberStr);
		}
	}

	/**
	 * 通过UUID获得SerialNumber对象
	 *
	 * @param uuid
	 * @return SerialNumberV3
	 * @throws IOException
	 */
	public static SerialNumberV3 getSerialNumberV3ByUUID(String uuid) throws IOException {
		return getSerialNumberV3ByUUID(uuid, snfc);
	}

	/**
	 * 通过UUID获得SerialNumber对象
	 *
	 * @param uuid
	 * @param convert
	 * @throws IOException
	 */
	public static SerialNumberV3 getSerialNumberV3ByUUID(String uuid, SerialNumberConvertable convert)
			throws IOException {
		String serialNumberStr = convert.convertUUIDToBase64(uuid);
		if (LicUtils.stringIsNull(serialNumberStr)) {
			LOG.warn(LOG_FLAG + "WARNING: Can not convert UUID to serial number");
			return null;
		}
		// The reverse of the V2 lookup: headerless strings are parsed as V2 text and then
		// converted up to V3.
		if (serialNumberStr.startsWith(SERINO_V3_HEADER)) {
			return convertBase64ToSerialNumberV3(serialNumberStr.substring(2));
		} else {
			LOG.info("serial number string is convert from SerialNumberV2, convert SerialNumberV2 to SerialNumberV3");
			SerialNumberV2 serialNumberV2 = convertBase64ToSerialNumberV2(serialNumberStr);
			return VersionConvertUtil.convertSerialNumberV2ToV3(serialNumberV2);
		}
	}

	/**
	 * Expects Base64 of "customer;contract;startDate[;comp...]"; returns null for empty input or a
	 * field count outside 3..FIELD_MAX_NUMBER. String.split drops trailing empty fields, so
	 * "a;b;c;;" counts as 3 fields.
	 */
	private static SerialNumberV2 convertBase64ToSerialNumberV2(String serialNumberStr) throws IOException {
		if (serialNumberStr == null || serialNumberStr.length() == 0) {
			return null;
		}
		String decodeStr = new String(Base64.decodeBase64(serialNumberStr));
		String[] decodeSplitStrs = decodeStr.split(SERIAL_NUMBER_SEPERATE);
		if (decodeSplitStrs.length < FIELD_MIN_NUMBER) {
			System.err.println("Wrong serial number info string format: " + serialNumberStr);
			LOG.warn(LOG_FLAG + "Wrong serial number info string format: " + serialNumberStr);
			return null;
		}
		if (decodeSplitStrs.length > FIELD_MAX_NUMBER) {
			System.err
					.println("Wrong serial number info string format, exceed the max field length: " + serialNumberStr);
			LOG.warn(LOG_FLAG + "Wrong serial number info string format, exceed the max field length: "
					+ serialNumberStr);
			return null;
		}

		String customerName = decodeSplitStrs[0];
		String contractNumber = decodeSplitStrs[1];
		String startDate = decodeSplitStrs[2];

		List<CompLicInfoV2> compList = new ArrayList<CompLicInfoV2>();
		if (decodeSplitStrs.length > FIELD_MIN_NUMBER) {
			for (int i = FIELD_MIN_NUMBER; i < decodeSplitStrs.length; i++) {
				// Component fields that genCompLicenseInfoV2FromString turns into null are skipped
				// without a warning, so the list can be shorter than the number of extra fields.
				CompLicInfoV2 comp = CompLicInfoV2.genCompLicenseInfoV2FromString(decodeSplitStrs[i]);
				if (comp != null) {
					compList.add(comp);
				}
			}
		}
		return new SerialNumberV2(customerName, contractNumber, startDate, compList);
	}

	private static SerialNumberV3 convertBase64ToSerialNumberV3(String serialNumberStr) throws IOException {
		if (LicUtils.stringIsNull(serialNumberStr)) {
			LOG.error(LOG_FLAG + "ERROR: serial number string is null");
			return null;
		}
		byte[] data = Base64.decodeBase64(serialNumberStr);
		// Malformed bytes make parseFrom throw InvalidProtocolBufferException, an IOException,
		// which reaches the caller.
		return SerialNumberV3.parseFrom(data);
	}

	/**
	 * 返回这个序列号对象包含的各个组件的注册信息
	 *
	 * @param uuid
	 * @throws IOException
	 */
	public static Map<CompTypeV2, CompLicInfoV2> serialNumberV2ToCompMap(String uuid) throws IOException {
		return serialNumberV2ToCompMap(uuid, snfc);
	}

	/**
	 * 返回这个序列号对象包含的各个组件的注册信息
	 *
	 * @param uuid
	 * @param convertable
	 * @throws IOException
	 */
	public static Map<CompTypeV2, CompLicInfoV2> serialNumberV2ToCompMap(String uuid,
			SerialNumberConvertable convertable) throws IOException {
		// A null converter is replaced by the shared default here.
		if (convertable == null) {
			convertable = snfc;
		}
		// The LinkedHashMap keeps the serial's component order; if a type appears twice, the later
		// entry's value wins but keeps the first entry's position.
		Map<CompTypeV2, CompLicInfoV2> compMap = new LinkedHashMap<CompTypeV2, CompLicInfoV2>();
		SerialNumberV2 serialNumber = getSerialNumberV2ByUUID(uuid, convertable);
		if (serialNumber == null) {
			LOG.warn(LOG_FLAG + "The serial number is invalid, can not parse it.");
			// A null result means the serial could not be decoded, while an empty map means a
			// valid serial with no components.
			return null;
		}
		List<CompLicInfoV2> compList = serialNumber.getCompList();
		if (compList != null && compList.size() > 0) {
			for (CompLicInfoV2 comp : compList) {
				compMap.put(comp.getCompType(), comp);
			}
		}
		return compMap;
	}

	/**
	 * 返回这个序列号对象包含的各个组件的注册信息
	 *
	 * @param uuid
	 * @throws IOException
	 */
	public static Map<String, CompLicInfoV3> serialNumberV3ToCompMap(String uuid) throws IOException {
		return serialNumberV3ToCompMap(uuid, snfc);
	}

	/**
	 * 返回这个序列号对象包含的各个组件的注册信息
	 *
	 * @param uuid
	 * @param convertable
	 * @throws IOException
	 */
	public static Map<String, CompLicInfoV3> serialNumberV3ToCompMap(String uuid, SerialNumberConvertable convertable)
			throws IOException {
		if (convertable == null) {
			convertable = snfc;
		}
		// Same ordering and duplicate rules as the V2 map, keyed by the V3 component type string.
		Map<String, CompLicInfoV3> compMap = new LinkedHashMap<String, CompLicInfoV3>();
		SerialNumberV3 serialNumber = getSerialNumberV3ByUUID(uuid, convertable);
		if (serialNumber == null) {
			LOG.warn(LOG_FLAG + "The serial number is invalid, can not parse it.");
			return null;
		}
		List<CompLicInfoV3> compList = serialNumber.getCompListList();
		if (compList != null && compList.size() > 0) {
			for (CompLicInfoV3 comp : compList) {
				compMap.put(comp.getCompType(), comp);
			}
		}
		return compMap;
	}
}
