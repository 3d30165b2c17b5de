/*
 * Builds pipe-delimited HL7 2.5 text messages from library Patient and Action objects: admission,
 * transfer and end messages (ADT A01, A02, A03), each with or without a ROL segment, plus matching
 * ACK replies. Each public ADT builder takes one current Date, then appends MSH, EVN, PID, an
 * optional ROL and PV1, in that order, with every segment ending in a carriage return. The private
 * segment builders share only the timestamp formatter. Null optional values become empty fields,
 * while some missing values are only reported on standard output.
 */
package api;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import library.interfaces.Action;
import library.interfaces.Patient;
import library.interfaces.PatientLocation;

/**
 * class Generator which implemente the Service Genarator interface
 * and generate a message for each patient
 */
public class Generator implements ServiceGenerator{

	/**
	 * Shared by every segment builder, so all timestamps use one layout: fourteen digits from year
	 * to second, followed by the RFC 822 zone offset, such as +0100.
	 */
	private final SimpleDateFormat formateur = new SimpleDateFormat("yyyyMMddHHmmssZ");
	
	/**
	 * This method generate the message of admission for the given patient.
	 * Missing optional fields are left empty.
	 * 
	 * @param patient
	 * @return String
	 */
	@Override
	public String admit(Patient patient) {
		
		String message ="";
		// One Date feeds both the MSH and the EVN timestamp, so both segments of a message carry
		// the same time.
		Date date = new Date();
		message = message.concat(mshGenerator(date, 1));
		String dateF = formateur.format(date);

		// EVN holds the event code, the recorded time and five empty fields. The code must agree
		// with the mshGenerator argument (1 gives ADT^A01, which matches A01).
		String evn="EVN|A01|"+dateF+"|||||"+"\r";
		message = message.concat(evn);
	
		message = message.concat(pidGenerator(patient));
		
		String pv1 = pv1Generator(patient);		
		message = message.concat(pv1);
			
		return message;
	}


	/**
	 * Same layout as the single-argument admit, except that a ROL segment built from the action
	 * goes after PID and before PV1.
	 */
	@Override
	public String admit(Patient patient, Action action) {
		
		String message ="";
		Date date = new Date();
		message = message.concat(mshGenerator(date, 1));
		
		String dateF = formateur.format(date);
		String evn="EVN|A01|"+dateF+"|||||"+"\r";
		message = message.concat(evn);
	
		message = message.concat(pidGenerator(patient));
		
		message = message.concat(rolGenerator(action));
		
		String pv1 = pv1Generator(patient);		
		message = message.concat(pv1);
			
		return message;
	}


	/**
	 * Case 2 makes the MSH type ADT^A02 and the EVN code A02; the segment order matches admit.
	 */
	@Override
	public String transPat(Patient patient) {
		
		String message ="";
		Date date = new Date();
		message = message.concat(mshGenerator(date, 2));
		
		String dateF = formateur.format(date);
		String evn="EVN|A02|"+dateF+"|||||"+"\r";
		message = message.concat(evn);
	
		message = message.concat(pidGenerator(patient));
		
		String pv1 = pv1Generator(patient);		
		message = message.concat(pv1);
			
		return message;
	}


	@Override
	public String transPat(Patient patient, Action action) {
		
		String message ="";
		Date date = new Date();
		message = message.concat(mshGenerator(date, 2));
		
		String dateF = formateur.format(date);
		String evn="EVN|A02|"+dateF+"|||||"+"\r";
		message = message.concat(evn);
	
		message = message.concat(pidGenerator(patient));
		
		message = message.concat(rolGenerator(action));
		
		String pv1 = pv1Generator(patient);		
		message = message.concat(pv1);
			
		return message;
	}


	/**
	 * Case 3 makes the MSH type ADT^A03 and the EVN code A03; the segment order matches admit.
	 */
	@Override
	public String endPat(Patient patient) {
		
		String message ="";
		Date date = new Date();
		message = message.concat(mshGenerator(date, 3));
		String dateF = formateur.format(date);

		String evn="EVN|A03|"+dateF+"|||||"+"\r";
		message = message.concat(evn);
	
		message = message.concat(pidGenerator(patient));
		
		String pv1 = pv1Generator(patient);		
		message = message.concat(pv1);
			
		return message;
	}


	@Override
	public String endPat(Patient patient, Action action) {
		
		String message ="";
		Date date = new Date();
		message = message.concat(mshGenerator(date, 3));
		
		String dateF = formateur.format(date);
		String evn="EVN|A03|"+dateF+"|||||"+"\r";
		message = message.concat(evn);
	
		message = message.concat(pidGenerator(patient));
		
		message = message.concat(rolGenerator(action));
		
		String pv1 = pv1Generator(patient);		
		message = message.concat(pv1);
			
		return message;
	}


