/*
 * Holds a team member's access level for each area as a nullable string, either defaulted to empty
 * or copied from a GetUserQuery.TeamMemberPermissions result. The copying constructor first
 * delegates to the no-arg one, so every field starts at its default and is then overwritten one by
 * one; id is the only field the copy leaves at 1.
 */
package au.com.prirevio.businessapp.data.models.profile

import au.com.prirevio.business.GetUserQuery

class TeamPermissions {
    var id           :Int = 1
    var autoQuoteSettings           :String? = ""
    var billingSettings             :String? = ""
    var businessProfile             :String? = ""
    var leadSettings                :String? = ""
    var leads                       :String? = ""
    var missionControlSettings      :String? = ""
    var planDetails                 :String? = ""
    var quoteActivity               :String? = ""
    var teamMemberManagement        :String? = ""

    companion object {
        /**
         * Level strings for the permission fields; they are plain vals, not const, so reads go
         * through the companion's getters.
         */
        val PERMISSION_VIEW = "view"
        val PERMISSION_EDIT = "edit"
    }

    constructor()
    constructor(teamPermissions: GetUserQuery.TeamMemberPermissions) : this(){
        autoQuoteSettings           = teamPermissions.autoQuoteSettings()
        billingSettings             = teamPermissions.billingSettings()
        businessProfile             = teamPermissions.businessProfile()
        leadSettings                = teamPermissions.leadSettings()
        leads                       = teamPermissions.leads()
        missionControlSettings      = teamPermissions.missionControlSettings()
        planDetails                 = teamPermissions.planDetails()
        quoteActivity               = teamPermissions.quoteActivity()
        teamMemberManagement        = teamPermissions.teamMemberManagement()
    }

}
