/*
 * Possible states of a diagnostic check: in progress, passed, failed or unknown.
 */
package au.com.prirevio.businessapp.ui.diagnostics.pushnotifications

enum class DiagnosticsSettings {
    TESTING,
    SUCCESS,
    ERROR,
    UNKNOWN
}
