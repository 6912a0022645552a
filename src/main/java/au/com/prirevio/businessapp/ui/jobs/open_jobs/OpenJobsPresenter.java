/*
 * Loads open jobs page by page and drives an OpenJobsMvpView with the results. The saved filter
 * and sort choices in Prefs pick either the filtered or the general DataManager query. Network
 * calls run on the io scheduler and deliver on the main thread. Each subscription goes into one
 * CompositeDisposable. That container is created in attachView and cleared in detachView, so every
 * load method must be called after attachView. The presenter also fetches draft, ignored and
 * suggested-area counts, and ignores leads. Ignoring a lead removes it from the local cache and
 * posts it on the Otto bus for the ignored tab.
 */
package au.com.prirevio.businessapp.ui.jobs.open_jobs;

import android.os.Handler;
import android.os.Looper;

import au.com.prirevio.businessapp.data.BusEvent;
import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.job.Job;
import au.com.prirevio.businessapp.data.models.leads.SuggestedAreasResponse;
import au.com.prirevio.businessapp.injection.ConfigPersistent;
import au.com.prirevio.businessapp.ui.BasePresenter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent;
import com.squareup.otto.Bus;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

@ConfigPersistent
public class OpenJobsPresenter extends BasePresenter<OpenJobsMvpView> {

    private final DataManager mDataManager;
    /**
     * Stays null until the first attachView. Any method that adds to it before then fails on the
     * null reference.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * The last page requested, with 0 meaning none yet. It moves forward before a request and
     * moves back when that request fails.
     */
    private int mCurrentPage = 0;
    /**
     * Taken from the latest non-empty page response. It starts at 1 so the first load is always
     * allowed.
     */
    private int mTotalPages = 1;

    private Bus mBusEvent;

    @Inject
    public OpenJobsPresenter(DataManager dataManager, Bus busEvent) {
        mDataManager = dataManager;
        mBusEvent = busEvent;
    }

