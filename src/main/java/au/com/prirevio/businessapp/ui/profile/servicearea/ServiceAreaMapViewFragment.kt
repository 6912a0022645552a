/*
 * Draws the stored service areas on a web map. The HTML template is read from assets once the
 * activity exists. On each resume, and on reloadMap through updateProfile's callback, one
 * map.data.loadGeoJson call is built per stored area and put in place of every LOADGEOJSON marker.
 * The page is then loaded into the WebView with JavaScript enabled.
 */
package au.com.prirevio.businessapp.ui.profile.servicearea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.profile.ServiceArea
import au.com.prirevio.businessapp.ui.BaseFragment

class ServiceAreaMapViewFragment : BaseFragment(){
    /**
     * Filled in onActivityCreated, which runs before onResume. Calling loadMap before that would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var htmlString: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_service_area_map_view, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        htmlString = requireActivity().assets.open("ServiceAreaKmlTemplate.html").bufferedReader().use {
            it.readText()
        }
    }

    override fun onResume() {
        super.onResume()
        loadMap()
    }

    private fun loadMap(){
        val serviceAreaList = ServiceArea.loadLocalServiceArea()
        val isAllOfAustraliaSelected =  Prefs.INSTANCE.isAllOfAustraliaSelected()

        var loadGeoJson = ""
        // With the all-of-Australia preference set, each area adds the same fixed URL, so 3 areas
        // give 3 identical calls. Otherwise areas with ids 4 and 9 give calls ending in 4.geojson
        // and 9.geojson. An empty list gives an empty string either way.
        if(isAllOfAustraliaSelected)
            loadGeoJson = serviceAreaList.joinToString (separator = "",
                transform = { "map.data.loadGeoJson('https://geo-cdn.example/zones/geojsons/1.geojson');" })
        else
         loadGeoJson = serviceAreaList.joinToString (separator = "",
        transform = { "map.data.loadGeoJson('https://geo-cdn.example/zones/geojsons/${it.id}.geojson');" })

        // Replaces every occurrence of the marker, not just the first.
        val finalMapHtmlString = this.htmlString.replace("LOADGEOJSON", loadGeoJson)

        if (requireView().findViewById<WebView>(R.id.map_web_view)!=null) {
            requireView().findViewById<WebView>(R.id.map_web_view).settings.javaScriptEnabled = true
            requireView().findViewById<WebView>(R.id.map_web_view).loadDataWithBaseURL(null, finalMapHtmlString, "text/html", "UTF-8", null)
        }
    }

    /**
     * loadMap runs only inside the block handed to updateProfile, not right away.
     */
    fun reloadMap(){
        updateProfile {
            loadMap()
        }
    }
}
