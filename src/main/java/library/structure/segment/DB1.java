/*
 * Declares the DB1 segment type, which only supplies its name and parent group.
 */
package library.structure.segment;

import library.structure.groupe.Group;

public class DB1 extends AbstractSegment {

    public DB1( Group parent) {
        super( parent);
    }

    @Override
    public String getName() {
        return "DB1";
    }
}
