/*
 * Lists switchable app features, giving each flag a display title, a description, a storage key
 * and a default state.
 */
package au.com.prirevio.businessapp.util

enum class FeatureFlag {
    DBM,
    WILD_FIRE,
    LEAD_MANAGEMENT,
    SELF_SERVE_DSP,
    IAP_TESTING,
    LEAD_MANAGEMENT_P2,
    ;

    /**
     * Each property is an exhaustive when over the enum, so a new constant needs a branch in all
     * four getters or the file will not compile.
     */
    val title: String
        get() {
            return when (this) {
                DBM -> "Direct business messaging"
                WILD_FIRE -> "Wild Fire"
                LEAD_MANAGEMENT -> "Lead Management"
                LEAD_MANAGEMENT_P2 -> "Lead Management Phase 2"
                SELF_SERVE_DSP -> "Self-serve DSP Troubleshooting"
                IAP_TESTING -> "In app purchase"
            }
        }

    val description: String
        get() {
            return when (this) {
                DBM -> "Enable direct business messaging"
                WILD_FIRE -> "Enable wild fire"
                LEAD_MANAGEMENT -> "Enable lead management"
                LEAD_MANAGEMENT_P2 -> "Enable Lead Management Phase 2"
                SELF_SERVE_DSP -> "Enable self-serve DSP troubleshooting"
                IAP_TESTING -> "In app purchase"
            }
        }

    /**
     * Several keys differ from the constant names, for example DBM maps to
     * DIRECT_BUSINESS_MESSAGING, so key and name are not interchangeable.
     */
    val key: String
        get() {
            return when (this) {
                DBM -> "DIRECT_BUSINESS_MESSAGING"
                WILD_FIRE -> "WILD_FIRE"
                LEAD_MANAGEMENT -> "LEAD_MANAGEMENT"
                LEAD_MANAGEMENT_P2 -> "Lead Management Phase 2"
                SELF_SERVE_DSP -> "SELF_SERVE_DSP"
                IAP_TESTING -> "IN_APP_PURCHASE"
            }
        }

    /**
     * Four flags default to true, while SELF_SERVE_DSP and IAP_TESTING default to false.
     * FeatureFlagManager returns this value directly, so these defaults decide whether each
     * feature is on.
     */
    val defaultValue: Boolean
        get() {
            return when (this) {
                DBM -> true
                WILD_FIRE -> true
                LEAD_MANAGEMENT -> true
                LEAD_MANAGEMENT_P2 -> true
                SELF_SERVE_DSP -> false
                IAP_TESTING -> false
            }
        }
}
