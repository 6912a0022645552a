package au.com.prirevio.businessapp.ui

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Icon
import android.os.Bundle
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager

import androidx.core.content.ContextCompat

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.util.Utility

/**
 * Helper for interacting with Android's Telecom framework for Prirevio's DSP VOIP incoming calls,
 * which are handled through the app's Connection Service.
 */
class TelecomHelper(val context: Context) {

    private val telecomManager: TelecomManager by lazy {
        context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
    }

    /**
     * Register App's Connection service with Android
     */
    fun registerPhoneAccount() {
        // The drawable is turned into a bitmap because the icon is built with
        // Icon.createWithBitmap.
        val icon = Icon.createWithBitmap(Utility.drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.ic_prirevio_logo_small)))
        val phoneAccount = PhoneAccount
            .builder(phoneAccountHandle(), "Prirevio")
            .setIcon(icon)
            .setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED)
            .build()
        // Registering again with the same handle replaces the existing account rather than adding
        // a second one.
        telecomManager.registerPhoneAccount(phoneAccount)
    }

    /**
     * Provides App's Phone account handle
     */
    fun phoneAccountHandle(): PhoneAccountHandle = PhoneAccountHandle(
        ComponentName(context, DSPConnectionService::class.java),
        "Prirevio"
    )

    /**
     * Helper method to check Phone account status.
     */
    fun isPhoneAccountActive(): Boolean {
        val phoneAccount = telecomManager.getPhoneAccount(phoneAccountHandle())
        // The account is fetched before the registration check, which then queries Telecom a
        // second time; an unregistered account reports inactive.
        return if (isPhoneAccountRegistered()) phoneAccount.isEnabled else false
    }

    /**
     * Checks whether the app's phone account is registered.
     */
    fun isPhoneAccountRegistered(): Boolean {
        // Telecom returns null for a handle that was never registered.
        return telecomManager.getPhoneAccount(phoneAccountHandle()) != null
    }

    /**
     * Reports a new incoming call to the Telecom framework.
     */
    fun addNewIncomingCall(bundle: Bundle) {
        // The handle must match the registered one, so it is rebuilt here with the same component
        // and "Prirevio" id.
        telecomManager.addNewIncomingCall(phoneAccountHandle(), bundle)
    }
}
