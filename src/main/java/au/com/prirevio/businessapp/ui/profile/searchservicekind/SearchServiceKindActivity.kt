/*
 * Hosts the search screen for one kind of service item. It reads the kind from the launching
 * intent to pick the toolbar title, and it closes itself when the toolbar's Up arrow is tapped.
 */
package au.com.prirevio.businessapp.ui.profile.searchservicekind

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.profile.servicearea.ServiceKind

class SearchServiceKindActivity : BaseActivity() {
    private lateinit var toolbar: Toolbar
    lateinit var serviceKind: ServiceKind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_service_kind)

        toolbar = findViewById(R.id.serviceKindToolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        findViewById<TextView>(R.id.toolbar_title).text = ""

        if (intent.extras != null) {
            // The "ServiceKind" extra must be present and hold the exact name of a constant, or
            // the !! or valueOf throws during onCreate.
            serviceKind = ServiceKind.valueOf(intent.extras!!.getString("ServiceKind")!!)
            val fontFamily = ResourcesCompat.getFont(this, R.font.robotomedium)

                // The when covers both constants, so a new ServiceKind will not compile until it
                // gets a title here.
                val title: String = when (serviceKind) {
                    ServiceKind.SERVICE_TYPE -> resources.getString(R.string.add_service_type)
                    ServiceKind.SERVICE_AREA -> resources.getString(R.string.add_service_area)
                }

            setTitle(title, fontFamily)

        }else{
            // With no extras, serviceKind is never assigned and the title stays empty. Reading
            // serviceKind later throws UninitializedPropertyAccessException.
            Log.v("1234","intent.extras is null")
        }


    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Finishing returns to whichever screen started this one.
            android.R.id.home -> {
                finish()
                true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }
}
