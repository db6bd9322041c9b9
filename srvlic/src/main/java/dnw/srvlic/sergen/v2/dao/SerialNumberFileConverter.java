/*
 * Implements the serial-number and UUID store with a flat text file. Both lookups go through find,
 * which reads every line and returns the first record whose chosen column matches.
 * convertBase64ToUUID appends a new line only when no record for that serial number exists. Both
 * public methods are synchronized on this instance, so a lookup and the append after it do not
 * interleave with other calls on the same object.
 */
package dnw.srvlic.sergen.v2.dao;

import dnw.srvlic.utils.LicUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * Keeps each serial number with its UUID and creation time in a text file, one
 * "serialNumber,uuid,creationMillis" line each.
 */
public class SerialNumberFileConverter implements SerialNumberConvertable {
    private static final Logger LOG = Logger.getLogger("org.apache.hadoop.util.StringUtils");
    private static final String DEFAULT_FILE = "serialnumber_uuid.txt";

    private File file;

    public SerialNumberFileConverter() {
        this(DEFAULT_FILE);
    }

    public SerialNumberFileConverter(String path) {
        this.file = new File(path);
    }

    public synchronized String convertBase64ToUUID(String serialNumber) {
        try {
            String[] record = find(0, serialNumber);
            if (record != null) {
                // An existing record returns its stored UUID and creation time joined in the
                // interface's format, with the existed mark so callers can tell it from a fresh
                // UUID.
                return record[1] + LicUtils.COMMON_SEPERATE + record[2] + LicUtils.SERNO_EXISTED_MARK;
            }
            String uuid = UUID.randomUUID().toString();
            String line = serialNumber + LicUtils.COMMON_SEPERATE + uuid + LicUtils.COMMON_SEPERATE + System.currentTimeMillis();
            // CREATE makes the file on first use, and APPEND keeps earlier records.
            Files.write(file.toPath(), Collections.singletonList(line), StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            return uuid;
        } catch (IOException e) {
            LOG.warn("Can not save the serial number to " + file + ": " + e.getMessage());
            return null;
        }
    }

    public synchronized String convertUUIDToBase64(String uuid) {
        try {
            String[] record = find(1, uuid);
            return record == null ? null : record[0];
        } catch (IOException e) {
            LOG.warn("Can not read the serial numbers from " + file + ": " + e.getMessage());
            return null;
        }
    }

    private String[] find(int column, String value) throws IOException {
        if (!file.exists()) {
            return null;
        }
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        for (String line : lines) {
            String[] record = line.split(LicUtils.COMMON_SEPERATE);
            // Lines that do not split into exactly three fields are skipped; with duplicate
            // matches the earliest line wins.
            if (record.length == 3 && record[column].equals(value)) {
                return record;
            }
        }
        return null;
    }
}
