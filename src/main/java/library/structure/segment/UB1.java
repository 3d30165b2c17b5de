/*
 * Segment type whose only own behavior is reporting the name "UB1" from getName.
 */
package library.structure.segment;

import library.structure.groupe.Group;

public class UB1 extends AbstractSegment {

    public UB1(Group parent) {
        super(parent);
    }

    @Override
    public String getName() {
        return "UB1";
    }
}
