package au.com.prirevio.businessapp.ui.settings.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.AboutFragmentBinding
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class AboutFragment : BaseFragment(), AboutMvpView {

    @set:Inject
    var mAboutPresenter: AboutPresenter? = null
    private lateinit var binding : AboutFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AboutFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as BaseActivity).activityComponent().inject(this)
        mAboutPresenter!!.attachView(this)
        mAboutPresenter!!.getAppVersion()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun displayAppVersion(version: String) {
        binding.appVersion.text = String.format(getString(R.string.app_version), version)
        // The year comes from the device clock at display time, formatted in the default locale.
        val currentDate = SimpleDateFormat("yyyy", Locale.getDefault()).format(Date())
        binding.copyrightsLabel.text = String.format(getString(R.string.about_us_copy), currentDate)
    }
}
