/*
 * Plain mutable holder pairing a title and description with a count.
 */
package au.com.prirevio.businessapp.data.models.profile

data class ProfileItem (
    var title :String,
    var description :String,
    var count :Int
)
