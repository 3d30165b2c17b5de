/*
 * Adds no members or behaviour to AbstractGroup; getName reports it as ADT_A03_PROCEDURE.
 */
package library.structure.groupe;

public class ADT_A03_PROCEDURE extends AbstractGroup{
}
