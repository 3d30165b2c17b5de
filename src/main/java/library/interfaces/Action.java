/*
 * Holds one action on a patient record: a two-letter action code and a role code, both checked
 * against fixed sets in the constructor, plus a free-text role person and optional begin and end
 * dates. getCodeString and getRoleString turn the stored codes back into readable labels, and
 * ClientHL7 passes an Action alongside a Patient to the message generator.
 */
package library.interfaces;

import java.util.Date;

public class Action{
    private String code;
    private String role;
    private String rolePerson;
    private Date beginDate;
    private Date endDate;
    
    public Action(String code, String role, String rolePersonne){
        // The non-short-circuit | evaluates every equals call, and a null code throws
        // NullPointerException before any test. Any value outside the seven codes aborts
        // construction, so a built Action always holds one of them.
        if(code.equals("AD")|code.equals("CO")|code.equals("DE")|code.equals("LI")|code.equals("UC")|code.equals("UN")|code.equals("UP")){
            this.code = code;
        }
        else{
            throw new RuntimeException("code action non valide");
        }
        // The seven role codes are tested the same way; a rejected role throws after the code has
        // already been accepted.
        if(role.equals("AD")|role.equals("AT")|role.equals("CP")|role.equals("FHCP")|role.equals("PP")|
                role.equals("RP")|role.equals("RT")){
            this.role = role;
        }
        else{
            throw new RuntimeException("role non valide");
        }
        // The role person is stored without validation and may be null.
        rolePerson = rolePersonne;
    }
    public String getCode(){
        return this.code;
    }
    public String getCodeString(){
        // Each if is tested on its own; since the code is private, set only in the constructor and
        // checked there, exactly one branch matches and null is never returned.
        String str=null;
        if(code.equals("AD")){
            str="Add";
        }
        if(code.equals("CO")){
            str="Correct";
        }
        if(code.equals("DE")){
            str="Delete";
        }
        if(code.equals("LI")){
            str="Link";
        }
        if(code.equals("UC")){
            str="Unchanged";
        }
        if(code.equals("UN")){
            str="Unlink";
        }
        if(code.equals("UP")){
            str="Update";
        }
        return str;
    }
    public String getRole(){
        return this.role;
    }
    public String getRoleString(){
        String str=null;
        if(role.equals("AD")){
            str = "Admitting";
        }
        if(role.equals("AT")){
            str = "Attending";
        }
        if(role.equals("CP")){
            str = "Consulting Provider";
        }
        if(role.equals("FHCP")){
            str = "Family Health Care Professional";
        }
        if(role.equals("PP")){
            str = "Primary Care Provider";
        }
        if(role.equals("RP")){
            str = "Referring Provider";
        }
        if(role.equals("RT")){
            str = "Referred to provider";
        }
        return str;
    }
    public String getRolePerson(){
        return this.rolePerson;
    }
    public Date getBeginDate(){
        return this.beginDate;
    }
    public Date getEndDate(){
        return this.endDate;
    }
    /**
     * Begin and end dates are not set by the constructor nor compared with each other; they stay
     * null until these setters are called.
     */
    public void setBeginDate(Date d){
        this.beginDate = d;
    }
    public void setEndDate(Date d){
        this.endDate = d;
    }
}
