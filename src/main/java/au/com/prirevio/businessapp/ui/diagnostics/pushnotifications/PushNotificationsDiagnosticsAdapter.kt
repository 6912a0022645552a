/*
 * Shows a push-notification diagnostics checklist in a RecyclerView, giving each
 * NotificationDiagnostics entry in modifiedList one of three row layouts: a header with an
 * optionally highlighted subtitle, a test row with a spinner or a success/warning icon, or a
 * centered tappable label. getItemViewType picks the layout and onBindViewHolder casts the holder
 * to the matching class, so both `when` blocks must agree for every entry. Callers replace the
 * list with setTableData or updateData, or change one entry's status with updateTestStatus, and
 * each call redraws the whole list. Taps are forwarded to the handler from setOnItemClickHandler,
 * which is read at tap time, so it may be set after rows are bound.
 */
package au.com.prirevio.businessapp.ui.diagnostics.pushnotifications

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.NotificationDiagnosticsCenteredLabelBinding
import au.com.prirevio.businessapp.databinding.NotificationDiagnosticsHeaderViewBinding
import au.com.prirevio.businessapp.databinding.NotificationDiagnosticsLoadingViewBinding
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.DiagnosticsSettings.*
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.NotificationDiagnostics.*
import au.com.prirevio.businessapp.util.highlightTextWithColor

