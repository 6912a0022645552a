/*
 * Shows a title and an add button, and passes taps on the button or on the whole root view to
 * handlers that the host registers. The title is copied into its text view once, in onViewCreated,
 * so it must be set before the view is built. The handlers are looked up at tap time, so a tap
 * before any handler is set does nothing.
 */
package au.com.prirevio.businessapp.ui.profile.servicearea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseFragment

class AddServiceAreaFragment : BaseFragment() {
    /**
     * Setting this after onViewCreated has run does not change the shown title.
     */
    var title: String? = null

    private var addButtonTapHandler: (() -> Unit)? = null
    private var fragmentClickHandler: (() -> Unit)? = null

    fun setAddButtonTapListener(handler: () -> Unit) {
        addButtonTapHandler = handler
    }

    fun setOnClickListener(handler: () -> Unit) {
        fragmentClickHandler = handler
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_add_service_type, container, false)
        // A tap anywhere on the root view outside the button goes through this handler, not the
        // add-button handler.
        view.setOnClickListener { fragmentClickHandler?.invoke() }
        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.addServiceAreaTitle).text = title
        requireView().findViewById<Button>(R.id.addButton).setOnClickListener {
            addButtonTapHandler?.invoke()
        }
    }
}
