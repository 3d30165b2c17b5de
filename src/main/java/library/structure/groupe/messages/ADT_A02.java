/*
 * Builds a transfer-type message from carriage-return-separated text along the same path as the
 * admission message: twelve registrations in fixed order, then a pass that builds only MSH, EVN,
 * PID and PV1 objects and records the delimiter set from the MSH line. It registers no NK1, AL1,
 * DG1, DRG, GT1, ACC or procedure and insurance groups. Single getters fetch by name and cast;
 * indexed, count and ROL2 getters throw UnsupportedOperationException.
 */
package library.structure.groupe.messages;

import library.structure.groupe.Group;
import library.structure.segment.DB1;
import library.structure.segment.EVN;
import library.structure.segment.MSH;
import library.structure.segment.OBX;
import library.structure.segment.PD1;
import library.structure.segment.PDA;
import library.structure.segment.PID;
import library.structure.segment.PV1;
import library.structure.segment.PV2;
import library.structure.segment.ROL;
import library.structure.segment.SFT;

public class ADT_A02 extends AbstractMessage{
    private static final String separator = "[\r]";

    public ADT_A02(Group parent, String msg) {
         // super reads the version from the first split element before anything here runs; the
         // text is split again for the loop below.
         super(parent, msg.split(separator));
        String[] segs = msg.split(separator);
        // The first flag is set only for the four types the loop builds; the second only for types
        // with indexed getters (SFT, both ROLs, DB1, OBX).
        this.add(MSH.class, true,false); //1
        this.add(SFT.class, false,true);  //2
        this.add(EVN.class, true,false);  //3
        this.add(PID.class, true,false); //4
        this.add(PD1.class, false,false); //5
        this.add(ROL.class, false,true);  //6
        this.add(PV1.class, true, false);  //7
        this.add(PV2.class, false, false); //8
        // Second ROL registration, after PV2; getROL fetches by name only, so it does not pick
        // between the two.
        this.add(ROL.class, false, true); //9
        this.add(DB1.class, false, true); //10
        this.add(OBX.class, false, true); //11
        this.add(PDA.class, false, false); //12
        // Every segment needs at least three characters for substring(0, 3), and only MSH, EVN,
        // PID and PV1 lines become objects.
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
                // One slot for the field delimiter plus one per character of the second field;
                // with ^~\& that gives five.
                char delimiteurs[] = new char[fields[1].length() + 1];
                delimiteurs[0] = delimiteur;
                for (int i = 0; i < fields[1].length(); i++) {
                    delimiteurs[i + 1] = fields[1].charAt(i);
                }
                // Set again on each MSH line, so the last MSH line decides the delimiters.
                this.setDelimiteurs(delimiteurs);
            }
            if (segs[j].substring(0, 3).equals("EVN")) {
                EVN evn = new EVN(this.getParent(), segs[j]);
                this.add(evn);
            }
            if (segs[j].substring(0, 3).equals("PID")) {
                PID pid = new PID(this.getParent(), segs[j]);
                this.add(pid);
            }
            if (segs[j].substring(0, 3).equals("PV1")) {
                PV1 pv1 = new PV1(this.getParent(), segs[j]);
                this.add(pv1);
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

    public EVN getEVN() {
        EVN seg = (EVN) this.get("EVN");
        return seg;
    }

    public PID getPID() {
        PID seg = (PID) this.get("PID");
        return seg;
    }

    public PD1 getPD1() {
        PD1 seg = (PD1) this.get("PD1");
        return seg;
    }

    public ROL getROL() {
        ROL seg = (ROL) this.get("ROL");
        return seg;
    }

    public ROL getROL(int rep) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getROLReps() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    public PV1 getPV1() {
        PV1 seg = (PV1) this.get("PV1");
        return seg;
    }

    public PV2 getPV2() {
        PV2 seg = (PV2) this.get("PV2");
        return seg;
    }

    public ROL getROL2() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public ROL getROL2(int rep) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getROL2Reps() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    public DB1 getDB1() {
        DB1 seg = (DB1) this.get("DB1");
        return seg;
    }

    public DB1 getDB1(int rep) {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    public int getDB1Reps() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    public OBX getOBX() {
        OBX seg = (OBX) this.get("OBX");
        return seg;
    }

    public OBX getOBX(int rep) {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    public int getOBXReps() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    public PDA getPDA() {
        PDA seg = (PDA) this.get("PDA");
        return seg;
    }

    @Override
    public Group getParent() {
        // Segments built in the constructor get the message itself as parent through this
        // override.
        return this;
    }

    @Override
    public String getType() {
        // Fixed label returned for every instance of this class.
        return "Transfère";
    }
}
