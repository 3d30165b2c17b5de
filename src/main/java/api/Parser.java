/*
 * Parses one HL7 text message, splitting it into segments on carriage returns, and routes it by
 * its MSH message type to the library message classes. ADT A01, A02 and A03 messages yield a
 * Patient with assigned and prior locations. ACK A01 to A03 messages yield a MessageInterface
 * holding both control IDs and the acknowledgement code. All work happens in the constructor, and
 * the getters only expose the results.
 */
package api;

import java.util.Date;

import library.interfaces.MessageInterface;
import library.interfaces.Patient;
import library.interfaces.PatientLocation;
import library.structure.groupe.messages.ADT_A01;
import library.structure.groupe.messages.ADT_A02;
import library.structure.groupe.messages.ADT_A03;
import library.structure.groupe.messages.Ack;
import library.structure.groupe.messages.Message;
import library.structure.segment.MSA;
import library.structure.segment.MSH;
import library.structure.segment.PID;
import library.structure.segment.PV1;
import library.type.composite.MSG;

/**
 * Class which diverts the parser generating the interface representing the message
 * according to the type of message. (Interface PAtient)
 *
 */
public class Parser {

	/**
	 * Used inside a regex character class, so each carriage return splits off a segment.
	 */
	private static final String separator = "\r"; 
	private Message message;
	private Patient patient;
	private MessageInterface messageInterface;
	
	/**
	 * The text must begin with MSH. The field delimiter is read from index 3 and the component
	 * delimiter from the first character of MSH-2. For example, in "MSH|^~\&|||||ts||ADT^A01|..."
	 * the '|' split puts ADT^A01 at index 8, which becomes ADT_A01 and selects A01. An unknown
	 * type, or a first segment other than MSH, leaves message null.
	 */
	public Parser( String msg ) {
		
		Message msgR = null;
		char delimiteur = msg.charAt(3);
		char sousDelimiteur='^';
		
		String[] segments = msg.split("["+separator+"]");
		
		if(segments[0].substring(0,3).equals("MSH")){
			String[] fields = segments[0].split("["+delimiteur+"]");
			sousDelimiteur=fields[1].charAt(0);
			String messageType=fields[8].replace(sousDelimiteur, '_'); 
			
			// The six types are distinct, so at most one branch runs. msgR enters each handler as
			// null and is replaced by the parsed message.
			if(messageType.equals("ADT_A01")) {msgR = A01( msg, msgR);}
			if(messageType.equals("ADT_A02")) {msgR = A02( msg, msgR);}
			if(messageType.equals("ADT_A03")) {msgR = A03( msg, msgR);}
			if(messageType.equals("ACK_A01")) {msgR =  ACK( msg,msgR);} //acknowledgement for admission
			if(messageType.equals("ACK_A02")) {msgR =  ACK( msg,msgR);} //acknowledgement for transfer
			if(messageType.equals("ACK_A03")) {msgR =  ACK( msg,msgR);} //acknowledgement for end
		}
		
		this.message = msgR;
	}
	