class PushNotificationsDiagnosticsAdapter(var context : Activity) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * View type codes only need to differ from each other; super.getItemViewType returns 0, which
	 * matches none of them, so onCreateViewHolder falls back to a header cell for it.
	 */
	private val HEADER_CELL = 1
	private val ITEM_WITH_LOADER = 2
	private val CENTERED_BUTTON = 3

	/**
	 * Rows in display order; it is swapped out whole, and only an entry's status is changed in
	 * place by updateTestStatus.
	 */
	private var modifiedList = emptyList<NotificationDiagnostics>()

	/**
	 * Stays null until setOnItemClickHandler is called, and every tap uses ?.invoke, so taps
	 * before then do nothing.
	 */
	private var onItemClickHandler : ((NotificationDiagnostics) -> Unit)? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)

		if (viewType == HEADER_CELL) {
			val binding = NotificationDiagnosticsHeaderViewBinding
				.inflate(inflater, parent, false)
			return HeaderViewHolder(binding)
		}
		else if (viewType == ITEM_WITH_LOADER) {
			val binding = NotificationDiagnosticsLoadingViewBinding
				.inflate(inflater, parent, false)
			return NotificationLoaderViewHolder(binding)
		}
		else if (viewType == CENTERED_BUTTON) {
			val binding = NotificationDiagnosticsCenteredLabelBinding
				.inflate(inflater, parent, false)
			return NotificationCenteredButtonViewHolder(binding)
		}

		// Unknown view types fall back to a header cell
		val binding = NotificationDiagnosticsHeaderViewBinding.inflate(inflater, parent, false)
		return HeaderViewHolder(binding)
	}

	override fun getItemViewType(position : Int): Int {
		val items =  modifiedList.toMutableList()
		// DIAGNOSTICS and SUBMIT_REPORT share the header layout, but only SUBMIT_REPORT gets text
		// in onBindViewHolder; DIAGNOSTICS reaches its empty else branch and binds nothing.
		return when (items[position]) {
			NotificationDiagnostics.DIAGNOSTICS -> HEADER_CELL
			NotificationDiagnostics.DEVICE_SETTINGS -> ITEM_WITH_LOADER
			NotificationDiagnostics.APP_SETTINGS -> ITEM_WITH_LOADER
			NotificationDiagnostics.TEST_PUSH_NOTIFICATION -> ITEM_WITH_LOADER
			NotificationDiagnostics.LOCATION_SETTINGS -> ITEM_WITH_LOADER
			NotificationDiagnostics.MIC_SETTINGS -> ITEM_WITH_LOADER
			NotificationDiagnostics.CALL_SETTINGS -> ITEM_WITH_LOADER
			NotificationDiagnostics.NETWORK_STRENGTH -> ITEM_WITH_LOADER
			NotificationDiagnostics.SUBMIT_REPORT -> HEADER_CELL
			NotificationDiagnostics.RUN_TESTS -> CENTERED_BUTTON
			NotificationDiagnostics.NEXT -> CENTERED_BUTTON
			NotificationDiagnostics.GET_TEST_CALL -> CENTERED_BUTTON
			else -> {
				super.getItemViewType(position)
			}
		}
	}

	override fun getItemCount(): Int {
		return modifiedList.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = modifiedList[position]

		// Each cast relies on getItemViewType having created the matching holder class for that
		// entry; a mismatch throws ClassCastException.
		when (item) {
			DEVICE_SETTINGS -> diagnosticsItemWithLoader(
				item, holder as NotificationLoaderViewHolder, context)
			APP_SETTINGS -> diagnosticsItemWithLoader(
				item, holder as NotificationLoaderViewHolder, context)
			TEST_PUSH_NOTIFICATION -> diagnosticsItemWithLoader(
				item, holder as NotificationLoaderViewHolder, context)
			LOCATION_SETTINGS -> diagnosticsItemWithLoader(
				item, holder as NotificationLoaderViewHolder, context)
			MIC_SETTINGS -> diagnosticsItemWithLoader(
				item, holder as NotificationLoaderViewHolder, context)
			CALL_SETTINGS -> diagnosticsItemWithLoader(
				item, holder as NotificationLoaderViewHolder, context)
			NETWORK_STRENGTH -> diagnosticsItemWithLoader(
				item, holder as NotificationLoaderViewHolder, context)
			SUBMIT_REPORT -> {
				val headerViewHolder = holder as HeaderViewHolder
				val highlightedText = context.getString(R.string.submit_a_report)
				// setContent colors the submit_a_report string where it appears in the subtitle
				// and makes the subtitle report SUBMIT_REPORT when tapped.
				headerViewHolder.setContent(
					item.title(context), item.subTitle(context), highlightedText, context)
			}
			RUN_TESTS -> {
				val buttonViewHolder = holder as NotificationCenteredButtonViewHolder
				buttonViewHolder.title.text = modifiedList[position].title(context)
				// Recording the bound entry lets the click listener, set once in the holder's
				// init, report whichever entry the reused holder shows now.
				holder.identifier = item
			}
			NEXT -> {
				val buttonViewHolder = holder as NotificationCenteredButtonViewHolder
				buttonViewHolder.title.text = modifiedList[position].title(context)
				holder.identifier = item
			}
			GET_TEST_CALL -> {
				val buttonViewHolder = holder as NotificationCenteredButtonViewHolder
				buttonViewHolder.title.text = modifiedList[position].title(context)
				holder.identifier = item
			}
			else -> {}
		}
	}

	/**
	 * Takes the given list reference as is, without filtering or copying, and redraws every row,
	 * like updateData.
	 */
	fun setTableData(data : List<NotificationDiagnostics>) {
		val filteredData = data
		this.modifiedList = filteredData
		notifyDataSetChanged()
	}

	fun updateData(items: List<NotificationDiagnostics>) {
		modifiedList = items
		notifyDataSetChanged()
	}

	fun updateTestStatus(status: DiagnosticsStatus, type: NotificationDiagnostics) {
		// Matches by equality and changes only the first match; if type is absent, nothing changes
		// but the list is still redrawn.
		val test = modifiedList.firstOrNull { it == type }
		// The status is written onto the entry object itself, so any other list holding the same
		// object sees the new status too.
		test?.status = status
		notifyDataSetChanged()
	}

	fun setOnItemClickHandler(handler: (NotificationDiagnostics) -> Unit) {
		this.onItemClickHandler = handler
	}

	private fun diagnosticsItemWithLoader(
		item: NotificationDiagnostics,
		view: NotificationLoaderViewHolder,
		context: Activity,
	) {
		view.title.text = item.title(context)
		view.setupUI(item.status, context)
	}

	inner class HeaderViewHolder(binding: NotificationDiagnosticsHeaderViewBinding) :
		RecyclerView.ViewHolder(binding.root) {
		var titleLabel: TextView = binding.headerLabel
		var subtitleLabel: TextView = binding.headerSubtitle

		fun setContent(
			title: String,
			subtitle: String,
			textToHighlight: String?,
			context: Activity
		) {
			// An empty title hides the label with GONE, so the header collapses to its subtitle
			// alone.
			titleLabel.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
			titleLabel.text = title
			subtitleLabel.text = subtitle
			// With null, the subtitle stays plain text and no click listener is attached.
			if (textToHighlight != null) {
				val spannable = subtitle.highlightTextWithColor(
					textToHighlight, R.color.add_note_toolbar, context)
				subtitleLabel.setText(spannable, TextView.BufferType.SPANNABLE)
				subtitleLabel.setOnClickListener {
					onItemClickHandler?.invoke(SUBMIT_REPORT)
				}
			}
		}
	}

	inner class NotificationLoaderViewHolder(binding: NotificationDiagnosticsLoadingViewBinding) :
		RecyclerView.ViewHolder(binding.root) {
		var title: TextView = binding.titleLabel
		var bodyLabel: TextView = binding.bodyLabel
		var progressBar: ProgressBar = binding.progressBar
		var statusImageView: ImageView = binding.statusImageView

		fun setupUI(status: DiagnosticsStatus, context: Activity) {
			// Statuses other than TESTING, SUCCESS and ERROR leave the row's views as they are.
			when (status.status) {
				TESTING -> setLoadingView()
				SUCCESS -> setSuccessView(context)
				ERROR -> {
					// A missing error message becomes an empty string, while openSettingsText
					// stays nullable so that setErrorView highlights and links the text only when
					// it is present.
					val error = status.errorMessage?.let { it } ?: ""
					val textToHighlight = status.openSettingsText?.let { it }
					setErrorView(context, error, textToHighlight)
				}
				else -> {}
			}
		}

		private fun setLoadingView() {
			bodyLabel.visibility = View.GONE
			progressBar.visibility = View.VISIBLE
			// INVISIBLE rather than GONE keeps the icon's space in the layout while the spinner
			// shows.
			statusImageView.visibility = View.INVISIBLE
		}

		private fun setErrorView(
			context: Activity,
			errorMessage: String,
			textToHighlight: String?
		) {
			bodyLabel.visibility = View.VISIBLE
			progressBar.visibility = View.INVISIBLE
			statusImageView.visibility = View.VISIBLE
			statusImageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.warning))
			bodyLabel.text = errorMessage
			if (textToHighlight != null) {
				val spannable = errorMessage.highlightTextWithColor(
					textToHighlight, R.color.add_note_toolbar, context)
				bodyLabel.setText(spannable, TextView.BufferType.SPANNABLE)
				bodyLabel.setOnClickListener {
					// Tapping the highlighted error text always reports DEVICE_SETTINGS, whichever
					// test row showed the error.
					onItemClickHandler?.invoke(DEVICE_SETTINGS)
				}
			}
		}

		private fun setSuccessView(context: Activity) {
			bodyLabel.visibility = View.GONE
			progressBar.visibility = View.INVISIBLE
			statusImageView.visibility = View.VISIBLE
			statusImageView.setImageDrawable(AppCompatResources.getDrawable(
				context, R.drawable.success_solid)
			)
		}
	}

	inner class NotificationCenteredButtonViewHolder(
		binding: NotificationDiagnosticsCenteredLabelBinding
	) : RecyclerView.ViewHolder(binding.root) {
		var title: TextView = binding.titleLabel

		/**
		 * Default until onBindViewHolder assigns the entry this holder displays.
		 */
		var identifier: NotificationDiagnostics = RUN_TESTS

		init {
			// Attached once when the holder is created; identifier is read at tap time, so
			// rebinding only needs to update that field.
			title.setOnClickListener {
				onItemClickHandler?.invoke(identifier)
			}
		}
	}
}
