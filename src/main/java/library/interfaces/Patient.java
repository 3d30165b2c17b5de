/*
 * Models the patient data handed to the message generator: id, family name and a one-letter
 * patient class fixed at construction, plus optional first name, birth and discharge dates, sex,
 * death status and assigned and prior locations. Letter codes for class and sex are validated on
 * entry and turned into labels by getPatClass and getSex. Death is tracked as a string flag that
 * is empty until set, then "Y" or "N", next to an optional death date.
 */
package library.interfaces;

import java.util.Date;

public class Patient{
    private Integer id;
    private char patClass;
    private String famillyName;
    private String firstName;
    private Date dateDeath = null;
    /**
     * An empty string means no death status has been set; isDeath treats it the same as "N".
     */
    private String death = "";
    private PatientLocation assignedPatLocation;
    private PatientLocation priorPatLocation;
    private Date dateDischarge;
    private Date birth;
    private char sex;
    
    private final String YES = "Y";
    private final String NO = "N";
    
    public Patient(Integer id, String surname, char classe){
        this.id = id;
        this.famillyName = surname;
        // Any letter outside the nine accepted class codes aborts construction, and patClass has
        // no setter, so getPatClass never returns null for a constructed patient.
        if(classe=='E'|classe=='I'|classe=='O'|classe=='P'|classe=='R'|classe=='B'|classe=='C'|classe=='N'|classe=='U'){
            this.patClass = classe;
        }
        else{
            throw new RuntimeException("char class non valide");
        }
    }
    public Integer getID(){
        return this.id;
    }
    public String getFamillyName(){
        return famillyName;
    }
    public String getPatClass(){
        String ret = null;
        if(patClass=='E')
            ret = "Emergency";
        if(patClass=='I')
            ret = "Inpatient";
        if(patClass=='O')
            ret = "Outpatient";
        if(patClass=='P')
            ret = "Preadmit";
        if(patClass=='R')
            ret = "Recurring patient";
        if(patClass=='B')
            ret = "Obstetrics";
        if(patClass=='C')
            ret = "Commercial Account";
        if(patClass=='N')
            ret = "Not Applicable";
        if(patClass=='U')
            ret = "Unknown";
        return ret;
    }
    public char getCharPatClass(){
        return patClass;
    }
    public String getFirstName(){
        return this.firstName;
    }
    public void setFirstName(String name){
        this.firstName = name;
    }
    /**
     * Sets the flag to "Y" and records the date; restDeath later clears both, back to the empty
     * flag and a null date.
     */
    public void setDeath(Date date){
        death = YES;
        dateDeath = date;
    }
    /**
     * Returns true only when the flag is "Y"; both "N" and the initial empty string give false.
     */
    public boolean isDeath(){
        boolean r = false;
        if(death.equals("Y"))
                r = true;
        if(death.equals("N"))
                r = false;
        return r;
    }
    public Date getDeath(){
        return dateDeath;
    }
    public String getValueDeath(){
        return this.death;
    }
    public void restDeath(){
        death = "";
        dateDeath = null;
    }
    /**
     * Changes only the flag and leaves any earlier death date in place: setDeath(date) followed by
     * setDeath(false) gives flag "N" with the date still stored.
     */
    public void setDeath(boolean b){
        if(b){
            death = YES;
        }
        else{
            death = NO;
        }
    }
    public void setAssignedPatLocation(PatientLocation assigned){
        assignedPatLocation = assigned;
    }
    public PatientLocation getAssignedPatLocation(){
        return assignedPatLocation;
    }
    public void setPriorPatLocation(PatientLocation prior){
        priorPatLocation = prior;
    }
    public PatientLocation getPriorPatLocation(){
        return priorPatLocation;
    }
    public void setDateDicharge(Date date){
        dateDischarge = date;
    }
    public Date getDateDicharge(){
        return dateDischarge;
    }
    public void setBirth(Date date){
        birth = date;
    }
    public Date getBirth(){
        return birth;
    }
    /**
     * sex holds the char value zero until setSex is called, so before that getSex returns null and
     * getCharSex returns zero.
     */
    public String getSex(){
        String ret = null;
        if(sex=='F')
            ret = "Female";
        if(sex=='M')
            ret = "Male";
        if(sex=='O')
            ret = "Other";
        if(sex=='U')
            ret = "Unknown";
        if(sex=='A')
            ret = "Ambiguous";
        if(sex=='N')
            ret = "Not applicable";
        return ret;
    }
    public char getCharSex(){
        return sex;
    }
    /**
     * A letter outside F, M, O, U, A and N throws a RuntimeException and leaves the previous value
     * unchanged.
     */
    public void setSex(char c){
        if(c=='F'|c=='M'|c=='O'|c=='U'|c=='A'|c=='N'){
            sex = c;
        }
        else{
            throw new RuntimeException("char sex non valide");
        }
    }
    
}
