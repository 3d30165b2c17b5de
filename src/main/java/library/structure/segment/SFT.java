/*
 * Segment type whose only own behavior is reporting the name "SFT" from getName.
 */
package library.structure.segment;

import library.structure.groupe.Group;

public class SFT extends AbstractSegment {

    public SFT(Group parent) {
        super(parent);
    }

    @Override
    public String getName() {
        return "SFT";
    }
}
