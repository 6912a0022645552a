/*
 * Loads conversations through MsgsPresenter, which answers through the MsgsMvpView callbacks here;
 * those callbacks fill MsgsAdapter and choose which empty state shows. loadFirstPage starts a
 * fresh load from the network when online and from the database otherwise. Scrolling to the end
 * asks for the next page while currentPage is below totalPage. isLoading is set before each
 * request and cleared only in stopLoading, so repeated scroll events don't send duplicate page
 * requests. The presenter and the binding both live from onCreateView to onDestroyView, so late
 * callbacks check _binding before touching views.
 */
package au.com.prirevio.businessapp.ui.messages

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.inbox.Conversation
import au.com.prirevio.businessapp.databinding.FragmentNewMessageTabBinding
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.MainActivity
import au.com.prirevio.businessapp.ui.messages.chat.ChatActivity
import au.com.prirevio.businessapp.ui.messages.filter.InboxFilterBottomSheetFragment
import au.com.prirevio.businessapp.ui.messages.filter.InboxFilterListener

import javax.inject.Inject

/**
 * The Inbox tab: the paged list of conversations, filtered by the inbox filter and searched from
 * the search bar, read from the database while offline. A conversation opens its chat; swiping one
 * archives it.
 */
class MsgsFragment : BaseFragment(), MsgsMvpView, InboxFilterListener, MsgsAdapter.OnItemListener,
    MsgsAdapter.OnItemClickListener {

    /**
     * Filled in onCreate by the activity component. It is reached only through safe calls, so a
     * missing presenter turns every request into a no-op.
     */
    @set:Inject
    var mMsgsPresenter: MsgsPresenter? = null

    private var _binding: FragmentNewMessageTabBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    private lateinit var mMsgsAdapter: MsgsAdapter
    private var mMsgsViewModel: MsgsViewModel? = null
    /**
     * Both page numbers come from the last paged response. totalPage starts at 1, so no next page
     * is requested until a response reports more.
     */
    private var currentPage = 1
    private var totalPage = 1
    /**
     * Guards the scroll listener against requesting the same page twice while a load is in flight.
     */
    private var isLoading = false
    /**
     * Null means no search is active. Blank input is stored as null, so it lists everything again.
     */
    private var searchText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent().inject(this)
        mMsgsViewModel = ViewModelProvider(this).get(MsgsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNewMessageTabBinding.inflate(inflater, container, false)
        // Attached every time a view is created, and matched by detachView in onDestroyView.
        mMsgsPresenter?.attachView(this)
        setupUI()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Coming back from a chat, its unread count and status may have changed.
        loadFirstPage()
    }

    override fun onDestroyView() {
        mMsgsPresenter?.detachView()
        _binding = null
        super.onDestroyView()
    }

    private fun setupUI() {
        // Every overlay and empty state starts hidden; showList sets them once the first result
        // arrives.
        binding.searchBar.visibility = View.GONE
        binding.greySearchOverlay.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.filterNoResults.visibility = View.GONE
        binding.searchNoResults.visibility = View.GONE
        binding.progressBar.visibility = View.GONE

        // The adapter starts empty, and this fragment serves as both its item listener and its
        // click listener.
        mMsgsAdapter = MsgsAdapter(requireContext(), ArrayList(), this, this)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mMsgsAdapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: currentPage 1, totalPage 3, and the last item visible means page 2 is
                // requested with the current search. At currentPage 3 nothing more is asked for.
                if (!isLoading && currentPage < totalPage &&
                    layoutManager.findLastVisibleItemPosition() >= mMsgsAdapter.itemCount - 1) {
                    isLoading = true
                    binding.progressBar.visibility = View.VISIBLE
                    mMsgsPresenter?.getConversations(searchText, (currentPage + 1).toString(), PER_PAGE, false)
                }
            }
        })
        // Pull-to-refresh restarts from page 1 with the current search text and filter.
        binding.msgsSwipeRefreshLayout.setOnRefreshListener { loadFirstPage() }

        // The filter button belongs to the activity's toolbar, so it is looked up through the
        // activity; if it is absent, no listener is attached. Applying a filter calls
        // onApplyClicked.
        activity?.findViewById<View>(R.id.toolbar_chat_filter_button)?.setOnClickListener {
            val filterDialogFragment = InboxFilterBottomSheetFragment(this)
            filterDialogFragment.show(parentFragmentManager, filterDialogFragment.tag)
        }

        // The safe cast means the button does nothing unless this fragment is hosted by
        // MainActivity.
        binding.btnBrowseLeads.setOnClickListener { (activity as? MainActivity)?.showJobs() }

        binding.searchButton.setOnClickListener {
            binding.searchBar.visibility = View.VISIBLE
            binding.searchBarInput.requestFocus()
        }
        binding.searchBarInput.setOnEditorActionListener { view, actionId, _: KeyEvent? ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            // Trimmed input, such as "  smith " becoming "smith", is what gets searched; an empty
            // result becomes null.
            searchText = view.text.toString().trim().ifEmpty { null }
            hideKeyboard()
            loadFirstPage()
            true
        }
        // Only empties the field; searchText and the list stay as they are until the next search
        // or until the bar is closed.
        binding.searchBarClear.setOnClickListener { binding.searchBarInput.setText("") }
        binding.searchBarClose.setOnClickListener {
            binding.searchBarInput.setText("")
            binding.searchBar.visibility = View.GONE
            searchText = null
            hideKeyboard()
            loadFirstPage()
        }
    }

    /**
     * Skipped when no view exists, since every branch below leads to callbacks that touch the
     * binding.
     */
    private fun loadFirstPage() {
        if (_binding == null) return
        isLoading = true
        // The full-screen animation appears only when nothing is listed yet, so a reload over
        // existing rows leaves them visible.
        if (mMsgsAdapter.itemCount == 0) binding.loadingAnimation.visibility = View.VISIBLE
        when {
            // Offline, a search is run against the database when search text is set, and otherwise
            // all stored conversations are read.
            isOnline() -> mMsgsPresenter?.getConversations(searchText, "1", PER_PAGE, true)
            searchText != null -> mMsgsPresenter?.searchConversationsFromDb(searchText)
            else -> mMsgsPresenter?.getConversationsFromDb()
        }
    }

    private fun showList(conversations: List<Conversation>) {
        val empty = conversations.isEmpty()
        // Counts as filtered when the all-messages filter is off or archived conversations are
        // included.
        val filtered = !Prefs.INSTANCE.hasAllMessagesFilter(true) || Prefs.INSTANCE.hasIncludeArchivedMessagesFilter()
        // Only one message can show for an empty result. With a search it is searchNoResults; with
        // no search it is filterNoResults if filtered, and emptyView if not.
        binding.searchNoResults.visibility = if (empty && searchText != null) View.VISIBLE else View.GONE
        binding.filterNoResults.visibility = if (empty && searchText == null && filtered) View.VISIBLE else View.GONE
        binding.emptyView.visibility = if (empty && searchText == null && !filtered) View.VISIBLE else View.GONE
        // The list is hidden when empty so that the chosen empty-state message is what shows.
        binding.msgsSwipeRefreshLayout.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private fun stopLoading() {
        isLoading = false
        // The binding may already be gone when a callback arrives after the view was destroyed.
        _binding?.let {
            it.loadingAnimation.visibility = View.GONE
            it.progressBar.visibility = View.GONE
            it.msgsSwipeRefreshLayout.isRefreshing = false
        }
    }

    override fun showConversations(conversations: List<Conversation>, currentPage: Int, totalPage: Int) {
        this.currentPage = currentPage
        this.totalPage = totalPage
        // Replaces the adapter's list, whereas addMoreConversations appends to it.
        mMsgsAdapter.updateList(conversations)
        if (_binding != null) showList(conversations)
    }

    override fun addMoreConversations(conversations: List<Conversation>, currentPage: Int, totalPage: Int) {
        this.currentPage = currentPage
        this.totalPage = totalPage
        // An appended page never changes the empty state, so showList is not called here.
        mMsgsAdapter.addToList(conversations)
    }

    override fun onGetConversationsComplete() {
        stopLoading()
    }

    override fun onGetConversationsFailed(throwable: Throwable) {
        stopLoading()
        // Loading is stopped first so a failed request doesn't leave the spinners running or block
        // later page requests.
        createErrorFromResponse(throwable)
    }

    override fun showErrorFromResponse(error: Throwable) {
        createErrorFromResponse(error)
    }

    override fun showConversationsFromDb(conversations: List<Conversation>) {
        stopLoading()
        // Database results are not paged, so setting 1 of 1 keeps the scroll listener from asking
        // for more.
        currentPage = 1
        totalPage = 1
        mMsgsAdapter.updateList(conversations)
        if (_binding != null) showList(conversations)
    }

    override fun archiveSuccess(position: Int) {
        // The position is the row index that onItemClick handed to archiveConversation.
        mMsgsAdapter.archiveFromConversation(position)
        // Archiving the last row can leave the list empty, so the empty state is worked out again
        // from the adapter's own list.
        if (_binding != null) showList(mMsgsAdapter.mConversations)
    }

    override fun onItemClick(conversation: Conversation, viewId: Int, pos: Int) {
        // A tap on the row's archive view archives the conversation; any other tap opens its chat.
        if (viewId == R.id.ll_archive) {
            mMsgsPresenter?.archiveConversation(conversation.job_id, conversation.quote_id, pos)
            return
        }
        startActivity(ChatActivity.getIntent(requireContext(), conversation.id.toString(), conversation.name,
            conversation.quote_id, conversation.job_id, conversation.number_of_unread,
            conversation.location?.suburb, conversation.job_title, conversation.friendlyQuoteStatus,
            conversation.enquiryOrigin, conversation.direct_chat_order))
    }

    override fun hasDirectMessage(conversation: Conversation, viewId: Int, pos: Int) {
    }

    override fun onCancelClicked() {
    }

    override fun onApplyClicked() {
        // The new filter is kept in Prefs, where showList reads it when the reloaded list arrives.
        loadFirstPage()
    }

    companion object {
        /**
         * Kept as a string because getConversations takes its page arguments as strings.
         */
        private const val PER_PAGE = "20"
    }
}
