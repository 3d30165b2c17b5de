/*
 * Segment attached to a parent group; its only own behaviour is naming itself PDA.
 */
package library.structure.segment;

import library.structure.groupe.Group;

public class PDA extends AbstractSegment {

    public PDA(Group parent) {
        super(parent);
    }

    @Override
    public String getName() {
        return "PDA";
    }
}
