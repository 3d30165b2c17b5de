/*
 * Turns carriage-return-separated message text into an admission message. The superclass reads the
 * version from the first segment. The constructor then makes twenty-two registrations in a fixed
 * order, and walks the segments building objects only for MSH, EVN, PID and PV1, taking the
 * delimiter set from the MSH line. Each single getter looks a structure up by name and casts it.
 * The indexed and count getters, plus getROL2 and getPROCEDURE, throw
 * UnsupportedOperationException.
 */
package library.structure.groupe.messages;

import library.structure.groupe.ADT_A01_INSURANCE;
import library.structure.groupe.ADT_A01_PROCEDURE;
import library.structure.groupe.Group;
import library.structure.segment.ACC;
import library.structure.segment.AL1;
import library.structure.segment.DB1;
import library.structure.segment.DG1;
import library.structure.segment.DRG;
import library.structure.segment.EVN;
import library.structure.segment.GT1;
import library.structure.segment.MSH;
import library.structure.segment.NK1;
import library.structure.segment.OBX;
import library.structure.segment.PD1;
import library.structure.segment.PDA;
import library.structure.segment.PID;
import library.structure.segment.PV1;
import library.structure.segment.PV2;
import library.structure.segment.ROL;
import library.structure.segment.SFT;
import library.structure.segment.UB1;
import library.structure.segment.UB2;

public class ADT_A01 extends AbstractMessage{
    /**
     * Regex for a lone carriage return. String.split drops trailing empty strings, so a final CR
     * adds no segment, but two CRs in a row leave an empty one between them.
     */
    private static final String separator = "[\r]";
    public ADT_A01(Group parent, String msg) {
        // The superclass gets its own split array and reads the version from its first element
        // before any registration below runs; segs is a second split of the same text, used by the
        // loop.
        super(parent, msg.split(separator));
        String[] segs = msg.split(separator);
        // The first flag is true only for MSH, EVN, PID and PV1, the four types the loop builds.
        // The second flag is true for exactly the types that also have indexed and count getters
        // in this class.
        this.add(MSH.class, true,false); //1
        this.add(SFT.class, false,true);  //2
        this.add(EVN.class, true,false);  //3
        this.add(PID.class, true,false); //4
        this.add(PD1.class, false,false); //5
        this.add(ROL.class, false,true);  //6
        this.add(NK1.class, false, true); //7
        this.add(PV1.class, true, false);  //8
        this.add(PV2.class, false, false); //9
        // ROL is registered a second time, between PV2 and DB1. getROL looks it up by the name ROL
        // alone and the getROL2 accessors throw, so no getter here tells the two positions apart.
        this.add(ROL.class, false, true); //10
        this.add(DB1.class, false, true); //11
        this.add(OBX.class, false, true); //12
        this.add(AL1.class, false, true); //13
        this.add(DG1.class, false, true); //14
        this.add(DRG.class, false, false); //15
        this.add(ADT_A01_PROCEDURE.class, false, true); //16
        this.add(GT1.class, false, true); //17
        this.add(ADT_A01_INSURANCE.class, false, true); //18
        this.add(ACC.class, false, false); //19
        this.add(UB1.class, false, false); //20
        this.add(UB2.class, false, false); //21
        this.add(PDA.class, false, false); //22
        // Each segment must hold at least three characters or substring throws
        // StringIndexOutOfBoundsException, so an empty segment aborts construction. Segments of
        // types other than these four are skipped.
        for (int j = 0; j < segs.length; j++) {
            if (segs[j].substring(0, 3).equals("MSH")) {
                // getParent returns this, so the new segment's parent is the message, not the
                // Group given to the constructor.
                MSH msh = new MSH(this.getParent(), segs[j]);
                this.add(msh);
                // recherche du delimiteur 
                char delimiteur = segs[j].charAt(3);
                String delimiteurString;
                // Bar and caret are regex metacharacters and are escaped; any other character is
                // used as a pattern by itself.
                if (delimiteur == '|') {
                    delimiteurString = "[|]";
                } else if (delimiteur == '^') {
                    delimiteurString = "\\^";
                } else {
                    delimiteurString = String.valueOf(delimiteur);
                }
                String fields[] = segs[j].split(delimiteurString);
                // For MSH|^~\&|... fields[1] is ^~\&, so delimiteurs becomes
                // {'|','^','~','\','&'}, five characters with the field delimiter first. A line
                // with nothing after the first delimiter has no fields[1] and throws
                // ArrayIndexOutOfBoundsException.
                char delimiteurs[] = new char[fields[1].length() + 1];
                delimiteurs[0] = delimiteur;
                for (int i = 0; i < fields[1].length(); i++) {
                    delimiteurs[i + 1] = fields[1].charAt(i);
                }
                // Runs for every MSH line met, so with several MSH lines the last one's delimiters
                // are kept.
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
        // The cast assumes the structure stored under MSH is an MSH; each single getter below
        // relies on the same match between name and type.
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

    public NK1 getNK1() {
        NK1 seg = (NK1) this.get("NK1");
        return seg;
    }

    public NK1 getNK1(int rep) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getNK1Reps() {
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

    public AL1 getAL1() {
        AL1 seg = (AL1) this.get("AL1");
        return seg;
    }

    public AL1 getAL1(int rep) {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    public AL1 getAL1Reps() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    public DG1 getDG1() {
        DG1 seg = (DG1) this.get("DG1");
        return seg;
    }

    public DG1 getDG1(int rep) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getDG1Reps() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    public DRG getDRG() {
        DRG seg = (DRG) this.get("DRG");
        return seg;
    }

    public ADT_A01_PROCEDURE getPROCEDURE() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public ADT_A01_PROCEDURE getPROCEDURE(int rep) {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    public int getPROCEDUREReps() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    public GT1 getGT1() {
        GT1 seg = (GT1) this.get("GT1");
        return seg;
    }

    public GT1 getGT1(int rep) {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    public int getGT1Reps() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    public ADT_A01_INSURANCE getINSURANCE() {
        // The insurance group is looked up under the name ADT_A01_INSURANCE rather than a
        // three-letter code.
        ADT_A01_INSURANCE seg = (ADT_A01_INSURANCE) this.get("ADT_A01_INSURANCE");
        return seg;
    }

    public ADT_A01_INSURANCE getINSURANCE(int rep) {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    public int getINSURANCEReps() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    public ACC getACC() {
        ACC seg = (ACC) this.get("ACC");
        return seg;
    }

    public UB1 getUB1() {
        UB1 seg = (UB1) this.get("UB1");
        return seg;
    }

    public UB2 getUB2() {
        UB2 seg = (UB2) this.get("UB2");
        return seg;
    }

    public PDA getPDA() {
        PDA seg = (PDA) this.get("PDA");
        return seg;
    }

    @Override
    public Group getParent() {
        // The Group handed to the constructor goes only to super and is never returned here.
        return this;
    }

    @Override
    public String getType() {
        // Fixed label reported through Message.getType for every instance.
        return "Admission";
    }
    
}
