/*
 * Marker interface that groups segment classes under Structure and adds no members.
 */
package library.structure.segment;

import library.structure.Structure;

public interface Segment extends Structure {
}
