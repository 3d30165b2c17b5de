/*
 * Segment attached to a parent group; its only own behaviour is naming itself PV2.
 */
package library.structure.segment;

import library.structure.groupe.Group;

public class PV2 extends AbstractSegment {

    public PV2(Group parent) {
        super(parent);
    }

    @Override
    public String getName() {
        return "PV2";
    }
}
