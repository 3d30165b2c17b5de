/*
 * Segment attached to a parent group; its only own behaviour is naming itself PD1.
 */
package library.structure.segment;

import library.structure.groupe.Group;

public class PD1 extends AbstractSegment {

    public PD1(Group parent) {
        super(parent);
    }

    @Override
    public String getName() {
        return "PD1";
    }
}
