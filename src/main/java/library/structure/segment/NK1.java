/*
 * Segment attached to a parent group; its only own behaviour is naming itself NK1.
 */
package library.structure.segment;

import library.structure.groupe.Group;

public class NK1 extends AbstractSegment {

    public NK1(Group parent) {
        super(parent);
    }

    @Override
    public String getName() {
        return "NK1";
    }
}
