/*
 * Declares HL7 text builders for admit, transfer and end messages, each with an optional action
 * ROL segment. It also declares one acknowledgement builder per event, taking the acknowledged ID
 * and a code.
 */
package api;

import library.interfaces.Action;
import library.interfaces.Patient;

public interface ServiceGenerator {
	
	

	String admit(Patient patient);
	
	String admit(Patient patient, Action action);
	
	String transPat(Patient patient);
	
	String transPat(Patient patient, Action action);
	
	String endPat(Patient patient);
	
	String endPat(Patient patient, Action action);
	
	String msgAck1(String id, String code);
	
	String msgAck2(String id, String code);
	
	String msgAck3(String id, String code);

}
