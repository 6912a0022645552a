/*
 * Exercises three Room DAOs against an in-memory PrirevioDatabase that is built fresh for each
 * test and closed after it. Each test writes rows, reads them back through the DAO's reactive
 * queries with blocking calls, and then checks the deletes. The business profile test also keeps a
 * live query subscribed and waits for the emission that a later update causes.
 */
package au.com.prirevio.businessapp.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import au.com.prirevio.businessapp.data.PrirevioDatabase;
import au.com.prirevio.businessapp.data.models.QuoteRefundPolicyChecksModel.Quote;
import au.com.prirevio.businessapp.data.models.QuoteRefundPolicyChecksModel.Quote.RefundRequestPolicyChecks;
import au.com.prirevio.businessapp.data.models.businesshub.AcceptedPaymentMethods;
import au.com.prirevio.businessapp.data.models.businesshub.Avatar;
import au.com.prirevio.businessapp.data.models.businesshub.Business;
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile;
import au.com.prirevio.businessapp.data.models.misc.PrirevioNotification;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.observers.BaseTestConsumer.TestWaitStrategy;
import io.reactivex.subscribers.TestSubscriber;

/**
 * The DAOs written for this tree, run against a real in-memory PrirevioDatabase.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WrittenDaosTest {

    /**
     * Rebuilt in setUp and closed in tearDown, so each test starts with empty tables.
     */
    private PrirevioDatabase db;

    @Before
    public void setUp() {
        // Without allowMainThreadQueries, Room rejects the synchronous insert, update and delete
        // calls this test makes on its own thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PrirevioDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void refundPolicyRoundTripsByQuoteIdAndIsCleared() {
        QuoteRefundPolicyDao dao = db.quoteRefundPolicyDao();
        Quote quote = new Quote();
        quote.id = "77";
        quote.refundRequestPolicyChecks = new RefundRequestPolicyChecks();
        quote.refundRequestPolicyChecks.subscribed = true;
        quote.refundRequestPolicyChecks.eligiblePeriod = new RefundRequestPolicyChecks.EligiblePeriod();
        quote.refundRequestPolicyChecks.eligiblePeriod.withinEligiblePeriod = true;
        quote.refundRequestPolicyChecks.eligiblePeriod.reason = "within 7 days";
        RefundRequestPolicyChecks.Availability availability = new RefundRequestPolicyChecks.Availability();
        availability.type = "phone";
        quote.refundRequestPolicyChecks.availability = Collections.singletonList(availability);
        RefundRequestPolicyChecks.Eligibility eligibility = new RefundRequestPolicyChecks.Eligibility();
        eligibility.type = "no_reply";
        quote.refundRequestPolicyChecks.eligibility = Collections.singletonList(eligibility);
        // The nested policy checks, including both single-item lists, are stored with the quote
        // row and must come back intact when read by id.
        dao.insert(quote);

        Quote stored = dao.getRefundPolicy("77").blockingGet();
        RefundRequestPolicyChecks checks = stored.refundRequestPolicyChecks;
        assertTrue(checks.subscribed);
        assertEquals("within 7 days", checks.eligiblePeriod.reason);
        assertEquals("phone", checks.availability.get(0).type);
        assertEquals("no_reply", checks.eligibility.get(0).type);
        // hasValidPolicy runs on the quote read back from the table, so it passes only if the
        // nested checks survived storage.
        assertTrue(stored.hasValidPolicy());
        // An id that was never inserted reads back as null rather than raising an error.
        assertNull(dao.getRefundPolicy("78").blockingGet());

        // After deleteAll, the same id that was found above reads as null.
        dao.deleteAll();
        assertNull(dao.getRefundPolicy("77").blockingGet());
    }

    @Test
    public void notificationsAreFoundAndDeletedByTypeAndReferencedId() {
        PrirevioNotificationDao dao = db.prirevioNotificationDao();
        // A message notification is found by its quote id, a lead notification by its job id.
        dao.insert(new PrirevioNotification(42, 5, 0, 1, "n1", "New message", "Hi", "message"));
        // This message names quote 6, so the query for quote 5 below must return only n1.
        dao.insert(new PrirevioNotification(43, 6, 0, 2, "n2", "New message", "Hello", "message"));
        dao.insert(new PrirevioNotification(42, 0, 0, 3, "n3", "New lead", "Job", "lead"));

        List<PrirevioNotification> message = dao.getByTypeAndId("message", "5").blockingGet();
        assertEquals(1, message.size());
        assertEquals("n1", message.get(0).getNotificationId());
        // Job 42 appears on both a message row and a lead row, and the type narrows this query to
        // n3 alone.
        assertEquals("n3", dao.getByTypeAndId("lead", "42").blockingGet().get(0).getNotificationId());
        // Both message rows, for quotes 5 and 6, are counted under their type whatever their ids.
        assertEquals(2, dao.getByType("message").blockingGet().size());

        // Deleting the lead for job 42 leaves the message that also names job 42.
        assertEquals(1, dao.deleteForTypeAndId("lead", "42"));
        assertEquals(2, dao.getByType("message").blockingGet().size());
        // The return value is the number of rows removed, here the two message rows.
        assertEquals(2, dao.deleteForType("message"));
        // This row is added only so that deleteAll has something to remove before the emptiness
        // check.
        dao.insert(new PrirevioNotification(1, 1, 1, 1, "n4", "t", "b", "lead"));
        dao.deleteAll();
        assertTrue(dao.getByType("lead").blockingGet().isEmpty());
    }

    @Test
    public void businessProfileIsStoredUpdatedAndObserved() {
        BusinessHubDao dao = db.businessHubDao();
        // Lists as Gson builds them; JDK-internal lists are closed to Gson on this JVM.
        Business business = new Business("123", new AcceptedPaymentMethods(true, false, false, true, false, false, true),
                "1 George St", new Avatar("a1", "https://img/a1.png"), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), null, "Plumbing", 4.5, 12, "b9", "", null, "Acme Plumbing", true,
                new ArrayList<>(), "0400", new ArrayList<>(), "https://p/acme", new ArrayList<>(),
                new ArrayList<>(Collections.singletonList("Fast")), null, "https://acme", "1999", "10", "company");
        // The profile row is keyed by business id 7 and carries the whole Business object.
        dao.insert(new BusinessProfile(7, business));

        // blockingFirst takes the first list the live query emits, which already holds the
        // inserted row.
        List<BusinessProfile> stored = dao.get().blockingFirst();
        assertEquals(1, stored.size());
        assertEquals(7, stored.get(0).getBusinessId());
        // The business read back must equal the object passed in, down to its nested payment flags
        // and lists.
        assertEquals(business, stored.get(0).getBusiness());

        // A second subscription stays open to collect each list the query emits after a change to
        // the table.
        TestSubscriber<List<BusinessProfile>> updates = dao.get().test();
        // Waits up to 5000 ms, polling every 10 ms, for the initial emission, so the next value
        // counted can only come from the update.
        updates.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 5000);
        business.setName("Acme Plumbing & Gas");
        // The update replaces the row for business id 7 with the renamed business.
        dao.update(new BusinessProfile(7, business));
        // A second emission, caused by the update, must arrive within the same 5000 ms limit.
        updates.awaitCount(2, TestWaitStrategy.SLEEP_10MS, 5000);
        // Takes the newest emitted list and its only row.
        Business latest = updates.values().get(updates.values().size() - 1).get(0).getBusiness();
        assertEquals("Acme Plumbing & Gas", latest.getName());
        // Fields that were not renamed keep their stored values through the update.
        assertFalse(latest.getAcceptedPaymentMethods().getCash());
        // Ends the live subscription before tearDown closes the database.
        updates.dispose();
    }
}