	/**
	 * method which generated the Patient representity for ADT_A01
	 * 
	 * @param msg
	 * @param msgR
	 * @return Message
	 */
	private Message A01( String msg, Message msgR ) {
		// ADT_A01 parses the raw text; its PID and PV1 then fill the patient field.
		ADT_A01 a01 = new ADT_A01(msgR, msg);
		msgR = a01.getMessage();
		buildPatient(a01.getPID(), a01.getPV1());
		return msgR;
		}
	
	
	/**
	 * method which generated the Patient representity from the PID and PV1 segments
	 * 
	 * @param pid
	 * @param pv1
	 */
	private void buildPatient( PID pid, PV1 pv1 ) {
		// Integer.parseInt throws NumberFormatException unless the patient ID is numeric. The
		// patient class must be non-empty, since only its first character is used.
		String idString=pid.getPatientIdentifierList().getIDNumber().toString();
		Integer id=Integer.parseInt(idString);
		String surname=pid.getPatientName().getFamilyName().getSurname().toString();
		char patclass =pv1.getPatientClass().toString().charAt(0);
		
		patient= new Patient(id, surname, patclass);
		String givenName = pid.getPatientName().getGivenName().toString();
		// Given name, sex and birth date are set only when present; sex keeps its first character
		// only.
		if (givenName != null ) {
		patient.setFirstName(givenName);}
		if (pid.getSexe().getValue() != null) {
		patient.setSex((pid.getSexe().getValue().charAt(0)));}
		Date dateBirth= pid.getDateBirth().getDate();
		if (dateBirth != null) {
			patient.setBirth(dateBirth);
		}

		// Both locations are always created and filled from the string form of each PV1 location
		// component, whether or not those components hold data.
		PatientLocation assignedPatientLocation  =new PatientLocation(patient);
		assignedPatientLocation .setPointOfCare(pv1.getAssignedPatientLocation().getPointOfCare().toString());
		assignedPatientLocation .setRoom(pv1.getAssignedPatientLocation().getRoom().toString());
		assignedPatientLocation.setBed(pv1.getAssignedPatientLocation().getBed().toString());
		assignedPatientLocation .setStatus(pv1.getAssignedPatientLocation().getLocationStatus().toString());
		assignedPatientLocation .setPersonLocationType(pv1.getAssignedPatientLocation().getPersonLocationType().toString());
		assignedPatientLocation .setBuilding(pv1.getAssignedPatientLocation().getBuilding().toString());
		assignedPatientLocation .setFloor(pv1.getAssignedPatientLocation().getFloor().toString());

		patient.setAssignedPatLocation(assignedPatientLocation );

		PatientLocation priorPatientLocation  =new PatientLocation(patient);
		priorPatientLocation .setPointOfCare(pv1.getPriorPatientLocation().getPointOfCare().toString());
		priorPatientLocation .setRoom(pv1.getPriorPatientLocation().getRoom().toString());
		priorPatientLocation.setBed(pv1.getPriorPatientLocation().getBed().toString());
		priorPatientLocation.setBuilding(pv1.getPriorPatientLocation().getBuilding().toString());
		priorPatientLocation.setFloor(pv1.getPriorPatientLocation().getFloor().toString());
		priorPatientLocation.setPersonLocationType(pv1.getPriorPatientLocation().getPersonLocationType().toString());
		priorPatientLocation.setStatus(pv1.getPriorPatientLocation().getLocationStatus().toString());

		patient.setPriorPatLocation(priorPatientLocation);

		// Set unconditionally, so whatever getDate returns, including null, is stored.
		patient.setDateDicharge(pv1.getDischargeDateTime().getDate());
		
		// The admit date and time components are only printed, not stored on the patient.
		System.out.println("year:"+pv1.getAdmitDateTime().getYear());
		System.out.println("month:"+pv1.getAdmitDateTime().getMonth());
		System.out.println("day:"+pv1.getAdmitDateTime().getDay());
		System.out.println("hour:"+pv1.getAdmitDateTime().getHour());
		System.out.println("minutes:"+pv1.getAdmitDateTime().getMinute());
		System.out.println("seconde:"+pv1.getAdmitDateTime().getSecond());


		}
	
	
	/**
	 * method which generated the Patient representity for ADT_A02
	 * 
	 * @param msg
	 * @param msgR
	 * @return Message
	 */
	private Message A02( String msg, Message msgR ) {
		ADT_A02 a02 = new ADT_A02(msgR, msg);
		msgR = a02.getMessage();
		buildPatient(a02.getPID(), a02.getPV1());
		return msgR;
		}
	
	
	/**
	 * method which generated the Patient representity for ADT_A03
	 * 
	 * @param msg
	 * @param msgR
	 * @return Message
	 */
		
