/*
 * Defines the six daily budget choices. Each choice has a localized button title and the string
 * value that DailyBudgeFragment sends to the view model when saving.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.dailybudget

import android.app.Activity
import au.com.prirevio.businessapp.R

enum class DailyBudgePlan {
    CREDITS_50 , CREDITS_100, CREDITS_200,
    CREDITS_250, UNLIMITED, OTHER;

    /**
     * Titles double as identifiers, because the fragment finds the preselected button by comparing
     * its text with this string.
     */
    fun title(activity: Activity): String {
        return when (this) {
            CREDITS_50 -> activity.resources.getString(R.string.budge_plan_1)
            CREDITS_100 -> activity.resources.getString(R.string.budge_plan_2)
            CREDITS_200 -> activity.resources.getString(R.string.budge_plan_3)
            CREDITS_250 -> activity.resources.getString(R.string.budge_plan_4)
            UNLIMITED -> activity.resources.getString(R.string.budge_plan_5)
            OTHER -> activity.resources.getString(R.string.budge_plan_6)
        }
    }

    fun value(): String {
        return when (this) {
            CREDITS_50 -> "50"
            CREDITS_100 -> "100"
            CREDITS_200 -> "200"
            CREDITS_250 -> "250"
            UNLIMITED -> "Unlimited"
            // The fragment never saves this value for OTHER. It sends the typed amount instead.
            OTHER -> "0"
        }
    }
}
