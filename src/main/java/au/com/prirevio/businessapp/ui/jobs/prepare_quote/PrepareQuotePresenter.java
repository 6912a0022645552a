/*
 * Drives the quote preparation screen. It loads either a job or the quote already made for it to
 * fill the form, sends new or edited quotes to the server, and after a successful save stores the
 * returned quoting credit state and picks the next screen. Requests run on the io scheduler and
 * their results are delivered on the Android main thread, where the view is called. All requests
 * share mSubscription, which detachView disposes. Failures are logged to Crashlytics; only saving
 * and updating show them to the user.
 */
package au.com.prirevio.businessapp.ui.jobs.prepare_quote;

import android.text.TextUtils;

import au.com.prirevio.businessapp.data.BusEvent;
import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.data.models.SendQuoteRequestModel;
import au.com.prirevio.businessapp.data.models.job.Job;
import au.com.prirevio.businessapp.data.remote.RetrofitException;
import au.com.prirevio.businessapp.ui.BasePresenter;
import au.com.prirevio.businessapp.util.RxEventBus;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class PrepareQuotePresenter extends BasePresenter<PrepareQuoteMvpView> {

    private final DataManager mDataManager;
    /**
     * Holds whichever request was started last; detachView disposes it.
     */
    private Disposable mSubscription;
    /**
     * Used only by saveNewQuote, to announce a newly saved draft quote.
     */
    private RxEventBus mEventBus;

    @Inject
    public PrepareQuotePresenter(DataManager dataManager, RxEventBus rxEventBus) {
        mDataManager = dataManager;
        mEventBus = rxEventBus;
    }

    @Override
    public void attachView(PrepareQuoteMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Null until the first request is started, because the constructor does not assign it.
        if(mSubscription != null) {
            mSubscription.dispose();
        }
    }

    public void getQuoteOrJob(String jobId) {

        // emits the cached quote when the job has one, otherwise the job itself
        mSubscription = mDataManager.getJobFromCache(jobId)
                .flatMap((Function<Job, MaybeSource<?>>) job -> {
                    // TextUtils.isEmpty treats both a null and an empty quote id as no quote, so
                    // such jobs fill the page with the job itself.
                    if (!TextUtils.isEmpty(job.getQuoteId())) {
                        return mDataManager.getQuoteFromDb(job.getQuoteId());
                    } else {
                        return Maybe.just(job);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            // The chain is typed on ?, so instanceof is the only way to tell the
                            // cases apart; any value that is not a Job is cast to a Quote.
                            if (o instanceof Job) {
                                getMvpView().populatePageWithJob((Job) o);
                            } else {
                                getMvpView().populatePageWithQuote((PrepareQuoteResponseModel.Quote) o);
                            }
                        },
                        throwable -> FirebaseCrashlytics.getInstance().log(throwable.getLocalizedMessage()),
                        () -> {
                        });
    }

    /**
     * Fetches the quote from the server. The local database copy is written in doOnNext, ahead of
     * observeOn, so it is stored before the page is filled. Errors are only logged, and the view
     * is not told about them.
     */
    public void getQuoteDetails(String jobID, String quoteId) {
        mSubscription  = mDataManager.getQuoteDetails(jobID, quoteId)
                .doOnNext(quoteModel -> mDataManager.insertQuoteIntoDb(quoteModel.getQuote()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prepareQuoteResponseModel -> getMvpView().populatePageWithQuote(prepareQuoteResponseModel.getQuote()),
                        throwable -> FirebaseCrashlytics.getInstance().log(throwable.getLocalizedMessage()),
                        () -> {
                        });
    }

    /**
     * handle request to save a new quote
     */
    public void saveNewQuote(String jobID, SendQuoteRequestModel sendQuoteRequestModel) {
        checkViewAttached();
        // The loader appears and save is disabled before the request starts, so the same quote
        // cannot be sent again while this one runs.
        getMvpView().showLoader(true);
        getMvpView().enableSaveButton(false);
        mSubscription  = mDataManager.saveQuote(jobID, sendQuoteRequestModel)
                .doOnNext(quoteModel -> mDataManager.insertQuoteIntoDb(quoteModel.getQuote()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prepareQuoteResponseModel -> {
                    // Posted before the credit data is saved. It carries the job id and the id the
                    // server gave to the new quote.
                    mEventBus.post(new BusEvent.DraftQuote(jobID, prepareQuoteResponseModel.getQuote().getId()));

                    // The credit data is saved to Prefs before handleQuoteSavedLogic runs because
                    // checkIfRechargeNeeded reads auto recharge and valid card from Prefs.
                    saveQuotingData(prepareQuoteResponseModel.getQuote().getUserQuotingCredit());
                    getMvpView().showLoader(false);
                    handleQuoteSavedLogic(prepareQuoteResponseModel.getQuote());
                },
                throwable -> {
                    FirebaseCrashlytics.getInstance().log(throwable.getLocalizedMessage());
                    // show an error. Don't show the next step until we have a newly saved quote.
                    Timber.d("an error occurred: " + throwable);
                    getMvpView().showLoader(false);
                    // Only a RetrofitException carries a friendly message to show.
                    if (throwable instanceof RetrofitException) {
                        RetrofitException e = (RetrofitException) throwable;
                        getMvpView().showErrorMessageSnackbar(e.showFriendlyMessage());
                    }
                    // Save is re-enabled only on failure; after a success it stays disabled while
                    // the flow moves on to the next screen.
                    getMvpView().enableSaveButton(true);
                });
    }

    /**
     * handle updating an existing quote
     */
    public void updateExistingQuote(String jobID, String quoteID, SendQuoteRequestModel sendQuoteRequestModel){
        checkViewAttached();
        getMvpView().showLoader(true);

        // Same path as saveNewQuote, except that the stored quote is updated rather than inserted
        // and no DraftQuote event is posted.
        mSubscription = mDataManager.editQuote(jobID, quoteID, sendQuoteRequestModel)
                .doOnNext(quoteModel -> mDataManager.updateQuoteInDb(quoteModel.getQuote()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prepareQuoteResponseModel -> {
                    saveQuotingData(prepareQuoteResponseModel.getQuote().getUserQuotingCredit());
                    getMvpView().showLoader(false);
                    handleQuoteSavedLogic(prepareQuoteResponseModel.getQuote());
                },
                throwable -> {
                    FirebaseCrashlytics.getInstance().log(throwable.getLocalizedMessage());
                    // show an error. Don't show the next step until we have a newly saved quote.
                    Timber.d("an error occurred: " + throwable);
                    if (throwable instanceof RetrofitException) {
                        RetrofitException e = (RetrofitException) throwable;
                        getMvpView().showErrorMessageSnackbar(e.showFriendlyMessage());
                    }
                    getMvpView().showLoader(false);
                });
    }


    /**
     * Does nothing for a null credit or when the active platform is not "quoting_credit". The
     * default pack is stored only when present.
     */
    private void saveQuotingData(PrepareQuoteResponseModel.Quote.UserQuotingCredit quotingCredit) {
        if (quotingCredit != null) {
            // only the quoting credit platform stores these preferences
            if (Prefs.INSTANCE.getActivePlatform().equals("quoting_credit")) {
                Prefs.INSTANCE.saveAutoRecharge(quotingCredit.isAutoRecharge());
                Prefs.INSTANCE.saveValidCreditCard(quotingCredit.isValidCreditCard());
                Prefs.INSTANCE.saveQuotingCreditBalance(quotingCredit.getQuotingCreditBalance());
                if (quotingCredit.getDefaultQuotingCreditPack() != null) {
                    // Empty credit strings are stored as "0". For example, quotingCredits "" and
                    // bonusCredits "5" save "0" and "5"; price and id are saved as returned.
                    Prefs.INSTANCE.saveDefaultPackCredits(!quotingCredit.getDefaultQuotingCreditPack().getQuotingCredits().isEmpty() ? quotingCredit.getDefaultQuotingCreditPack().getQuotingCredits(): "0");
                    Prefs.INSTANCE.saveDefaultPackCreditsBonus(!quotingCredit.getDefaultQuotingCreditPack().getBonusCredits().isEmpty() ? quotingCredit.getDefaultQuotingCreditPack().getBonusCredits() : "0");
                    Prefs.INSTANCE.saveDefaultPackPrice(quotingCredit.getDefaultQuotingCreditPack().getPrice());
                    Prefs.INSTANCE.saveDefaultPackId(quotingCredit.getDefaultQuotingCreditPack().getId());
                }
            }
        }
    }

    private void handleQuoteSavedLogic(PrepareQuoteResponseModel.Quote quote) {
        // The balance is refreshed on the view before either next screen is shown.
        getMvpView().updateBalance();

        // after saving, show a different fragment depending on if the quote was sent for free or has a monetary cost
        String quoteID = quote.getId();
        String jobID =  String.valueOf(quote.getJob().getId());
        // A free quote skips the credit check entirely; otherwise the quote's credit cost and the
        // top-up flag are passed to the credits screen.
        if(quote.getUserQuotingCredit().isFreeQuote()){
            getMvpView().showFreeQuoteFragment(quoteID, jobID);
        } else {
            String quotingCreditAmount = quote.getQuotingCreditAmount();
            boolean needTopup =  checkIfRechargeNeeded(quotingCreditAmount, quote.getUserQuotingCredit().getQuotingCreditBalance());
            getMvpView().showCreditsFragment(quoteID, jobID, quotingCreditAmount, needTopup);
        }
    }

    /**
     * Parses both strings as floats; a non-numeric string makes Float.valueOf throw
     * NumberFormatException. The result is true only when both Prefs flags are set (each defaults
     * to false) and the cost exceeds the balance. For example, cost "3" against balance "2.5"
     * gives true, while balance "3" gives false because an equal balance is enough.
     */
    private boolean checkIfRechargeNeeded(String quotingCredit, String quotingCreditBalance) {
        float quotingCreditFloat = Float.valueOf(quotingCredit);
        float quotingCreditBalanceFloat = Float.valueOf(quotingCreditBalance);

        Boolean notEnoughBalance = quotingCreditFloat > quotingCreditBalanceFloat;

        return Prefs.INSTANCE.getAutoRecharge(false) && notEnoughBalance && Prefs.INSTANCE.getValidCreditCard(false);
    }

}
