/*
 * Answers whether a feature is on by returning that flag's compiled default from FeatureFlag.
 */
package au.com.prirevio.businessapp.util

class FeatureFlagManager {

    companion object {
        fun isFeatureEnabled(featureFlag: FeatureFlag): Boolean {
            return featureFlag.defaultValue
        }
    }
}
