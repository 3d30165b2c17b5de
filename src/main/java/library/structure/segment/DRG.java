/*
 * Declares the DRG segment type, which only supplies its name and parent group.
 */
package library.structure.segment;

import library.structure.groupe.Group;

public class DRG extends AbstractSegment {

    public DRG( Group parent) {
        super( parent);
    }

    @Override
    public String getName() {
        return "DRG";
    }
}
