/*
 * Moves one list item, with the target index counted after the removal: moving 0 to 2 turns [a, b,
 * c, d] into [b, c, a, d].
 */
package au.com.prirevio.businessapp.ui.extension

/**
 * Moves the item at index from to index to, shifting the items between them by one, as a drag in
 * a list does.
 */
fun <T> MutableList<T>.moveAt(from: Int, to: Int) {
    add(to, removeAt(from))
}
