/*
 * Declares the DG1 segment type, which only supplies its name and parent group.
 */
package library.structure.segment;

import library.structure.groupe.Group;

public class DG1 extends AbstractSegment {

    public DG1( Group parent) {
        super( parent);
    }

    @Override
    public String getName() {
        return "DG1";
    }
}
