/*
 * Adds version and type-label accessors to a group representing messages.
 */
package library.structure.groupe.messages;

import library.structure.groupe.Group;

public interface Message extends Group{
    public String getVersion();
    public String getType();
}
