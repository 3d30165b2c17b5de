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

	private static final String separator = "\r"; 
	private Message message;
	private Patient patient;
	private MessageInterface messageInterface;
	
	public Parser( String msg ) {
		
		Message msgR = null;
		char delimiteur = msg.charAt(3);
		char sousDelimiteur='^';
		
		String[] segments = msg.split("["+separator+"]");
		
		if(segments[0].substring(0,3).equals("MSH")){
			String[] fields = segments[0].split("["+delimiteur+"]");
			sousDelimiteur=fields[1].charAt(0);
			String field8=fields[8].replace(sousDelimiteur, '_'); 
			
			if(field8.equals("ADT_A01")) {msgR = A01( msg, msgR);}
			if(field8.equals("ADT_A02")) {msgR = A02( msg, msgR);}
			if(field8.equals("ADT_A03")) {msgR = A03( msg, msgR);}
			if(field8.equals("ACK_A01")) {msgR =  AcK01( msg,msgR);} //acknowledgement for admission
			if(field8.equals("ACK_A02")) {msgR =  AcK01( msg,msgR);} //acknowledgement for transfer
			if(field8.equals("ACK_A03")) {msgR =  AcK01( msg,msgR);} //acknowledgement for end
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
		ADT_A01 a01 = new ADT_A01(msgR, msg);
		msgR = a01.getMessage();
		buildPatient(((ADT_A01)msgR).getPID(), ((ADT_A01) msgR).getPV1());
		return msgR;
		}
	
	
	/**
	 * method which generated the Patient representity from the PID and PV1 segments
	 * 
	 * @param pid
	 * @param pv1
	 */
	private void buildPatient( PID pid, PV1 pv1 ) {
		String idString=pid.getPatientIdentifierList().getIDNumber().toString();
		Integer id=Integer.parseInt(idString);
		String surname=pid.getPatientName().getFamilyName().getSurname().toString();
		char patclass =pv1.getPatientClass().toString().charAt(0);
		
		patient= new Patient(id, surname, patclass);
		String giveName = pid.getPatientName().getGivenName().toString();
		if (giveName != null ) {
		patient.setFirstName(pid.getPatientName().getGivenName().toString());}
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

		patient.setDateDicharge(pv1.getDischargeDateTime().getDate());
		
		Integer y= pv1.getAdmitDateTime().getYear();
		System.out.println("year:"+y);
		Integer m= pv1.getAdmitDateTime().getMonth();
		System.out.println("month:"+m);
		System.out.println("day:"+pv1.getAdmitDateTime().getDay());
		Integer h= pv1.getAdmitDateTime().getHour();
		System.out.println("hour:"+h);
		Integer min= pv1.getAdmitDateTime().getMinute();
		System.out.println("minutes:"+min);
		Integer sec= pv1.getAdmitDateTime().getSecond();
		System.out.println("seconde:"+sec);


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
		buildPatient(((ADT_A02)msgR).getPID(), ((ADT_A02) msgR).getPV1());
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
	
		ADT_A03 a03 = new ADT_A03(msgR, msg);
		
		msgR = a03.getMessage();
		
		PID pid = ((ADT_A03)msgR).getPID();
		
		String idString=pid.getPatientIdentifierList().getIDNumber().toString();
		
		Integer id=Integer.parseInt(idString);
		
		
		String surname=pid.getPatientName().getFamilyName().getSurname().toString();
		
		
		PV1 pv1 = ((ADT_A03) msgR).getPV1();
		char patclass =pv1.getPatientClass().toString().charAt(0);
		
		patient= new Patient(id, surname, patclass);
		
		String giveName = pid.getPatientName().getGivenName().toString();
		
		if (giveName != null ) {
		patient.setFirstName(pid.getPatientName().getGivenName().toString());}
		
		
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
		
		Integer y= pv1.getAdmitDateTime().getYear();
		System.out.println("year:"+y);
		Integer m= pv1.getAdmitDateTime().getMonth();
		System.out.println("month:"+m);
		System.out.println("day:"+pv1.getAdmitDateTime().getDay());
		Integer h= pv1.getAdmitDateTime().getHour();
		System.out.println("hour:"+h);
		Integer min= pv1.getAdmitDateTime().getMinute();
		System.out.println("minutes:"+min);
		Integer sec= pv1.getAdmitDateTime().getSecond();
		System.out.println("seconde:"+sec);


		return msgR;
		}
	
	
	
	/**
	 * method which generated the Message representity for Ack01, Ack02 and Ack03
	 * 
	 * @param msg
	 * @param msgR
	 * @return Message
	 */
	
	private Message AcK01(String msg,Message msgR) {
		
		Ack ack = new Ack(msgR, msg);
		
		msgR = ack.getMessage();
		
		MSA msa = ((Ack)msgR).getMSA();
		
		MSH msh = ((Ack)msgR).getMSH();
		String id=msh.getMessageControlID().toString();
		
		MSG seg =msh.getMessageType();
		String type =  seg.getComponent(0).toString()+seg.getComponent(1).toString();
		
		messageInterface= new MessageInterface( Integer.parseInt(id),  type);
		messageInterface.setCode(msa.getAcknowledgmentCode().getValue());
		String idAck=msa.getMessageControlID().toString();
		messageInterface.setIdAck(Integer.parseInt(idAck));		
		
		
		return msgR;
	}



	public Message getMessage() {
		return message;
	}
	
	public Patient getPatient() {
		return patient;
	}

	public MessageInterface getMessageInterface() {
		return messageInterface;
	}
}
