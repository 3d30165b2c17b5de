/*
 * Carries a parsed HL7 reply: an id and message type fixed at construction, plus an acknowledgment
 * id and code set afterwards, with getAcknowledgmentCodeString mapping the code to its label.
 */
package library.interfaces;

import java.util.Date;

public class MessageInterface{
    private Integer id;
    private Date dateRecu;
    private String type;
    private Integer idAck;
    private String code;
    
    public MessageInterface(Integer id, String type){
        this.id = id;
        this.type = type;
    }
    public Integer getId(){
        return id;
    }
    public String getType(){
        return type;
    }
    public void setIdAck(Integer id){
        idAck = id;
    }
    public Integer getIdAck(){
        return idAck;
    }
    public void setCode(String code){
        this.code = code;
    }
    public String getcode(){
        return code;
    }
    /**
     * Codes other than the six listed give an empty string rather than null; setCode must have
     * been called first, as code starts out null.
     */
    public String getAcknowledgmentCodeString(){
        String ret = "";
        if(code.equals("AA"))
            ret = "Application Accept";
        if(code.equals("AE"))
            ret = "Application Error";
        if(code.equals("AR"))
            ret = "Application Reject";
        if(code.equals("CA"))
            ret = "Commit Accept";
        if(code.equals("CE"))
            ret = "Commit Error";
        if(code.equals("CR"))
            ret = "Commit Reject";
        
        return ret;
    }
}
