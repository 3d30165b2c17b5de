/*
 * Turns one incoming message into a reply string. The input is parsed, and then the control ID and
 * message type are read from the MSH entry. The type's first component chooses the acknowledgement
 * code, and its second component picks which Generator method builds the reply. The last input and
 * Parser are kept in fields, and getParser exposes the Parser.
 */
package protocole;

import api.Generator;
import api.Parser;

import library.structure.segment.MSH;

/**
 * Classe qui repond a la requete du client.
 *
 */
public class ServeurProtocol {

    private String msg = "";
    private Generator g = new Generator();
    private Parser p;

    /**
     *
     * @param theInput la requeste du client (dans un MSH)
     * @return le message a enoyer en reponse.
     */
    public String processInput(String theInput){

        String theOutput = "";
        // Null input, or input of three characters or fewer, yields an empty reply.
        if (theInput != null) {

            msg = theInput;
           if(theInput.length()>3){
               p = new Parser(msg);

               MSH m = (MSH) p.getMessage().get("MSH");

               String id = m.getMessageControlID().getValue();
               String type = m.getMessageType().getComponent(0).toString();
               String code = "AE";
               // Only "ADT" gets "AA" and any other type gets "AR", so the initial "AE" is always
               // replaced.
               if(type.equals("ADT")){
                   code = "AA";
               }
               else{
                   code = "AR";
               }
               type = m.getMessageType().getComponent(1).toString();

               // Example: type ADT^A02 with control ID "123" calls msgAck2("123", "AA"). Any event
               // other than A01, A02 or A03 leaves the reply empty.
               if(type.equals("A01")){
                   theOutput = g.msgAck1(id, code);
               }
               if(type.equals("A02")){
                   theOutput = g.msgAck2(id, code);
               }
               if(type.equals("A03")){
                   theOutput = g.msgAck3(id, code);

               }
           }


        }
        return theOutput;
    }

    /**
     * Returns the Parser from the last input long enough to parse, or null if there has been none
     * yet.
     */
    public Parser getParser() {
        return p;
    }

  
}
