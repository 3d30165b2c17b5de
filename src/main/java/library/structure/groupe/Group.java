/*
 * Read-side contract of a group of segments and nested groups: look up a member instance by name
 * and repetition, read its two per-name flags, list member names in order and fetch delimiters.
 * AbstractGroup implements all of it.
 */
package library.structure.groupe;

import library.structure.Structure;

public interface Group extends Structure{

    /**
     * Interface permettant de récupérer un segment ou groupe référencé par son
     * nom dans la définition du groupe.
     *
     * @param name le nom du segment ou groupe.
     * @return le groupe ou segment.
     */
    public Structure get(String name);
    
    /**
     * Interface permettant de récupérer un segment ou groupe référencé par son
     * nom dans la définition du groupe.
     *
     * @param name le nom du segment ou groupe.
     * @param rep l'indice de la répètition du segment ou groupe (index 0).
     *
     * @return le segment ou groupe.
     */
    public Structure get(String name,int rep);
    
    public boolean isRequired(String name);

    public boolean isRepeating(String name);

    public String[] getNames();

    /**
     * In AbstractGroup, index 0 and index 1 give the two default delimiters unless a subclass has
     * replaced the array.
     */
    public char getDelimiteur(int index);
    
}
