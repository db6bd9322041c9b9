package dnw.srvlic.sergen.v2.dao;

/**
 * Keeps serial numbers (Base64, V3 ones with a "3|" prefix) and the UUIDs given to them.
 */
public interface SerialNumberConvertable {

    /**
     * The serial number's new UUID; for a serial number that has one already,
     * "uuid,creationMillis!". Null on failure.
     */
    String convertBase64ToUUID(String serialNumber);

    /**
     * The serial number given that UUID, or null for an unknown UUID.
     */
    String convertUUIDToBase64(String uuid);
}
