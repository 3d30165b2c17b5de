/*
 * A segment carrying a caller-supplied name and no declared fields, so getName returns whatever
 * string it was built with.
 */
package library.structure.segment;

import library.structure.groupe.Group;

public class GenericSegment extends AbstractSegment {

    private String name;

    public GenericSegment( Group parent, String name) {
        super( parent);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
