/*
 * Stand-in for kotlin.enums.EnumEntriesKt of Kotlin 1.9's standard library (see EnumEntries): the one member that
 * skeletonlayout 5.0.0 calls, an unmodifiable list of the enum's constants.
 */
package kotlin.enums;

import java.util.AbstractList;

public final class EnumEntriesKt {

    private EnumEntriesKt() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        E[] copy = entries.clone();
        class Entries extends AbstractList<E> implements EnumEntries<E> {
            @Override public E get(int index) {
                return copy[index];
            }

            @Override public int size() {
                return copy.length;
            }
        }
        return new Entries();
    }
}
