/*
 * Answers account questions by reading the stored session through Prefs, using static methods that
 * keep no state of their own.
 */
package au.com.prirevio.businessapp.data.models;

import au.com.prirevio.businessapp.data.local.Prefs;

/**
 * Account questions answered from the stored session.
 */
public class AccountHelper {

    /**
     * True when the business pays per quote with quoting credits rather than by subscription.
     */
    public static boolean userIsOnCredits() {
        // Calling equals on the literal means a null platform returns false instead of throwing.
        return "quoting_credit".equals(Prefs.INSTANCE.getActivePlatform());
    }
}
