/*
 * Segment attached to a parent group; its only own behaviour is naming itself GT1.
 */
package library.structure.segment;

import library.structure.groupe.Group;

public class GT1 extends AbstractSegment {

    public GT1(Group parent) {
        super(parent);
    }

    @Override
    public String getName() {
        return "GT1";
    }
}
