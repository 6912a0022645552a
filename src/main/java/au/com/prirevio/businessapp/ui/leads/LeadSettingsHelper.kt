/*
 * Maps a lead count to a display range label. Small counts use fixed bands. From 41 to 199 the
 * count is rounded up to a multiple of 20, and from 201 to 949 up to a multiple of 50. The label
 * then shows the bucket below that multiple.
 */
package au.com.prirevio.businessapp.ui.leads

import kotlin.math.ceil

class LeadSettingsHelper {
    companion object {
        fun estimatedLeadsString(leadCount: Int): String {
            // Zero and negative counts fall to the else branch and show "0", and 950 or more shows
            // "1,000+".
            return when (leadCount) {
                in 1..4 -> "<5"
                in 5..20 -> "5–20" // en dash
                in 21..40 -> "20–40" // en dash
                in 41..199 -> {
                    // For 45, ceil(45 / 20) is 3, so the rounded value is 60 and the label is
                    // "40–60". An exact multiple such as 60 gives the same label.
                    val roundedTo20 = rounded(leadCount.toDouble(), 20.0)
                    String.format("%s–%s", roundedTo20 - 20, roundedTo20) // en dash
                }
                200 -> "200–250" // en dash
                in 201..949 -> {
                    // For 230, ceil(4.6) is 5, giving 250 and the label "200–250".
                    val roundedTo50 = rounded(leadCount.toDouble(), 50.0)
                    String.format("%s–%s", roundedTo50 - 50, roundedTo50) // en dash
                }
                in 950..Int.MAX_VALUE -> "1,000+"
                else -> "0"
            }
        }

        private fun rounded(
            value: Double,
            toNearest: Double,
        ): Int {
            fun ceil(
                x: Double,
                to: Double,
            ): Double {
                return (ceil(x / to) * to)
            }
            var roundedTo20 = ceil(value, toNearest).toInt()
            return roundedTo20
        }
    }
}
