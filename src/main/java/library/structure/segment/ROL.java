/*
 * Segment type whose only own behavior is reporting the name "ROL" from getName.
 */
package library.structure.segment;

import library.structure.groupe.Group;

public class ROL extends AbstractSegment {

    public ROL(Group parent) {
        super(parent);
    }

    @Override
    public String getName() {
        return "ROL";
    }
}
