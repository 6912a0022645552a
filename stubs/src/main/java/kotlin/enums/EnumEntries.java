/*
 * Stand-in for kotlin.enums.EnumEntries of Kotlin 1.9's standard library: skeletonlayout 5.0.0 (the only version the
 * registry serves) was built with Kotlin 1.9 and reads its enum's entries through it; this build's stdlib is 1.7.22.
 */
package kotlin.enums;

import java.util.List;

public interface EnumEntries<E extends Enum<E>> extends List<E> {
}
