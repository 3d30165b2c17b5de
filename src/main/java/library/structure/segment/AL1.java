/*
 * Declares the AL1 segment type, which only supplies its name and parent group.
 */
package library.structure.segment;

import library.structure.groupe.Group;

public class AL1 extends AbstractSegment {

    public AL1( Group parent) {
        super( parent);
    }

    @Override
    public String getName() {
        return "AL1";
    }
}
