/*
 * Parses account-settings JSON through a Gson that has UserAccountSettingDeserializer registered
 * for the nested user type, so reading the outer model sends its user object through that
 * deserializer. One subscribed user and one unsubscribed user are parsed, and their plans are
 * compared.
 */
package au.com.prirevio.businessapp.data.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import java.util.Arrays;

/**
 * The account settings user as PrirevioService's Gson reads it: a plan is built from the flat
 * plan_* keys only for a subscribed user.
 */
public class UserAccountSettingDeserializerTest {

    /**
     * Only the user type gets the custom adapter; Gson reads the outer AccountSettingsModel in its
     * default way.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(AccountSettingsModel.User.class, new UserAccountSettingDeserializer())
            .create();

    @Test
    public void subscribedUserGetsPlanOthersDoNot() {
        AccountSettingsModel.User subscribed = gson.fromJson(
                "{\"user\":{\"name\":\"Sam\",\"has_subscription\":true,\"plan_subscription_id\":\"12\",\"plan_name\":\"Pro\","
                        + "\"plan_fee\":\"99\",\"plan_benefits\":[\"Leads\",\"Badge\"],\"plan_next_renewal_at\":\"2024-01-01\"}}",
                AccountSettingsModel.class).getUser();
        assertEquals("Sam", subscribed.getName());
        PlanModel plan = subscribed.getPlan();
        assertEquals("12", plan.getPlanId());
        assertEquals("Pro", plan.getName());
        assertEquals("99", plan.getFee());
        assertEquals(Arrays.asList("Leads", "Badge"), plan.getBenefits());
        assertEquals("2024-01-01", plan.getNextRenewalAt());
        // The JSON has no failed-payment key, so the count falls back to 0.
        assertEquals(0, plan.getFailedPaymentCount());

        AccountSettingsModel.User unsubscribed = gson.fromJson(
                "{\"user\":{\"name\":\"Jo\",\"has_subscription\":false,\"plan_name\":\"Pro\"}}",
                AccountSettingsModel.class).getUser();
        assertEquals("Jo", unsubscribed.getName());
        // A plan_name key on its own builds no plan when has_subscription is false.
        assertNull(unsubscribed.getPlan());
    }
}
