/*
 * Subscribes to DataManager's account settings on the io scheduler and passes either the result or
 * an error message to the attached view on the main thread.
 */
package au.com.prirevio.businessapp.ui.settings.quoteactivity

import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.ui.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads the account settings that the quote-activity screen summarises (credits and quotes sent).
 */
class QuoteActivityPresenter @Inject constructor(var dataManager: DataManager) : BasePresenter<QuoteActivityMvpView>() {
    private val disposable = CompositeDisposable()

    override fun detachView() {
        super.detachView()
        // clear cancels the pending load but leaves the container usable for a later attach.
        disposable.clear()
    }

    fun loadQuoteActivity() {
        // An empty string is passed when the error has neither a localized nor a plain message.
        disposable.add(
                dataManager.accountSetting
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ settings ->
                            mvpView?.showQuoteActivity(settings)
                        }, { error ->
                            mvpView?.showError(error.localizedMessage ?: error.message ?: "")
                        })
        )
    }
}
