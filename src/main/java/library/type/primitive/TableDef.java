/*
 * Builds a fixed set of allowed codes for one table number and answers whether a given string is
 * one of them. The constructor fills a map from code to description once, and estValide only
 * checks keys, so the descriptions are never read by the code here. Each instance holds a single
 * table, which is why the same code can mean different things in different tables without
 * clashing. A number with no case gives an empty map, and every check on it then fails.
 */
package library.type.primitive;

import java.util.HashMap;

/**
 * Permet de générer les tables associées à un IS.
 *
 */
public class TableDef {   

    /**
     * Raw HashMap keyed by code string; it is filled only in the constructor and not changed
     * afterwards.
     */
    private HashMap table = new HashMap();

    /**
     * The number picks which of the four hard-coded tables is loaded.
     */
    public TableDef(int numTable) {

        // There is no default branch, so an unknown number such as 5 leaves the map empty and
        // estValide(anything) returns false.
        switch (numTable) {
            // Fifty-eight event codes: A01 to A55, then A60 to A62. A56 to A59 are not entered, so
            // estValide("A57") is false.
            case 3:
                table.put("A01", "ADT/ACK - Admit/visit notification");
                table.put("A02", "ADT/ACK - Transfer a patient");
                table.put("A03", "ADT/ACK - Discharge/end visit");
                table.put("A04", "ADT/ACK - Register a patient");
                table.put("A05", "ADT/ACK - Pre-admit a patient");
                table.put("A06", "ADT/ACK - Change an outpatient to an inpatient");
                table.put("A07", "ADT/ACK - Change an inpatient to an outpatient");
                table.put("A08", "ADT/ACK - Update patient information");
                table.put("A09", "ADT/ACK - Patient departing - tracking");
                table.put("A10", "ADT/ACK - Patient arriving - tracking");
                table.put("A11", "ADT/ACK - Cancel admit/visit notification");
                table.put("A12", "ADT/ACK - Cancel transfer");
                table.put("A13", "ADT/ACK - Cancel discharge/end visit");
                table.put("A14", "ADT/ACK - Pending admit");
                table.put("A15", "ADT/ACK - Pending transfer");
                table.put("A16", "ADT/ACK - Pending discharge");
                table.put("A17", "ADT/ACK - Swap patients");
                table.put("A18", "ADT/ACK - Merge patient information (for backward compatibility only)");
                table.put("A19", "QRY/ADR - Patient query");
                table.put("A20", "ADT/ACK - Bed status update");
                table.put("A21", "ADT/ACK - Patient goes on a _leave of absence");
                table.put("A22", "ADT/ACK - Patient returns from a _leave of absence");
                table.put("A23", "ADT/ACK - Delete a patient record");
                table.put("A24", "ADT/ACK - Link patient information");
                table.put("A25", "ADT/ACK - Cancel pending discharge");
                table.put("A26", "ADT/ACK - Cancel pending transfer");
                table.put("A27", "ADT/ACK - Cancel pending admit");
                table.put("A28", "ADT/ACK - Add person information");
                table.put("A29", "ADT/ACK - Delete person information");
                table.put("A30", "ADT/ACK - Merge person information (for backward compatibility only)");
                table.put("A31", "ADT/ACK - Update person information");
                table.put("A32", "ADT/ACK - Cancel patient arriving - tracking");
                table.put("A33", "ADT/ACK - Cancel patient departing - tracking");
                table.put("A34", "ADT/ACK - Merge patient information - patient ID only (for backward compatibility only)");
                table.put("A35", "ADT/ACK - Merge patient information - account number only (for backward compatibility only)");
                table.put("A36", "ADT/ACK - Merge patient information - patient ID and account number (for backward compatibility only)");
                table.put("A37", "ADT/ACK - Unlink patient information");
                table.put("A38", "ADT/ACK - Cancel pre-admit");
                table.put("A39", "ADT/ACK - Merge person _ patient ID (for backward compatibility only)");
                table.put("A40", "ADT/ACK - Merge patient _ patient identifier list");
                table.put("A41", "ADT/ACK - Merge account - patient account number");
                table.put("A42", "ADT/ACK - Merge visit - visit number");
                table.put("A43", "ADT/ACK - Move patient information _ patient identifier list");
                table.put("A44", "ADT/ACK - Move account information - patient account number");
                table.put("A45", "ADT/ACK - Move visit information - visit number");
                table.put("A46", "ADT/ACK - Change patient ID (for backward compatibility only)");
                table.put("A47", "ADT/ACK - Change patient identifier list");
                table.put("A48", "ADT/ACK - Change alternate patient ID (for backward compatibility only)");
                table.put("A49", "ADT/ACK - Change patient account number");
                table.put("A50", "ADT/ACK - Change visit number");
                table.put("A51", "ADT/ACK - Change alternate visit ID");
                table.put("A52", "ADT/ACK _ Cancel leave of absence for a patient");
                table.put("A53", "ADT/ACK _ Cancel patient returns from a leave of absence");
                table.put("A54", "ADT/ACK - Change attending doctor");
                table.put("A55", "ADT/ACK _ Cancel change attending doctor");
                table.put("A60", "ADT/ACK _ Update allergy information");
                table.put("A61", "ADT/ACK _ Change consulting doctor");
                table.put("A62", "ADT/ACK _ Cancel change consulting doctor");
                break;

            // Nine single-letter codes. "E" also appears in table 7, which is harmless because
            // each instance holds only one table.
            case 4:
                table.put("E", "Emergency");
                table.put("I", "Inpatient");
                table.put("O", "Outpatient");
                table.put("P", "Preadmit");
                table.put("R", "Recurring patient");
                table.put("B", "Obstetrics");
                table.put("C", "Commercial Account");
                table.put("N", "Not Applicable");
                table.put("U", "Unknown");
                break;

            // Seven single-letter codes.
            case 7:
                table.put("A", "Accident");
                table.put("E", "Emergency");
                table.put("L", "Labor and Delivery");
                table.put("R", "Routine");
                table.put("N", "Newborn (Birth in healthcare facility)");
                table.put("U", "Urgent");
                table.put("C", "Elective");
                break;

            // Six single-letter codes.
            case 116:
                table.put("C", "Closed");
                table.put("H", "Housekeeping");
                table.put("O", "Occupied");
                table.put("U", "Unoccupied");
                table.put("K", "Contaminated");
                table.put("I", "Isolated");
                break;

        }
    }

    /**
     * Permet de verifier la validité de la donnée str. Ret : Si str est présent
     * dans la table, la fonction retourne true.
     *
     */
    public boolean estValide(String str) {

        // Matching is exact and case-sensitive, so for table 3 "A01" passes while "a01" or "A01 "
        // fail. A null argument gives false, because no null key is ever stored.
        if (table.containsKey(str)) {
            return true;
        } else {
            return false;
        }

    }
}
