/*
 * Builds the app's Dagger graph by hand on a plain Application, so PrirevioApp's own startup does
 * not run. The graph is then used for real calls against the shared server: a jobs request with no
 * session, a login, a jobs request with the saved token, and a GraphQL profile query. The token
 * passes between these calls only through Prefs, which is why Prefs gets its context before
 * anything reads it.
 */
package au.com.prirevio.businessapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import au.com.prirevio.business.GetBusinessProfileDetailsQuery;
import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.job.Job;
import au.com.prirevio.businessapp.data.models.job.JobModel;
import au.com.prirevio.businessapp.data.models.login.LoginUserModel;
import au.com.prirevio.businessapp.data.remote.RetrofitException;
import au.com.prirevio.businessapp.injection.component.ApplicationComponent;
import au.com.prirevio.businessapp.injection.component.DaggerApplicationComponent;
import au.com.prirevio.businessapp.injection.module.ApplicationModule;
import au.com.prirevio.businessapp.ui.StartTestSupport;

import com.apollographql.apollo.api.Response;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's own calls, joined as the app's Dagger component joins them, reach the stand-in server
 * through the one setting (system property prirevio.server) and come back as the app's models.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInServerRoundTripTest {

    @BeforeClass
    public static void startServer() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void logInThenListLeadsAndReadTheProfile() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // With a plain Application, nothing else in this test gives Prefs a context.
        Prefs.INSTANCE.setContext(app);
        ApplicationComponent component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(app))
                .build();
        // The component is published on the companion so that code looking it up statically uses
        // this graph.
        PrirevioApp.Companion.setAppComponent(component);
        DataManager dataManager = component.dataManager();
        GraphqlApi graphqlApi = component.graphqlAPI();

        // Without a session the server refuses, as the app expects: HTTP 401.
        TestSubscriber<JobModel> refused = dataManager.getJobs(1, true, false, "newest")
                .subscribeOn(Schedulers.io()).test();
        // await waits up to 30 seconds for a terminal event and returns false on a timeout, which
        // fails the assertion.
        assertTrue(refused.await(30, TimeUnit.SECONDS));
        // The error must be the app's RetrofitException carrying an HTTP 401 response, not a bare
        // I/O failure.
        refused.assertError(e -> e instanceof RetrofitException
                && ((RetrofitException) e).getResponse().code() == 401);

        LoginUserModel login = dataManager.login("sam@bondiplumbing.test", "standin123").blockingFirst();
        assertTrue(login.getUser().isBusiness());
        Prefs.INSTANCE.saveToken(login.getUser().getAuthenticationToken());

        // The seed's ignored lead is left out (other tests may quote the rest meanwhile).
        JobModel leads = dataManager.getJobs(1, true, false, "newest").subscribeOn(Schedulers.io()).blockingFirst();
        // Only the absence of job 5005 is checked, since other tests may change the other leads
        // meanwhile.
        for (Job job : leads.getJobs()) assertTrue(!"5005".equals(job.getId()));

        // Runs after saveToken, so the profile should belong to the logged-in account, and the
        // email check below confirms it.
        Response<GetBusinessProfileDetailsQuery.Data> profile = graphqlApi.getBusinessProfile().blockingFirst();
        GetBusinessProfileDetailsQuery.Business business = profile.data().business();
        assertEquals("sam@bondiplumbing.test", business.user().email());
    }
}
