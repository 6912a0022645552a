/*
 * A screen for trying billing by hand. Its buttons fetch products, fetch history, or buy the
 * product that the view model finds for the typed text. The view model is created in onCreate,
 * before onViewCreated wires the observers and buttons that use it. Product details are shown as
 * text, and a store-error event opens an alert that offers the Play Store.
 */
package au.com.prirevio.businessapp.util.billing_client

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.extension.showAlert
import timber.log.Timber

class IAPTestingFragment : BaseFragment() {
    private lateinit var viewModel: IAPViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_i_a_p_testing, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(IAPViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()

        requireView().findViewById<Button>(R.id.fetch_all_products).setOnClickListener {
            viewModel.fetchAllProducts()
        }
        requireView().findViewById<Button>(R.id.buy_button).setOnClickListener {
            val product = viewModel.product(requireView().findViewById<EditText>(R.id.product_text).text.toString())
            if (product != null) {
                // This uses the shared client, so build must already have run on it; otherwise the
                // call throws.
                IAPBillingClient.getInstance().purchase(requireActivity(), product)
            } else {
                // If no product matches, the tap is only logged and nothing is shown to the user.
                Timber.d("Product with " + requireView().findViewById<EditText>(R.id.product_text).text + " is null")
            }
        }
        requireView().findViewById<Button>(R.id.fetch_history).setOnClickListener {
            viewModel.fetchHistory()
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so
        // requireView is not called once the view is gone.
        viewModel.productsDetails.observe(viewLifecycleOwner, {
            requireView().findViewById<TextView>(R.id.products_desc).text = it
        })
        viewModel.shouldShowStoreError.observe(viewLifecycleOwner, {
            val title = requireContext().resources.getString(R.string.play_store_error_title)
            val desc = requireContext().resources.getString(R.string.play_store_error_desc)
            val cancel = requireContext().resources.getString(R.string.cancel)
            val openStore = requireContext().resources.getString(R.string.open_play_store)
            // The lambda passed last to showAlert calls openGooglePlayStore.
            showAlert(title, desc, cancel, openStore) {
                openGooglePlayStore()
            }
        })
    }
}
