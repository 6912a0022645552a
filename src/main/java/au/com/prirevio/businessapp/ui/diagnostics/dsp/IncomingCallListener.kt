/*
 * Declares one callback, callReceived, for reporting an incoming call's arrival.
 */
package au.com.prirevio.businessapp.ui.diagnostics.dsp

interface IncomingCallListener {
    fun callReceived()
}