	private Message A03( String msg, Message msgR ) {
	
		// Repeats buildPatient's steps inline rather than calling it, so any change to how
		// patients are built must be made in both places.
		ADT_A03 a03 = new ADT_A03(msgR, msg);
		
		msgR = a03.getMessage();
		
		PID pid = a03.getPID();
		
		String idString=pid.getPatientIdentifierList().getIDNumber().toString();
		
		Integer id=Integer.parseInt(idString);
		
		
		String surname=pid.getPatientName().getFamilyName().getSurname().toString();
		
		
		PV1 pv1 = a03.getPV1();
		char patclass =pv1.getPatientClass().toString().charAt(0);
		
		patient= new Patient(id, surname, patclass);
		
		String givenName = pid.getPatientName().getGivenName().toString();
		
		if (givenName != null ) {
		patient.setFirstName(givenName);}
		
		
		if (pid.getSexe().getValue() != null) {
		patient.setSex((pid.getSexe().getValue().charAt(0)));}
		
		
		Date dateBirth= pid.getDateBirth().getDate();
		
		if (dateBirth != null) {
			patient.setBirth(dateBirth);
		}

		PatientLocation assignedPatientLocation  =new PatientLocation(patient);
		assignedPatientLocation .setPointOfCare(pv1.getAssignedPatientLocation().getPointOfCare().toString());
		assignedPatientLocation .setRoom(pv1.getAssignedPatientLocation().getRoom().toString());
		assignedPatientLocation.setBed(pv1.getAssignedPatientLocation().getBed().toString());
		assignedPatientLocation .setBuilding(pv1.getAssignedPatientLocation().getBuilding().toString());
		assignedPatientLocation .setFloor(pv1.getAssignedPatientLocation().getFloor().toString());
		assignedPatientLocation .setPersonLocationType(pv1.getAssignedPatientLocation().getPersonLocationType().toString());
		assignedPatientLocation .setStatus(pv1.getAssignedPatientLocation().getLocationStatus().toString());
		
		patient.setAssignedPatLocation(assignedPatientLocation );

		
		PatientLocation priorPatientLocation  =new PatientLocation(patient);
		priorPatientLocation .setPointOfCare(pv1.getPriorPatientLocation().getPointOfCare().toString());
		priorPatientLocation .setRoom(pv1.getPriorPatientLocation().getRoom().toString());
		priorPatientLocation.setBed(pv1.getPriorPatientLocation().getBed().toString());
		priorPatientLocation.setBuilding(pv1.getPriorPatientLocation().getBuilding().toString());
		priorPatientLocation.setFloor(pv1.getPriorPatientLocation().getFloor().toString());
		priorPatientLocation.setPersonLocationType(pv1.getPriorPatientLocation().getPersonLocationType().toString());
		priorPatientLocation.setStatus(pv1.getPriorPatientLocation().getLocationStatus().toString());

		patient.setPriorPatLocation(priorPatientLocation);
		
		patient.setDateDicharge(pv1.getDischargeDateTime().getDate());
		
		System.out.println("year:"+pv1.getAdmitDateTime().getYear());
		System.out.println("month:"+pv1.getAdmitDateTime().getMonth());
		System.out.println("day:"+pv1.getAdmitDateTime().getDay());
		System.out.println("hour:"+pv1.getAdmitDateTime().getHour());
		System.out.println("minutes:"+pv1.getAdmitDateTime().getMinute());
		System.out.println("seconde:"+pv1.getAdmitDateTime().getSecond());


		return msgR;
		}
	
	
	
	/**
	 * method which generated the Message representity for Ack01, Ack02 and Ack03
	 * 
	 * @param msg
	 * @param msgR
	 * @return Message
	 */
	
	private Message ACK(String msg,Message msgR) {
		
		// Ack parses the raw text, and the msgR returned replaces the null passed in.
		Ack ack = new Ack(msgR, msg);
		
		msgR = ack.getMessage();
		
		MSA msa = ack.getMSA();
		
		MSH msh = ack.getMSH();
		String id=msh.getMessageControlID().toString();
		
		MSG messageType =msh.getMessageType();
		// Components 0 and 1 are joined with no separator, so ACK^A01 gives the type "ACKA01".
		String type =  messageType.getComponent(0).toString()+messageType.getComponent(1).toString();
		
		// MSH-10 is this acknowledgement's own control ID, and it must parse as an int. The random
		// ints Generator writes do, including negative ones.
		messageInterface= new MessageInterface( Integer.parseInt(id),  type);
		messageInterface.setCode(msa.getAcknowledgmentCode().getValue());
		// MSA-2 holds the control ID of the message being acknowledged and is stored separately as
		// idAck.
		String idAck=msa.getMessageControlID().toString();
		messageInterface.setIdAck(Integer.parseInt(idAck));		
		
		
		return msgR;
	}



	public Message getMessage() {
		return message;
	}
	
	/**
	 * Set only for ADT messages; stays null after parsing an ACK.
	 */
	public Patient getPatient() {
		return patient;
	}

	/**
	 * Set only for ACK messages; stays null after parsing an ADT message.
	 */
	public MessageInterface getMessageInterface() {
		return messageInterface;
	}
}
