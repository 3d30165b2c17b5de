/*
 * Group created by AbstractGroup.get for a member whose class is a GenericGroup subtype; it links
 * to its parent and stores the member name it was created under.
 */
package library.structure.groupe;

/**
 * Définition d'un groupe de manière générique.
 *
 */
public class GenericGroup extends AbstractGroup {

    private String name;

    /**
     * Constructeur. Le groupe a un parent et un nom.
     *
     * @param parent le groupe parent.
     * @param name le nom du groupe.
     */
    public GenericGroup(Group parent, String name) {
        super(parent);
        this.name = name;
    }
}
