/*
 * Builds PrirevioService against a local MockWebServer with Gson conversion and
 * RxErrorHandlingCallAdapterFactory, then queues one canned answer per call to see how each
 * failure reaches the subscriber. An HTTP error status and a dropped connection each arrive as a
 * RetrofitException, whose kind, message, URL and cause are checked, and a normal body still
 * parses. The second test checks the user-facing messages built from those exceptions.
 */
package au.com.prirevio.businessapp.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import au.com.prirevio.businessapp.data.models.misc.ErrorResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Errors of PrirevioService calls reach subscribers as RetrofitException, as the call adapter that
 * PrirevioService.Creator installs turns them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxErrorHandlingCallAdapterFactoryTest {

    /**
     * Started before each test and shut down after it, with each call taking the next enqueued
     * response in order.
     */
    private final MockWebServer server = new MockWebServer();
    private PrirevioService service;

    @Before
    public void setUp() throws IOException {
        server.start();
        // Service paths resolve under /api/ on the mock server's address.
        service = new Retrofit.Builder()
                .baseUrl(server.url("/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build()
                .create(PrirevioService.class);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void httpErrorAndNetworkFailureBecomeRetrofitExceptions() throws IOException {
        server.enqueue(new MockResponse().setResponseCode(422).setBody("{\"error\":\"Quote not found\"}"));
        Throwable http = service.getSettings().test().awaitDone(5, TimeUnit.SECONDS).errors().get(0);
        assertTrue(http instanceof RetrofitException);
        RetrofitException httpError = (RetrofitException) http;
        assertEquals(RetrofitException.Kind.HTTP, httpError.getKind());
        // The message is the status code followed by the reason phrase that MockWebServer sends
        // for a 4xx code.
        assertEquals("422 Client Error", httpError.getMessage());
        // The relative path of getSettings is joined to the /api/ base URL.
        assertTrue(httpError.getUrl().endsWith("/api/v5/settings"));
        // The raw error body can be converted on demand into ErrorResponse, whose error field
        // holds the server's text.
        assertEquals("Quote not found", httpError.getErrorBodyAs(ErrorResponse.class).getError());

        // The server drops the socket before answering, so the call fails with an I/O error
        // instead of a status.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        Throwable network = service.getSettings().test().awaitDone(5, TimeUnit.SECONDS).errors().get(0);
        assertEquals(RetrofitException.Kind.NETWORK, ((RetrofitException) network).getKind());
        // The original IOException is kept as the cause.
        assertTrue(network.getCause() instanceof IOException);

        // A successful response still passes through the adapter and parses normally.
        server.enqueue(new MockResponse().setBody("{\"settings\":{\"minimum_android_expert_version\":\"5.8.0\"}}"));
        assertEquals("5.8.0", service.getSettings().blockingFirst().getSettings().getMinimumAndroidExpertVersion());
    }

    @Test
    public void anErrorBodyOfAnotherShapeOrALostConnectionGivesAMessage() {
        // ServiceGenerator.retrofit is a shared static, so its old value is saved here and put
        // back in the finally block for later tests.
        Retrofit previous = ServiceGenerator.retrofit;
        ServiceGenerator.retrofit = new Retrofit.Builder()
                .baseUrl(server.url("/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        try {
            // This body has an errors map instead of the error string that was read above.
            server.enqueue(new MockResponse().setResponseCode(422).setBody("{\"errors\":{\"email\":[\"has already been taken\"]}}"));
            RetrofitException http = (RetrofitException) service.getSettings().test().awaitDone(5, TimeUnit.SECONDS).errors().get(0);
            // With no error string to show, the friendly message falls back to the generic text.
            assertEquals("An error has occurred, please try again later", http.showFriendlyMessage());

            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
            RetrofitException network = (RetrofitException) service.getSettings().test().awaitDone(5, TimeUnit.SECONDS).errors().get(0);
            // A network-kind exception formats to the connection hint instead of the generic text.
            assertEquals("Network error, please try again or check your connection", network.returnFormattedMessage());
        } finally {
            ServiceGenerator.retrofit = previous;
        }
    }
}
