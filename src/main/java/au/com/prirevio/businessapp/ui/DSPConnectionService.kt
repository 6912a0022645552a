/*
 * Telecom calls this service for each incoming call; it wraps the invite held on PrirevioApp in a
 * DSPConnection and stores the connection back there.
 */
package au.com.prirevio.businessapp.ui

import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.PhoneAccountHandle

import au.com.prirevio.businessapp.PrirevioApp

class DSPConnectionService : ConnectionService() {

  override fun onCreateIncomingConnection(connectionManagerPhoneAccount: PhoneAccountHandle?, request: ConnectionRequest?): Connection? {
    // The invite must be stored on the app before the call is reported, otherwise the connection
    // shows default labels and cannot accept.
    val callInvite = (application as PrirevioApp).callInvite
    val connection = DSPConnection(callInvite, applicationContext)
    (application as PrirevioApp).connection = connection
    return connection
  }
}
