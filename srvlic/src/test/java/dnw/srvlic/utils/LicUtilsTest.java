/*
 * Pins the LicUtils byte, hex, date and formatting helpers with small fixed inputs. Hex output is
 * checked in both cases, and parsing accepts either case. Short values are written high byte
 * first, and day strings convert to timestamps and back. An empty or malformed day string gives 0
 * or null.
 */
package dnw.srvlic.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LicUtilsTest {

    @Test
    public void hexAndDateHelpers() {
        byte[] bytes = {0x00, 0x1f, (byte) 0xab, (byte) 0xff};
        assertEquals("001FABFF", LicUtils.byteArrayToHexUpperStr(bytes));
        assertEquals("001fabff", LicUtils.byteArrayToHexLowerStr(bytes));
        assertArrayEquals(bytes, LicUtils.hexToByteArray("001fabff"));
        // 0x1234 is written high byte first, as {0x12, 0x34}.
        assertArrayEquals(new byte[] {0x12, 0x34}, LicUtils.shortToByteArray((short) 0x1234));
        assertTrue(LicUtils.compareTwoBytesArr(bytes, LicUtils.hexToByteArray("001FABFF")));
        assertFalse(LicUtils.compareTwoBytesArr(bytes, new byte[] {0}));

        long start = LicUtils.stringDateToTimestamp("20260101");
        assertEquals("20260101", LicUtils.timestampToString(start));
        // A 31-day month gives a day count of 31 between its first days.
        assertEquals(31, LicUtils.daysBetweenTimestamps(start, LicUtils.stringDateToTimestamp("20260201")));
        assertEquals(0, LicUtils.stringDateToTimestamp(""));
        assertNull(LicUtils.stringToDate("not a day"));

        // formatIntAs4 zero-pads to four digits but leaves longer numbers whole, so 12345 keeps
        // five digits.
        assertEquals("0007", LicUtils.formatIntAs4(7));
        assertEquals("0123", LicUtils.formatIntAs4(123));
        assertEquals("12345", LicUtils.formatIntAs4(12345));
        assertTrue(LicUtils.stringIsNull(""));
    }
}
