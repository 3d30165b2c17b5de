/*
 * Adds no members or behaviour to AbstractGroup; getName reports it as ADT_A01_INSURANCE.
 */
package library.structure.groupe;

public class ADT_A01_INSURANCE extends AbstractGroup{
}
