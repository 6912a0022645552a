/*
 * Represents one incoming Twilio voice invite as a self-managed Android Telecom connection. The
 * initializer builds the caller text, address and status hint from the invite's custom parameters,
 * with a fixed default for each one that is missing. Telecom then drives the lifecycle. Showing
 * the incoming UI opens PrirevioNowActivity, answering accepts the invite with a listener, and
 * rejecting or hanging up ends the Twilio side before marking the connection disconnected and
 * destroying it. The listener closes the connection on connect failure or remote hang-up, but only
 * when it is not already disconnected.
 */
package au.com.prirevio.businessapp.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri
import android.telecom.Connection
import android.telecom.DisconnectCause
import android.telecom.StatusHints
import android.telecom.TelecomManager

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.util.Utility

import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite

import timber.log.Timber

/**
 * When callInvite is null, every label uses its default, and the accept and reject calls are
 * skipped.
 */
class DSPConnection(private val callInvite: CallInvite?, private val context: Context) : Connection() {

  /**
   * Set from the value returned by accept and replaced in onConnected; onDisconnect uses it to end
   * the Twilio call.
   */
  private var activeCall: Call? = null

  init {
    setAudioModeIsVoip(true)
    // Self-managed means the system draws no call UI, which is why onShowIncomingCallUi starts an
    // activity itself.
    connectionProperties = PROPERTY_SELF_MANAGED
    connectionCapabilities = CAPABILITY_MUTE
    // Each parameter falls back on its own; for example, an invite without "postcode" shows 2000
    // while its other fields still come from the invite.
    val jobName = callInvite?.customParameters?.get("job_name") ?: "Cleaner"
    val creditCost = callInvite?.customParameters?.get("credit_cost") ?: "30"
    val postcode = callInvite?.customParameters?.get("postcode") ?: "2000"
    val suburbName = callInvite?.customParameters?.get("suburb_name")?.capitalize() ?: "Sydney"
    setCallerDisplayName("Tradeboard customer, $creditCost credits, $suburbName, $postcode", TelecomManager.PRESENTATION_ALLOWED)
    setAddress(Uri.parse("$jobName job near $postcode ($creditCost Credits)"), TelecomManager.PRESENTATION_ALLOWED)
    // Icon.createWithBitmap needs a Bitmap, so the logo drawable is converted first.
    val bitmap = Utility.drawableToBitmap(context.resources.getDrawable(R.drawable.ic_prirevio_logo_small))
    setStatusHints(StatusHints("Tradeboard Now ($jobName job)", Icon.createWithBitmap(bitmap), null))
  }

  override fun onShowIncomingCallUi() {
    super.onShowIncomingCallUi()
    Timber.d("onShowIncomingCallUi")
    val intent = Intent(context, PrirevioNowActivity::class.java)
    intent.action = "ACTION_INCOMING_FOREGROUND_CALL"
    intent.putExtra("INCOMING_CALL_INVITE", callInvite)
    intent.putExtra("INCOMING_CALL_FROM_BACKGROUND", false)
    // NEW_TASK is required because the context here is not an Activity, and SINGLE_TOP reuses the
    // activity if it is already on top.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
  }

  override fun onAnswer() {
    super.onAnswer()
    // The connection is marked active before the invite is accepted, so Telecom treats the call as
    // live while Twilio connects.
    setActive()
    activeCall = callInvite?.accept(context, callListener())
    val jobName = callInvite?.customParameters?.get("job_name") ?: "Cleaner"
    val postcode = callInvite?.customParameters?.get("postcode") ?: "2000"
    val suburbName = callInvite?.customParameters?.get("suburb_name")?.capitalize() ?: "Sydney"
    // After answering, the caller text switches to a shorter form that drops the credit cost.
    setCallerDisplayName("$jobName job near $postcode, $suburbName", TelecomManager.PRESENTATION_ALLOWED)
  }

  override fun onReject() {
    super.onReject()
    // The invite is rejected on the Twilio side first, then the connection is closed with REJECTED
    // and released.
    callInvite?.reject(context)
    setDisconnected(DisconnectCause(DisconnectCause.REJECTED))
    destroy()
  }

  override fun onDisconnect() {
    super.onDisconnect()
    // activeCall is set when the invite is accepted, so hanging up before the call connects also
    // ends it on the Twilio side.
    activeCall?.disconnect()
    setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
    destroy()
  }

  private fun callListener(): Call.Listener {
    return object : Call.Listener {
      override fun onRinging(call: Call) {
        Timber.d("123 Ringing")
      }

      override fun onConnectFailure(call: Call, error: CallException) {
        Timber.d("123 onConnectFailure")
        // This guard stops a second disconnect when onReject or onDisconnect has already closed
        // the connection.
        if (state != STATE_DISCONNECTED) {
          setDisconnected(DisconnectCause(DisconnectCause.ERROR))
          destroy()
        }
      }

      override fun onConnected(call: Call) {
        Timber.d("123 onConnected")
        activeCall = call
      }

      override fun onReconnecting(call: Call, callException: CallException) {
        Timber.d("123 onReconnecting")
      }

      override fun onReconnected(call: Call) {
        Timber.d("123 onReconnected")
      }

      override fun onDisconnected(call: Call, error: CallException?) {
        Timber.d("123 onDisconnected")
        if (state != STATE_DISCONNECTED) {
          // A null error means the far end hung up, giving REMOTE; any error gives ERROR.
          setDisconnected(DisconnectCause(if (error != null) DisconnectCause.ERROR else DisconnectCause.REMOTE))
          destroy()
        }
      }
    }
  }
}
