/*
 * Segment type whose only own behavior is reporting the name "UB2" from getName.
 */
package library.structure.segment;

import library.structure.groupe.Group;

public class UB2 extends AbstractSegment {

    public UB2(Group parent) {
        super(parent);
    }

    @Override
    public String getName() {
        return "UB2";
    }
}