	@Override
	public String msgAck1(String id, String code) {
		Date date = new Date();
		String dateF = formateur.format(date);
		Random random = new Random();
		// An acknowledgement has two segments. The first is an MSH of type ACK^A01 with a fresh
		// random control ID, which may be negative, and it ends after the version field. The
		// second is an MSA holding the code, then the control ID of the message being answered.
		String msh ="MSH|^~\\&|||||"+dateF+"||ACK^A01|"+random.nextInt()+"|P|2.5"+"\r"+"MSA|"+code+"|"+id+"|"+"\r";
		
		
		return msh;
	}


	@Override
	public String msgAck2(String id, String code) {
		
		Date date = new Date();
		String dateF = formateur.format(date);
		Random random = new Random();
		
		// Identical to msgAck1 apart from the ACK^A02 type.
		String msh ="MSH|^~\\&|||||"+dateF+"||ACK^A02|"+random.nextInt()+"|P|2.5"+"\r"+"MSA|"+code+"|"+id+"|"+"\r";
		
		return msh;
	}


	@Override
	public String msgAck3(String id, String code) {
	
		Date date = new Date();
		String dateF = formateur.format(date);
		Random random = new Random();
		// Identical to msgAck1 apart from the ACK^A03 type.
		String msh ="MSH|^~\\&|||||"+dateF+"||ACK^A03|"+random.nextInt()+"|P|2.5"+"\r"+"MSA|"+code+"|"+id+"|"+"\r";
		
		return msh;
		
		
				}
	
	
	/**
	 * Private method which generated the ROL segment from HL7 norm
	 * 
	 * @param action
	 * @return String
	 */
	private String rolGenerator(Action action) {
		// If the action code, role person or role is null, its field is left empty and a notice is
		// printed; the segment is still produced.
		String actCode ="";
		if (action.getCode()!= null) {
			actCode = actCode.concat(action.getCode());
		}
		
		else {
			System.out.println("Action code manquant");
		}
		
		String rolPers ="";
		if (action.getRolePerson()!= null) {
			rolPers = rolPers.concat(action.getRolePerson());
		}
		
		else {
			System.out.println("Role personne manquant");
		}
		
		String rolPro ="";
		if (action.getRole()!= null) {
			rolPro = rolPro.concat(action.getRole());
		}
		
		else {
			System.out.println("Role  manquant");
		}
		
		// Begin and end dates are optional and become empty fields without any notice.
		String dateBegin = "";
		if (action.getBeginDate() != null) {
			dateBegin = formateur.format(action.getBeginDate());
		}
		String dateEnd = "";
		if (action.getEndDate() != null) {
			dateEnd = formateur.format(action.getEndDate());
		}
		
		// After ROL come an empty ID field, the action code, the role, the role person, the begin
		// date and the end date; the rest are empty.
		String rol="ROL||"+actCode+"|"+rolPro+"|"+rolPers+"|"+dateBegin+"|"+dateEnd+"||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||"+"\r";
		
		return rol;
	}
	
	
	/**
	 * Private method which generated the PID segment from HL7 norm
	 * 
	 * @param patient
	 * @return String
	 */
	private String pidGenerator(Patient patient) {	
		
			// The family name is required, because String.concat throws NullPointerException on
			// null. The given name follows the ^ component separator, so a patient without one
			// yields "Name^".
			String patientName = "";
			patientName = patientName.concat(patient.getFamillyName());
			patientName = patientName.concat("^");
			if (patient.getFirstName() != null) {
				patientName = patientName.concat(patient.getFirstName());
			}
			
			String dateDeath = "";
			String death="";			
			// The death value is copied whatever isDeath returns, but the death date is written
			// only when isDeath is true and a date exists.
			death = patient.getValueDeath();
			
			if (patient.isDeath()) {
				
			Date date= patient.getDeath();
			if (date != null) {	
				dateDeath = formateur.format(patient.getDeath());
			 }
			}
			String dateBirth = "";
			
			if (patient.getBirth() != null) {
				dateBirth = formateur.format(patient.getBirth());
			}
			
			String sexe = "";
			if(patient.getSex() != null) {
				// The null check is on getSex, but the written value comes from getCharSex.
				// Appending to "" turns the char into a one-character string.
				sexe = sexe + patient.getCharSex();
			}
					
			Integer pId = patient.getID();
			String patIdentifierList="";
			// A null ID leaves PID-3 empty and only prints a notice.
			if (pId != null) {
				patIdentifierList = patIdentifierList.concat(pId.toString());
				}
				else {
					System.out.println("Id patient manquant");
				}
			
			// Set ID is always 1. The ID goes in field 3, the name in 5, the birth date in 7 and
			// the sex in 8; the death date and death value follow the run of empty fields.
			String pid = "PID|"+1+"||"+patIdentifierList+"||"+ patientName + "||"+ dateBirth +"|"+sexe+"|||||||||||||||||||||"+dateDeath+"|"+death+"||||||||||||||||||||||" +"\r";
			
			return pid;
		}
	
		
		
