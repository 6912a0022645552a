// Stands in for cesarferreira's kotlin-pluralizer (com.cesarferreira.pluralize), which no registry serves.
package com.cesarferreira.pluralize

private val uncountables = setOf(
    "equipment", "information", "rice", "money", "species", "series", "fish", "sheep", "jeans",
    "police", "news", "deer", "aircraft", "advice", "furniture", "luggage", "software"
)

private val irregulars = mapOf(
    "person" to "people", "man" to "men", "woman" to "women", "child" to "children",
    "tooth" to "teeth", "foot" to "feet", "goose" to "geese", "mouse" to "mice"
)

/** English suffix rules, the first match wins. */
private val rules = listOf(
    "(quiz)$" to "$1zes",
    "(matr|vert|ind)(ix|ex)$" to "$1ices",
    "(octop|vir)us$" to "$1i",
    "(alias|status|bus)$" to "$1es",
    "(ax|test)is$" to "$1es",
    "sis$" to "ses",
    "(buffal|tomat|potat|her|ech)o$" to "$1oes",
    "([ti])um$" to "$1a",
    "(?:([^f])fe|([lr])f)$" to "$1$2ves",
    "(hive)$" to "$1s",
    "([^aeiouy]|qu)y$" to "$1ies",
    "(x|ch|ss|sh|z)$" to "$1es",
    "s$" to "s",
    "$" to "s"
)

/**
 * The plural of the last word of the string: "plumber" gives "plumbers", "roof repair" "roof repairs",
 * "handyman" "handymen".
 */
fun String.pluralize(): String {
    val word = substringAfterLast(' ')
    val head = substring(0, length - word.length)
    val lower = word.lowercase()
    if (word.isEmpty() || lower in uncountables) return this
    for ((singular, plural) in irregulars) {
        if (lower.endsWith(singular)) {
            val start = word.length - singular.length
            return head + word.substring(0, start + 1) + plural.substring(1)
        }
    }
    for ((pattern, replacement) in rules) {
        val regex = Regex(pattern, RegexOption.IGNORE_CASE)
        if (regex.containsMatchIn(word)) {
            return head + regex.replace(word) { match ->
                replacement.replace(Regex("\\$(\\d)")) { g -> match.groupValues[g.groupValues[1].toInt()] }
            }
        }
    }
    return this
}
