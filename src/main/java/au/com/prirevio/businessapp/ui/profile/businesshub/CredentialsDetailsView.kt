/*
 * Shows a business's credential documents grouped by type in a nested RecyclerView. setup first
 * drops documents without an original file name from each of the three lists and writes the
 * filtered lists back into the model. It then adds one Section with a header for each non-empty
 * list, in the order insurance, trade licence, certificate, each holding one CredentialsChildItem
 * per document. Depending on whether any section was added, it shows either the edit button or the
 * empty-state text and button, and both buttons forward clicks to the BusinessHubListener.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.CategorisedCredentials
import au.com.prirevio.businessapp.ui.profile.credentialsdetails.CredentialStatus
import au.com.prirevio.businessapp.ui.profile.credentialsdetails.CredentialType
import au.com.prirevio.businessapp.ui.views.remove
import au.com.prirevio.businessapp.ui.views.show

import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

class CredentialsDetailsView(context: Context, attrs: AttributeSet) :
	ConstraintLayout(context, attrs) {

	init {
		// The layout is inflated into this view at construction, so every findViewById in setup
		// relies on view_credentials_detail containing those ids.
		inflate(getContext(), R.layout.view_credentials_detail, this)
	}

	/**
	 * A single adapter is reused across calls to setup; the clear below removes the sections of an
	 * earlier bind so they do not pile up when the view is rebound.
	 */
	private val groupAdapter by lazy {
		GroupieAdapter()
	}

	fun setup(categorisedCredentials: CategorisedCredentials, listener: BusinessHubListener) {
		(findViewById(R.id.credentials_recycler) as RecyclerView).apply {
			adapter = groupAdapter
			// Nested scrolling is turned off so the list moves with its enclosing scrolling parent
			// rather than scrolling on its own.
			isNestedScrollingEnabled = false
		}

		groupAdapter.clear()

		// The filtered lists replace those in the passed model, so setup changes the caller's
		// CategorisedCredentials; a document with a null or empty original file name never reaches
		// the adapter.
		categorisedCredentials.certificateVerificationDocuments = categorisedCredentials.certificateVerificationDocuments.filterNot {
			it.documentOriginalFileName.isNullOrEmpty()
		}.toMutableList()

		categorisedCredentials.insuranceVerificationDocuments = categorisedCredentials.insuranceVerificationDocuments.filterNot {
			it.documentOriginalFileName.isNullOrEmpty()
		}.toMutableList()

		categorisedCredentials.licenseVerificationDocuments = categorisedCredentials.licenseVerificationDocuments.filterNot {
			it.documentOriginalFileName.isNullOrEmpty()
		}.toMutableList()

		if (categorisedCredentials.insuranceVerificationDocuments.isNotEmpty()) {
			groupAdapter.add(Section().apply {
				setHeader(
					CredentialsHeaderItem(
						context,
						CredentialType.INSURANCE.header(context)
					)
				)
				categorisedCredentials.insuranceVerificationDocuments.forEach { documents ->
					documents.currentState?.let {
						documents.documentOriginalFileName?.apply {
							add(
								CredentialsChildItem(
									context,
									this,
									it
								)
							)
						}
					}
				}
			})
		}

		if (categorisedCredentials.licenseVerificationDocuments.isNotEmpty()) {
			groupAdapter.add(Section().apply {
				setHeader(
					CredentialsHeaderItem(
						context,
						CredentialType.TRADE_LICENSE.header(context)
					)
				)
				categorisedCredentials.licenseVerificationDocuments.forEach { documents ->
					documents.currentState?.let {
						documents.documentOriginalFileName?.apply {
							add(
								CredentialsChildItem(
									context,
									this,
									it
								)
							)
						}
					}
				}
			})
		}

		if (categorisedCredentials.certificateVerificationDocuments.isNotEmpty()) {
			groupAdapter.add(Section().apply {
				setHeader(
					CredentialsHeaderItem(
						context,
						CredentialType.CERTIFICATE.header(context)
					)
				)
				categorisedCredentials.certificateVerificationDocuments.forEach { documents ->
					documents.currentState?.let {
						documents.documentOriginalFileName?.apply {
							add(
								CredentialsChildItem(
									context,
									this,
									it
								)
							)
						}
					}
				}
			})
		}

		groupAdapter.notifyDataSetChanged()

		// True once at least one section was added; for example a single certificate with a file
		// name gives one group, so the edit button is shown and the empty prompt is removed.
		val count = groupAdapter.groupCount > 0

		when {
			count -> {
				findViewById<Button>(R.id.credentials_button).remove()
				findViewById<TextView>(R.id.empty_credentials_text).remove()
				findViewById<TextView>(R.id.edit_credentials_btn).show()
			}
			!count -> {
				findViewById<Button>(R.id.credentials_button).show()
				findViewById<TextView>(R.id.empty_credentials_text).show()
				findViewById<TextView>(R.id.edit_credentials_btn).remove()
			}
		}

		// Both buttons get a listener whatever the count, so whichever one is visible opens
		// credential editing.
		findViewById<TextView>(R.id.edit_credentials_btn).setOnClickListener {
			listener.onEditCredentialsClick()
		}

		findViewById<Button>(R.id.credentials_button).setOnClickListener {
			listener.onEditCredentialsClick()
		}
	}

	/**
	 * Styles a status badge the same way as CredentialsChildItem.setStatus but also makes the
	 * label visible; with a null context the background becomes null and the text colour is left
	 * unchanged.
	 */
	fun setStatus(
		credentialLabel: TextView,
		credentialStatus: TextView,
		status: CredentialStatus
	) {
		credentialLabel.visibility = View.VISIBLE
		credentialStatus.visibility = View.VISIBLE
		credentialStatus.text = status.displayMessage
		when (status) {
			CredentialStatus.APPROVED -> {
				credentialStatus.background =
					context?.resources?.getDrawable(R.drawable.rounded_status_approved)
				context?.resources?.let {
					credentialStatus.setTextColor(it.getColor(R.color.verification_verified))
				}
			}

			CredentialStatus.PENDING -> {
				credentialStatus.background =
					context?.resources?.getDrawable(R.drawable.rounded_status_pending)
				context?.resources?.let {
					credentialStatus.setTextColor(it.getColor(R.color.grey6))
				}
			}

			CredentialStatus.REJECTED -> {
				credentialLabel.visibility = View.VISIBLE
				credentialStatus.visibility = View.VISIBLE
				credentialStatus.background =
					context?.resources?.getDrawable(R.drawable.rounded_status_rejected)
				context?.resources?.let {
					credentialStatus.setTextColor(it.getColor(R.color.fired_up))
				}
			}
		}
	}
}
