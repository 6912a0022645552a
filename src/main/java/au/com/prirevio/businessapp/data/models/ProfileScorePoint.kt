/*
 * Points earned for one score row, with that row's maximum.
 */
package au.com.prirevio.businessapp.data.models

data class ProfileScorePoint(var value: Int, val maxValue: Int)
