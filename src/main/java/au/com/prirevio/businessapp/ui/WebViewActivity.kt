/*
 * Shows a web page in a WebView under a toolbar, taking the address and title from the launching
 * intent's extras under the keys below. The toolbar's up arrow closes the activity.
 */
package au.com.prirevio.businessapp.ui

import android.os.Bundle
import android.view.MenuItem

import androidx.core.content.res.ResourcesCompat

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ActivityWebViewBinding

class WebViewActivity : BaseActivity() {

    companion object {
        const val WEB_URL = "web_url"
        const val WEB_TITLE = "web_title"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url: String? = intent.extras?.getString(WEB_URL)
        val title: String? = intent.extras?.getString(WEB_TITLE)

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back))

        val mTypeface = ResourcesCompat.getFont(this, R.font.robotomedium)
        setTitle(title, mTypeface)
        // If the URL extra is missing, an empty string is loaded instead of null.
        binding.webView.loadUrl(url ?: "")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate arrives as android.R.id.home.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


}
