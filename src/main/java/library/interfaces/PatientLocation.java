/*
 * Describes where a patient is placed: point of care, room, bed, status, building, floor and a
 * one-letter person location type. All of them start as empty strings, so getters return a
 * non-null value unless a setter has stored null. It keeps the Patient reference given at
 * construction.
 */
package library.interfaces;

public class PatientLocation{
    private String pointofCare;
    private String room;
    private String bed;
    private String status;
    private String personLocationType;
    private String building;
    private String floor;
    private Patient patient;
    
    public PatientLocation(Patient p){
        patient = p;
        pointofCare = "";
        room = "";
        bed = "";
        status = "";
        personLocationType = "";
        building = "";
        floor = "";
    }
    public String getPointOfCare(){
        return pointofCare;
    }    
    public void setPointOfCare(String n){
        pointofCare = n;
    }    
    public String getRoom(){
        return room;
    }
    public void setRoom(String n){
        room = n;
    }
    public String getBed(){
        return bed;
    }
    public void setBed(String n){
        bed = n;
    }
    public String getPersonLocationType(){
        return personLocationType;
    }
    /**
     * A null argument, or one whose length is not 1, is ignored and the old value kept; a single
     * letter outside C, D, H, N, O, P and S throws a RuntimeException.
     */
    public void setPersonLocationType(String c){
        if(c!=null){
            if(c.length()==1)
                if(c.equals("C")|c.equals("D")|c.equals("H")|c.equals("N")|c.equals("O")|c.equals("P")|c.equals("S")){
                    this.personLocationType = c;
                }
                else{
                    throw new RuntimeException("char Person Location Type non valide");
                }
        }
    }
    public String getBuilding(){
        return building;
    }
    public void setBuilding(String n){
        building = n;
    }
    public String getFloor(){
        return floor;
    }
    public void setFloor(String n){
        floor = n;
    }
    public String getStatus(){
        return status;
    }
    public void setStatus(String n){
        status = n;
    }
}
