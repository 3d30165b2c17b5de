/*
 * Adds no members or behaviour to AbstractGroup; getName reports it as ADT_A03_INSURANCE.
 */
package library.structure.groupe;

public class ADT_A03_INSURANCE extends AbstractGroup{
}