		/**
		 * Private method which generated the MSH segment from HL7 norm
		 * 
		 * @param date, nbcase
		 * @return String
		 */
		private String mshGenerator(Date date, int nbcase) { 
			
			String dateF = formateur.format(date);
			Random random = new Random();
			String name ="";
		// An nbcase outside 1 to 3 leaves the type field empty; every caller here passes 1, 2 or
		// 3.
		switch (nbcase) {
		
		case 1: name="ADT^A01";break;		
		case 2 : name ="ADT^A02";break;
		case 3 : name="ADT^A03";break;
		
			}
		
		// The layout is: encoding characters in MSH-2, four empty fields, the timestamp in MSH-7,
		// the type in MSH-9, a random int as control ID, P, then 2.5. Parser reads the type from
		// index 8 of the '|'-split fields, so these positions must not shift.
		String msh ="MSH|^~\\&|||||"+dateF+"||"+name+"|"+random.nextInt()+"|P|2.5||||||||||"+"\r";
		return msh;
		}
		
		
		
		
		/**
		 * Private method which generated the PV1 segment from HL7 norm
		 * 
		 * @param patient
		 * @return String
		 */
		private String pv1Generator(Patient patient) {
			
									
			String pv1 ="";		
		
			
			
			// Components are written in this order, each followed by ^: point of care, room, bed,
			// an empty fourth component, status, person location type, building, floor. Every
			// getter must return non-null for concat to succeed. A null location gives an empty
			// field.
			String pl ="";
			PatientLocation locA = patient.getAssignedPatLocation();
			if (locA != null) {
				pl =pl.concat(locA.getPointOfCare());
				pl = pl.concat("^");
				pl =pl.concat(locA.getRoom());
				pl = pl.concat("^");
				pl =pl.concat(locA.getBed());
				pl = pl.concat("^");
				pl = pl.concat("^");
				pl =pl.concat(locA.getStatus());
				pl = pl.concat("^");
				pl =pl.concat(locA.getPersonLocationType());
				pl = pl.concat("^");
				pl =pl.concat(locA.getBuilding());
				pl = pl.concat("^");
				pl =pl.concat(locA.getFloor());
				pl = pl.concat("^");					
			}
				
			String pl2 ="";
			PatientLocation locP = patient.getPriorPatLocation();
			if (locP != null){
				pl2 =pl2.concat(locP.getPointOfCare());
				pl2 = pl2.concat("^");
				pl2 =pl2.concat(locP.getRoom())	;		
				pl2 = pl2.concat("^");
				pl2 =pl2.concat(locP.getBed());
				pl2 = pl2.concat("^");
				pl2 = pl2.concat("^");
				pl2 =pl2.concat(locP.getStatus());
				pl2 = pl2.concat("^");
				pl2 =pl2.concat(locP.getPersonLocationType());
				pl2 = pl2.concat("^");
				pl2 =pl2.concat(locP.getBuilding());
				pl2 = pl2.concat("^");
				pl2 =pl2.concat(locP.getFloor());
				pl2 = pl2.concat("^");
			}
				
				
			// The discharge date is optional; when it is absent the field is empty.
			String dateDecharge="";
			Date dEnd = patient.getDateDicharge();
			if (dEnd != null) {
				dateDecharge = formateur.format(dEnd);
			}
						
			String patClass=""; 
			// A null class leaves PV1-2 empty and prints a notice. Otherwise the value written
			// comes from getCharPatClass.
			if(patient.getPatClass() != null) {
				patClass = patClass + patient.getCharPatClass();
			}
			else {
				System.out.println("Classe patient manquante");
			}						
										
			// PV1-2 holds the class, PV1-3 the assigned location and PV1-6 the prior location; the
			// discharge date comes after the long run of empty fields.
			pv1="PV1||"+patClass+"|"+pl+"|||"+pl2+"|||||||||||||||||||||||||||||||||||||||"+ dateDecharge +"|||||||||||||||||||||||||||||||||"+"\r";
			
			
			System.out.println("PV1: "+pv1);
			return pv1;
		}
	}
