/*
 * Presents the auto top-up step of sending a quote. It loads a quote from the local store for
 * tracking and computes cost and balance figures from the stored quote cost and saved preference
 * values. It also finalises the quote through DataManager. Both requests run on an io thread and
 * report to the attached view on the main thread. The most recent request is held in mSubscription
 * so that detachView can dispose it. setupWithData must be called before showCostAndBalance, which
 * parses the stored cost.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.QuoteResponseModel;
import au.com.prirevio.businessapp.data.remote.RetrofitException;
import au.com.prirevio.businessapp.injection.ConfigPersistent;
import au.com.prirevio.businessapp.ui.BasePresenter;
import au.com.prirevio.businessapp.util.StringUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import timber.log.Timber;

@ConfigPersistent
public class PreviewAndSendAutoTopUpPresenter extends BasePresenter<PreviewAndSendAutoTopUpMvpView> {

    private final DataManager mDataManager;
    private Disposable mSubscription;
    /**
     * Quote cost as a numeric string, set by setupWithData and read by showCostAndBalance.
     */
    private String mQuoteCost;

    @Inject
    public PreviewAndSendAutoTopUpPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(PreviewAndSendAutoTopUpMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mSubscription != null) mSubscription.dispose();
    }

    public void setupWithData(String quoteCost) {
        mQuoteCost = quoteCost;
    }

    public void getQuote(String quoteId) {
        // subscribeOn moves the lookup to an io thread wherever it sits in the chain, and
        // observeOn delivers the quote on the main thread; errors are only logged.
        mSubscription = mDataManager.getQuoteFromDb(quoteId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(quote -> getMvpView().populateQuoteAndFireTracking(quote), Timber::e);
    }

    public void showCostAndBalance() {
        float quoteCost = Float.valueOf(mQuoteCost);
        float balance = Float.valueOf(Prefs.INSTANCE.getQuotingCreditBalance());
        // Credits bought by the top-up are the default pack credits plus the pack bonus. Each
        // preference value must parse as a number, or Float.valueOf throws.
        float credits = Float.valueOf(Prefs.INSTANCE.getDefaultPackCredits()) + Float.valueOf(Prefs.INSTANCE.getDefaultPackCreditsBonus());
        String price = Prefs.INSTANCE.getDefaultPackPrice();

        getMvpView().showQuoteCost(mQuoteCost);
        getMvpView().showCreditBalance(StringUtil.determineIfDecimalNeeded(balance));
        // Balance afterwards is the current balance plus the top-up credits minus the quote cost:
        // a balance of 10, a pack of 50 plus a bonus of 5, and a cost of 3 give 62.
        getMvpView().showCreditBalanceAfterwards(StringUtil.determineIfDecimalNeeded(balance + credits - quoteCost));
        getMvpView().alterDescription(StringUtil.determineIfDecimalNeeded(credits));
        getMvpView().showPaymentDetails(Prefs.INSTANCE.getCreditCardNumber(), price);
    }

    public void finaliseQuote(String jobId, String quoteId) {
        // The button is disabled and loading is shown before the request starts. onError
        // re-enables the button, while onNext hides the loading but leaves the button disabled.
        getMvpView().enableSendQuoteButton(false);
        getMvpView().showLoading(true);
        mSubscription = mDataManager.finaliseQuoteWithoutPayment(jobId, quoteId, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new ResourceSubscriber<QuoteResponseModel>() {
                    @Override
                    public void onNext(QuoteResponseModel quote) {
                        String quoteId = Long.toString(quote.getQuote().getId());
                        String similarLeads = Integer.toString(quote.getQuote().getSimilar_leads());
                        // No default BPC type is derived here; the view receives null together
                        // with the response's BPC type list.
                        String defaultBpcType = null;

                        getMvpView().showLoading(false);
                        getMvpView().onQuoteFinalised(quoteId, jobId, similarLeads, defaultBpcType, quote.getQuote().getBpc_type());
                    }

                    @Override
                    public void onError(Throwable e) {
                        FirebaseCrashlytics.getInstance().recordException(e);

                        getMvpView().showLoading(false);
                        getMvpView().showErrorMessage(((RetrofitException) e).showFriendlyMessage());
                        getMvpView().enableSendQuoteButton(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
