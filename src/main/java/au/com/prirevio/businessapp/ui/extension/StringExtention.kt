/*
 * Counts space-separated words, dropping empty pieces, so blank text gives 0.
 */
package au.com.prirevio.businessapp.ui.extension

fun String.wordsCount(): Int {
    return trim().split(" ").filter { it.isNotEmpty() }.size
}
