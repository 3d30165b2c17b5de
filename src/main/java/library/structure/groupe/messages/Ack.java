/*
 * Parses an acknowledgement text split on carriage returns. It registers MSH, SFT, MSA and ERR,
 * then builds objects only for MSH, MSA and ERR lines, taking the delimiter set from MSH as the
 * other message classes do. Getters fetch by name and cast. The indexed SFT and ERR getters and
 * the SFT count throw UnsupportedOperationException.
 */
package library.structure.groupe.messages;

import library.structure.groupe.Group;
import library.structure.segment.ERR;
import library.structure.segment.MSA;
import library.structure.segment.MSH;
import library.structure.segment.SFT;

public class Ack extends AbstractMessage {
    private static final String separator = "[\r]";

    public Ack(Group parent, String msg) {
        super(parent, msg.split(separator));
        String[] segs = msg.split(separator);
        // The first flag is true for MSH and MSA, the second for SFT and ERR, the two types with
        // indexed getters.
        this.add(MSH.class, true, false);
        this.add(SFT.class, false, true);
        this.add(MSA.class, true, false);
        this.add(ERR.class, false, true);
        // Each segment must be at least three characters long for substring; SFT lines are
        // registered but never built here.
        for (int j = 0; j < segs.length; j++) {
            if (segs[j].substring(0, 3).equals("MSH")) {
                MSH msh = new MSH(this.getParent(), segs[j]);
                this.add(msh);
                // recherche du delimiteur 
                char delimiteur = segs[j].charAt(3);
                String delimiteurString;
                if (delimiteur == '|') {
                    delimiteurString = "[|]";
                } else if (delimiteur == '^') {
                    delimiteurString = "\\^";
                } else {
                    delimiteurString = String.valueOf(delimiteur);
                }
                String fields[] = segs[j].split(delimiteurString);
                // With MSH|^~\&|... this holds five characters, the field delimiter followed by
                // ^~\&.
                char delimiteurs[] = new char[fields[1].length() + 1];
                delimiteurs[0] = delimiteur;
                for (int i = 0; i < fields[1].length(); i++) {
                    delimiteurs[i + 1] = fields[1].charAt(i);
                }
                this.setDelimiteurs(delimiteurs);
            }
            // Each MSA or ERR line is built with the message as parent and added, so repeated ERR
            // lines are each added.
            if (segs[j].substring(0, 3).equals("MSA")) {
                MSA msa = new MSA(this.getParent(), segs[j]);
                this.add(msa);
            }
            if (segs[j].substring(0, 3).equals("ERR")) {
                ERR err = new ERR(this.getParent(), segs[j]);
                this.add(err);
            }
        }
    }

    public MSH getMSH() {
        MSH seg = (MSH) this.get("MSH");
        return seg;
    }

    public SFT getSFT(int rep) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public SFT getSFT() {
        SFT seg = (SFT) this.get("SFT");
        return seg;
    }

    public int getSFTReps() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public MSA getMSA() {
        MSA seg = (MSA) this.get("MSA");
        return seg;
    }

    public ERR getERR() {
        ERR seg = (ERR) this.get("ERR");
        return seg;
    }

    public ERR getERR(int rep) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Group getParent() {
        return this;
    }

    @Override
    public String getType() {
        // Fixed label returned for every acknowledgement.
        return "Ack";
    }
    
}
