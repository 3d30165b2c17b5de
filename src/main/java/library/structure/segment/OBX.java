/*
 * Segment attached to a parent group; its only own behaviour is naming itself OBX.
 */
package library.structure.segment;

import library.structure.groupe.Group;

public class OBX extends AbstractSegment {

    public OBX(Group parent) {
        super(parent);
    }

    @Override
    public String getName() {
        return "OBX";
    }
}
