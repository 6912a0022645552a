/*
 * Mutable result of one check: its state, plus optional error and settings-prompt text.
 */
package au.com.prirevio.businessapp.ui.diagnostics.pushnotifications

data class DiagnosticsStatus(
    var status: DiagnosticsSettings,
    var errorMessage: String? = null,
    var openSettingsText: String? = null)