    @Override
    public void attachView(OpenJobsMvpView mvpView) {
        super.attachView(mvpView);

        // clear() in detachView keeps the container usable, so a new one is made only when none
        // exists or it has been disposed.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed())
            mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mCompositeDisposable != null) {
            // Clearing cancels in-flight loads on detach. The callbacks still check isViewAttached
            // before they touch the view.
            mCompositeDisposable.clear();
        }
    }

    /**
     * Counts the active lead filters and pushes the total to the view. The include-ignored flag
     * adds 1. A selection of 2 or 3 adds 1, and the two cannot both match. So the include-ignored
     * flag with selection 3 gives 2, and the default selection 1 alone gives 0.
     */
    public void countFilters() {
        int counter = 0;

        if (Prefs.INSTANCE.hasIncludeIgnoredLeadsFilter(false))
            counter++;

        if (Prefs.INSTANCE.getFilterLeadsSelection(1) == 2)
            counter++;

        if (Prefs.INSTANCE.getFilterLeadsSelection(1) == 3)
            counter++;

        getMvpView().setFiltersCount(counter);
    }

    public void resetPageCounter() {
        mCurrentPage = 0;
    }

    /**
     * Requests page 1 of draft jobs and stores the size of that page as the draft count. There is
     * no observeOn, so the Prefs write happens on the io thread. Errors are only logged.
     */
    public void getDraftJobsCount() {
        mCompositeDisposable.add(
                mDataManager.getFilteredJobs(1, true, false, "creditsAsc")
                        .subscribeOn(Schedulers.io())
                        .subscribe(jobModel -> Prefs.INSTANCE.setTotalDraftLeadsCount(jobModel.getJobs().size()),
                                throwable -> Timber.e("an error occurred: " + throwable))
        );
    }

    /**
     * Same as the draft count, but with the ignored flag set instead of the draft flag.
     */
    public void getIgnoredJobsCount() {
        mCompositeDisposable.add(
                mDataManager.getFilteredJobs(1, false, true, "creditsAsc")
                        .subscribeOn(Schedulers.io())
                        .subscribe(jobModel -> Prefs.INSTANCE.setTotalIgnoredLeadsCount(jobModel.getJobs().size()),
                                throwable -> Timber.e("an error occurred: " + throwable))
        );
    }

    /**
     * With isFreshLoad the counter resets so page 1 is requested. Otherwise the next page is
     * requested, or nothing happens once the last known page has been reached.
     */
    public void loadJobs(boolean isFreshLoad) {
        if (!isViewAttached()) {
            return;
        }

        if (isFreshLoad) {
            mCurrentPage = 0;
        }

        // Next page: with mCurrentPage 2 and mTotalPages 3, page 3 is requested. On the next
        // call, page 4 is greater than 3, so nothing loads and the counter stays put.
        int correctLoadedPage = mCurrentPage + 1;
        // The placeholder is added only for follow-up pages that will really be requested, never
        // for a fresh load.
        if (!isFreshLoad && correctLoadedPage <= mTotalPages) {
            if (isViewAttached())
                getMvpView().addNullObject();
        }

        // A filter selection of 2 queries drafts and 3 queries ignored jobs. Any other value uses
        // the general jobs query.
        boolean is_draft = Prefs.INSTANCE.getFilterLeadsSelection(1) == 2;
        boolean is_ignored = Prefs.INSTANCE.getFilterLeadsSelection(1) == 3;
        boolean should_include_ignored = Prefs.INSTANCE.hasIncludeIgnoredLeadsFilter(false);

        String query_param = "approvedAtDesc";
        // A sort selection of 2 gives creditsAsc and 3 gives creditsDesc. The default label shares
        // case 1, so 1 or any unknown value gives approvedAtDesc.
        switch (Prefs.INSTANCE.getSortLeadsSelection(1)) {
            default:
            case 1:
                query_param = "approvedAtDesc";
                break;
            case 2:
                query_param = "creditsAsc";
                break;
            case 3:
                query_param = "creditsDesc";
                break;
        }

        if (!isViewAttached()) {
            return;
        }

        // The counter advances before the request is sent. The error handlers below rely on this
        // to roll back.
        if (correctLoadedPage <= mTotalPages) {
            mCurrentPage = correctLoadedPage;
            getMvpView().showTopLoader(true);

            // The filtered query takes the draft and ignored flags. The general query instead
            // takes the include-ignored preference.
            if (is_draft || is_ignored) {
                mCompositeDisposable.add(mDataManager.getFilteredJobs(mCurrentPage, is_draft, is_ignored, query_param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(openJobsModel -> {
                                    Timber.d("Showing on next with jobs of %s ", openJobsModel.getJobs().size());

                                    if (isViewAttached()) {
                                        // A null or empty page clears the list and shows the empty
                                        // view. In that case mTotalPages keeps its previous value.
                                        if (openJobsModel.getJobs() == null || openJobsModel.getJobs().size() == 0) {
                                            getMvpView().clearJobs();
                                            getMvpView().showEmptyView();
                                        } else {
                                            mTotalPages = openJobsModel.getData().getTotalPages();
                                            // mCurrentPage == 1 tells the view to treat the batch
                                            // as a fresh list rather than an appended page.
                                            getMvpView().showJobs(openJobsModel.getJobs(), mCurrentPage == 1, true);
                                        }
                                        getMvpView().showLoader(false);

                                        // Only this filtered path copies the response's total lead
                                        // count into Prefs before asking the view to refresh its
                                        // count.
                                        Prefs.INSTANCE.setTotalLeadsCount(openJobsModel.getUi().getTotalLeadsCount());

                                        getMvpView().updateLeadCount();
                                    }
                                }
                                , throwable -> {
                                    // The counter rolls back only if it still holds the page that
                                    // failed. For example, if page 3 fails while mCurrentPage is
                                    // 3, it returns to 2 and the next call retries page 3. If a
                                    // fresh load has reset the counter in the meantime, it is left
                                    // alone.
                                    if (mCurrentPage == correctLoadedPage)
                                        mCurrentPage = correctLoadedPage - 1;
                                    Timber.e("an error occurred: " + throwable);
                                    FirebaseCrashlytics.getInstance().log(throwable.getLocalizedMessage());
                                    if (isViewAttached()) {
                                        getMvpView().showGetJobsError(throwable);
                                        getMvpView().showTopLoader(false);
                                    }
                                }
                                , () -> {
                                    // The top loader is hidden on completion or error. The main
                                    // loader is hidden in onNext.
                                    if (isViewAttached()) {
                                        getMvpView().onItemsLoadComplete();
                                        getMvpView().showTopLoader(false);
                                    }
                                }));

            } else {
                mCompositeDisposable.add(mDataManager.getJobs(mCurrentPage, true, should_include_ignored, query_param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(openJobsModel -> {
                                    if (isViewAttached()) {
                                        if (openJobsModel.getJobs() == null || openJobsModel.getJobs().size() == 0) {
                                            getMvpView().clearJobs();
                                            getMvpView().showEmptyView();
                                        } else {
                                            mTotalPages = openJobsModel.getData().getTotalPages();
                                            // Same handling as the filtered path, except that
                                            // shouldClear is false and no total lead count is
                                            // stored.
                                            getMvpView().showJobs(openJobsModel.getJobs(), mCurrentPage == 1, false);
                                        }
                                        getMvpView().showLoader(false);

                                        getMvpView().updateLeadCount();
                                    }
                                }
                                , throwable -> {
                                    if (mCurrentPage == correctLoadedPage)
                                        mCurrentPage = correctLoadedPage - 1;
                                    Timber.e("an error occurred: " + throwable);
                                    FirebaseCrashlytics.getInstance().log(throwable.getLocalizedMessage());
                                    if (isViewAttached()) {
                                        getMvpView().showGetJobsError(throwable);
                                        getMvpView().showTopLoader(false);
                                    }
                                }
                                , () -> {
                                    if (isViewAttached()) {
                                        getMvpView().onItemsLoadComplete();
                                        getMvpView().showTopLoader(false);
                                    }
                                }));
            }
        }
    }

    /**
     * Shows the jobs stored in the local database as a fresh list and refreshes the lead count.
     * Errors are recorded to Crashlytics and never reach the view.
     */
    public void loadCachedJobs() {
        checkViewAttached();

        mCompositeDisposable.add(
                mDataManager.getJobsFromDb()
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(openJobsModel -> {
                            if (isViewAttached()) {
                                getMvpView().showJobs(openJobsModel.getJobs(), true, false);
                                getMvpView().updateLeadCount();
                            }
                        }, throwable -> FirebaseCrashlytics.getInstance().recordException(throwable)));
    }

    /**
     * Every scroll event from the list asks the view to updateScroll. The view then decides
     * whether to load more.
     */
    public void loadPager(Flowable<RecyclerViewScrollEvent> observable) {
        mCompositeDisposable.add(
                observable.subscribe(recyclerViewScrollEvent -> {
                    getMvpView().updateScroll();
                }));
    }

    /**
     * The work is posted to the main looper. An IgnoredLead bus event is sent only when a job is
     * given. The lead is removed from the cache in every case.
     */
    public void postJobToIgnoredTab(Job ignoredJob, String leadId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ignoredJob != null) {
                mBusEvent.post(new BusEvent.IgnoredLead(ignoredJob));
            }
            removeJobFromCache(leadId);
        });
    }


    /**
     * onNext only logs. On completion the view gets the adapter position, the help-tip preference
     * (default false) as the feedback pop-up flag and the lead id, then refreshes the lead count.
     * On error the view shows the failure.
     */
    public void ignoreJob(String leadId, int adapterPositionToUpdate) {
        checkViewAttached();
        mCompositeDisposable.add(
                mDataManager.ignoreJob(leadId)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new ResourceSubscriber<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                Timber.d("Got the response back");
                            }

                            @Override
                            public void onError(Throwable t) {
                                FirebaseCrashlytics.getInstance().log(t.getLocalizedMessage());
                                Timber.d("an error occurred: " + t.getMessage());
                                getMvpView().showGetJobsError(t);
                            }

                            @Override
                            public void onComplete() {
                                getMvpView().updateJobIgnored(adapterPositionToUpdate, Prefs.INSTANCE.getRelevantLeadsHelpTip(false), leadId);
                                //Update the actual lead count
                                getMvpView().updateLeadCount();
                            }
                        }));
    }

    public void removeJobFromCache(String leadId) {
        // The lead id must be a decimal integer. Any other string makes parseInt throw before the
        // removal is subscribed.
        int leadIdInt = Integer.parseInt(leadId);
        mCompositeDisposable.add(mDataManager.removeJobFromCache(leadIdInt)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    Timber.d("Job removed from cache");
                }, throwable -> FirebaseCrashlytics.getInstance().recordException(throwable)));
    }

    /**
     * Passes the response's adjacent service areas straight to the view, which accepts null. A
     * failure is reported through the same error callback that job loading uses.
     */
    public void getSuggestedAreasLeadsCount() {
        mCompositeDisposable.add(mDataManager.getSuggestedServiceAreas()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<SuggestedAreasResponse>() {
                    @Override
                    public void onNext(SuggestedAreasResponse suggestedAreasResponse) {
                        getMvpView().showSuggestedAreasLeadsCount(suggestedAreasResponse.getAdjacentServiceAreas());
                    }

                    @Override
                    public void onError(Throwable t) {
                        FirebaseCrashlytics.getInstance().log(t.getLocalizedMessage());
                        Timber.d("an error occurred: " + t.getMessage());
                        getMvpView().showGetJobsError(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );


    }
}
