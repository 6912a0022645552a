/*
 * Screen that hosts AddNoteFragment so the user can edit a quote's note. getIntent packs the quote
 * id and the current note text as extras. onCreate reads them, sets up the toolbar with a back
 * arrow and, on first creation only, passes both values to the fragment as arguments. The
 * toolbar's up button just finishes the activity.
 */
package au.com.prirevio.businessapp.ui.quotes.add_note

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

class AddNoteActivity : BaseActivity() {

    private var mQuoteId: String? = null
    private var content: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_note)

        val robotoMediumTypeface = ResourcesCompat.getFont(this, R.font.robotomedium)
        setTitle(getString(R.string.title_add_note), robotoMediumTypeface)

        // Both extras are required. Starting this activity other than through getIntent leaves
        // them null, and the !! here or at the fragment call throws.
        mQuoteId = intent.extras!!.getString(ARG_QUOTE_ID)
        content = intent.extras!!.getString(ARG_CONTENT)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back))

        // This runs only on first creation. After a configuration change the fragment manager
        // restores the existing fragment, so adding it again would stack a second one.
        if (savedInstanceState == null) {
            val fragment: Fragment = AddNoteFragment.newInstance(mQuoteId!!, content!!)
            supportFragmentManager.beginTransaction().replace(
                R.id.lin_container,
                fragment,
                AddNoteFragment.TAG
            ).commit()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Looks up the done button inside the toolbar on every call, so the content view must already
     * be set.
     */
    fun getToolbarDoneButton(): TextView {
        return findViewById<Toolbar>(R.id.toolbar).findViewById(
            R.id.toolbar_done_button
        )
    }

    companion object {

        const val ARG_QUOTE_ID = "quoteId"
        const val ARG_CONTENT = "content"

        fun getIntent(context: Context, quoteId: String, content: String): Intent {
            val intent = Intent(context, AddNoteActivity::class.java)
            intent.putExtra(ARG_QUOTE_ID, quoteId)
            intent.putExtra(ARG_CONTENT, content)
            return intent
        }

    }


}
