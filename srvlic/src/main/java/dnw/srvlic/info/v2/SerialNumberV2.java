/*
 * Carries the header fields and component list of a V2 serial number and joins them into one
 * string. It puts ';' between top-level fields and '-' inside each component, the form that
 * CompLicInfoV2's parser reads back one component at a time.
 */
package dnw.srvlic.info.v2;

import java.util.List;

/**
 * A V2 serial number: customer, contract, start date and the components it registers.
 */
public class SerialNumberV2 {
    private static final String SERIAL_NUMBER_SEPERATE = ";";
    private static final String SUB_SEPERATE = "-";

    private String customerName;
    private String contractNumber;
    private String startDate;
    private List<CompLicInfoV2> compList;

    public SerialNumberV2(String customerName, String contractNumber, String startDate, List<CompLicInfoV2> compList) {
        this.customerName = customerName;
        this.contractNumber = contractNumber;
        this.startDate = startDate;
        this.compList = compList;
    }

    /**
     * customerName;contractNumber;startDate, then one field a component, each
     * version-compType-compSize-licType-licEdition-supportPeriod.
     */
    public String genSerialFormatString() {
        StringBuilder sb = new StringBuilder();
        sb.append(customerName).append(SERIAL_NUMBER_SEPERATE).append(contractNumber).append(SERIAL_NUMBER_SEPERATE).append(startDate);
        // Take customer, C-1, the start day and one HADOOP component of size 10, COMMERCIAL,
        // ENTERPRISE, 12 months; the text ends ';1-HADOOP-10-COMMERCIAL-ENTERPRISE-12'. A size of
        // -1 gives a double dash, as in '1-MIDAS--1-COMMERCIAL-SUBSCRIPTION-12', which the
        // parser's -?\d+ group still reads.
        for (CompLicInfoV2 comp : compList) {
            sb.append(SERIAL_NUMBER_SEPERATE).append(comp.getVersion())
                    .append(SUB_SEPERATE).append(comp.getCompType())
                    .append(SUB_SEPERATE).append(comp.getCompSize())
                    .append(SUB_SEPERATE).append(comp.getLicType())
                    .append(SUB_SEPERATE).append(comp.getLicEdition() == null ? "" : comp.getLicEdition().name())
                    .append(SUB_SEPERATE).append(comp.getSupportPeriod());
        }
        return sb.toString();
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public List<CompLicInfoV2> getCompList() {
        return compList;
    }
}
