/*
 * Static helpers for the licence code: hex conversion of bytes, order-insensitive comparison and
 * Base64 decoding of comma-separated server keys, Java serialization round trips, yyyyMMdd date
 * parsing and formatting with day arithmetic, and small byte and string checks. SERNO_EXISTED_MARK
 * and COMMON_SEPERATE define the "uuid,timestamp!" reply that SerialNumberGenV2 parses. The
 * methods share no mutable state, and each date method builds its own SimpleDateFormat because
 * that class is not thread-safe.
 */
package dnw.srvlic.utils;

import dnw.srvlic.compatible.Version0ObjectInputStream;
import dnw.srvlic.crypto.Base64Coder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class LicUtils {
	private static final Logger LOG = Logger.getLogger("org.apache.hadoop.util.StringUtils");
	public static final String ENCODING = "UTF-8";
	public static final String SERNO_EXISTED_MARK = "!";
	public static final String COMMON_SEPERATE = ",";
	public static final int KEY_LEN_GAP = 5;
	/**
	 * Evaluates to 21, which is 16 plus the gap of 5.
	 */
	public static final int KEY_LEN = 16 + KEY_LEN_GAP;
	public static final String EXPRESS_EDITION = "EXPRESS";

	private static char[] upperChars = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E',
			'F' };
	private static char[] lowerChars = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e',
			'f' };
	private static String hexString = "0123456789ABCDEF";

	public static final long ONE_DAY_MILLS = 1000L * 60 * 60 * 24;

	public static final String byteToHexUpper(byte b) {
		// b >> 4 sign-extends negative bytes, so the 0xf mask is needed; for (byte)0xAB, b >> 4 is
		// -6, masked to 0xA, and b & 0xf is 0xB, giving "AB".
		return "" + upperChars[0xf & (b >> 4)] + upperChars[b & 0xf];
	}

	public static final String byteToHexLower(byte b) {
		return "" + lowerChars[0xf & (b >> 4)] + lowerChars[b & 0xf];
	}

	public static final String byteArrayToHexUpperStr(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(byteToHexUpper(b));
		}
		return sb.toString();
	}

	public static final String byteArrayToHexLowerStr(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(byteToHexLower(b));
		}
		return sb.toString();
	}

	/**
	 * Upper-casing lets lowercase input work, so "0aFF" gives {0x0A, 0xFF}; an odd-length string
	 * throws StringIndexOutOfBoundsException at charAt(i + 1).
	 */
	public static byte[] hexToByteArray(String hex) {
		hex = hex.toUpperCase();
		ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
		for (int i = 0; i < hex.length(); i += 2) {
			baos.write((hexString.indexOf(hex.charAt(i)) << 4 | hexString.indexOf(hex.charAt(i + 1))));
		}
		return baos.toByteArray();
	}

	/**
	 * Equal strings match directly; otherwise the keys are compared as sorted lists, so "k1,k2"
	 * matches "k2,k1".
	 */
	public static boolean compareServerKey(String serverKey1, String serverKey2) {
		if (serverKey1 == null || serverKey2 == null) {
			return false;
		}
		if (serverKey1.equals(serverKey2)) {
			return true;
		}

		// 多个服务器指纹以逗号分隔的情况，排序后再比较
		String[] serverKeyArray1 = serverKey1.split(COMMON_SEPERATE);
		String[] serverKeyArray2 = serverKey2.split(COMMON_SEPERATE);

		Arrays.sort(serverKeyArray1);
		Arrays.sort(serverKeyArray2);

		StringBuilder sb1 = new StringBuilder();
		for (String serverKeyStr1 : serverKeyArray1) {
			sb1.append(serverKeyStr1);
		}

		StringBuilder sb2 = new StringBuilder();
		for (String serverKeyStr2 : serverKeyArray2) {
			sb2.append(serverKeyStr2);
		}

		return sb1.toString().equals(sb2.toString());
	}

	/**
	 * Returns null for null or empty input and a single decoded key when there is no comma;
	 * otherwise it decodes the keys in sorted order and skips empty entries, so "b,,a" sorts to
	 * ["", "a", "b"] and yields the decoded a, then b.
	 */
	public static List<byte[]> resolveMultiServerKey(String serverKey) throws IOException {
		if (serverKey == null || serverKey.length() == 0) {
			return null;
		}
		List<byte[]> serverKeyMD5List = new ArrayList<byte[]>();
		if (!serverKey.contains(COMMON_SEPERATE)) {
			serverKeyMD5List.add(Base64Coder.base64Decoder(serverKey));
			return serverKeyMD5List;
		}
		String[] serverKeyArray = serverKey.split(COMMON_SEPERATE);
		Arrays.sort(serverKeyArray);
		String serverKeyStr;
		for (int i = 0; i < serverKeyArray.length; i++) {
			serverKeyStr = serverKeyArray[i];
			if (serverKeyStr != null && serverKeyStr.length() > 0) {
				byte[] serverKeyStrByte = Base64Coder.base64Decoder(serverKeyStr);
				serverKeyMD5List.add(serverKeyStrByte);
			}
		}
		return serverKeyMD5List;
	}

	/**
	 * Object转换成byte[]数组
	 * 
	 * @param obj
	 */
	public static byte[] objectToBytes(Object obj) {
		// Returns null if serialization throws, for example for a non-serializable object; the
		// failure is only logged.
		byte[] newBytes = null;
		try {
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			ObjectOutputStream oo = new ObjectOutputStream(bo);
			oo.writeObject(obj);
			newBytes = bo.toByteArray();
			bo.close();
			oo.close();
		} catch (Exception e) {
			LOG.warn("Exception happened when convert Object to Bytes: " + e.getMessage() + ". Object: " + obj);
		}
		return newBytes;
	}

	/**
	 * byte[] 数组转换成Object
	 *
	 * @param bytes
	 */
	public static Object bytesToObject(byte[] bytes) {
		// On failure this returns the placeholder new Object(), not null, so callers must check
		// the result's type rather than test for null.
		Object obj = new Object();
		ByteArrayInputStream bi = new ByteArrayInputStream(bytes);
		try {
			ObjectInputStream oi = new Version0ObjectInputStream(bi);
			obj = oi.readObject();
			bi.close();
			oi.close();
		} catch (Exception e) {
			LOG.warn("Exception happened when convert bytes to object: " + e.getMessage()
					+ ". Bytes Array's length: " + bytes.length);
		}
		return obj;
	}

	/**
	 * Big-endian: (short)0x1234 becomes {0x12, 0x34}.
	 */
	public static byte[] shortToByteArray(short s) {
		byte[] targets = new byte[2];
		for (int i = 0; i < targets.length; i++) {
			int offset = (targets.length - 1 - i) * 8;
			targets[i] = (byte) ((s >>> offset) & 0xff);
		}
		return targets;
	}

	/**
	 * 把特定格式的String变成Date，如20150101 -> xxxx/xx/xx
	 * 
	 * @param stringDay
	 */
	public static Date stringToDate(String stringDay) {
		// Parses in the default time zone, so the result is local midnight of that day;
		// unparseable input returns null after an error log.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		Date resultDate = null;
		try {
			resultDate = sdf.parse(stringDay);
		} catch (ParseException e) {
			LOG.error("Wrong. Support Start Day [" + stringDay + "] can not be parsed as yyyyMMdd");
		}
		return resultDate;
	}

	/**
	 * 把特定格式的String变成TimeStamp（即long型）。
	 * 
	 * @param stringDay
	 */
	public static long stringDateToTimestamp(String stringDay) {
		Date resultDate = stringToDate(stringDay);
		// Returns 0 for unparseable input, which cannot be told apart from the epoch.
		return resultDate == null ? 0 : resultDate.getTime();
	}

	/**
	 * 判断两个时间之间所差的天数，这里要求两个时间必须是直接变成的Timestamp。
	 * 
	 * @param oldTime
	 * @param curTime
	 */
	public static long daysBetweenTimestamps(long oldTime, long curTime) {
		// Integer division truncates toward zero, so 36 hours gives 1 and a curTime before oldTime
		// gives a negative count.
		return (curTime - oldTime) / ONE_DAY_MILLS;
	}

	public static String timestampToString(long timestamp) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		return sdf.format(new Date(timestamp));
	}

	/**
	 * format int as 4 chars, like 1 -> 0001
	 * 
	 * @param number
	 */
	public static String formatIntAs4(int number) {
		// a = number / 10 picks the padding: 7 → "0007", 42 → "0042", 123 → "0123"; 1000 and above
		// are returned unpadded.
		int a = number / 10;
		if (a < 1) {
			return "000" + number;
		}
		if (a < 10) {
			return "00" + number;
		}
		if (a < 100) {
			return "0" + number;
		}
		return number + "";
	}

	public static boolean compareTwoBytesArr(byte[] byteArrA, byte[] byteArrB) {
		// Either array being null throws NullPointerException.
		if (byteArrA.length != byteArrB.length) {
			return false;
		}
		for (int i = 0; i < byteArrA.length; i++) {
			if (byteArrA[i] != byteArrB[i]) {
				return false;
			}
		}
		return true;
	}

	public static String stringifyException(Throwable e) {
		StringWriter stm = new StringWriter();
		PrintWriter wrt = new PrintWriter(stm);
		e.printStackTrace(wrt);
		// Closing the PrintWriter flushes the trace into the StringWriter before it is read.
		wrt.close();
		return stm.toString();
	}

	public static boolean stringIsNull(String str) {
		// Only null and "" count as empty; a whitespace-only string does not.
		return str == null || str.length() == 0;
	}
}
