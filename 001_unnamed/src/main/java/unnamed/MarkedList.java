package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A java.util.List that also has Kotlin's read-only marker (KMappedMarker); it declares no
 * members of its own.
 */
public interface MarkedList extends List, KMappedMarker {
}
