/*
 * Two tests over the same set of GraphQL operations. The first gives each operation a made-up data
 * reply through Apollo's parse. It then checks the values read from the result, or from an app
 * model rebuilt from it with Gson. The second checks four things for each operation: the
 * marshalled variables against an exact JSON string, the variable names against those the query
 * document declares, the operation id against the document's SHA-256, and that the request body
 * carries the operation name.
 */
package au.com.prirevio.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import au.com.prirevio.business.type.BusinessProfileDetailBusinessAttributes;
import au.com.prirevio.business.type.BusinessProfileDetailUserAttributes;
import au.com.prirevio.business.type.SocialMediaLinkAttributes;
import au.com.prirevio.businessapp.data.models.profile.TeamPermissions;
import au.com.prirevio.businessapp.ui.leads.leadmanagement.servicesearch.ServiceSearchResult;
import au.com.prirevio.businessapp.ui.login.StagingUsers;
import au.com.prirevio.businessapp.ui.settings.notificationsettings.NotificationSettingsModel;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.google.gson.Gson;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okio.Buffer;

import org.junit.Test;

/**
 * The hand-written operations read a server response through their own mappers (as Apollo does)
 * into the values GraphqlApi's callers read, and send the variables their documents declare.
 */
public class WrittenOperationsTest {

  /**
   * Accepts any operation whose data and wrapped types are the same, and wraps the payload in a
   * top-level "data" object, as a server reply has.
   */
  private static <D extends Operation.Data> D parse(Operation<D, D, ?> operation, String data)
      throws Exception {
    // The Buffer holds the UTF-8 bytes of the whole reply, which parse reads through the
    // operation's own response mapper.
    Response<D> response = operation.parse(new Buffer().writeUtf8("{\"data\":" + data + "}"));
    // Parsing must report no GraphQL errors before the data is read.
    assertFalse(response.hasErrors());
    // Returns the typed data object; each test then walks down to the nested field it checks.
    return response.getData();
  }

  @Test
  public void responsesParseIntoWhatTheCallersRead() throws Exception {
    // Several checks turn a parsed Apollo object into JSON and back into an app model, so the
    // model's field names must match the names the Apollo classes use.
    Gson gson = new Gson();

    // MainViewModel.getCurrentUser / getNotificationSettings, DataManager.addPermissions
    GetUserQuery.User user = parse(GetUserQuery.builder().build(), "{\"currentUser\":{\"__typename\":\"CurrentUser\","
        + "\"user\":{\"__typename\":\"User\",\"phone\":\"0400000000\","
        + "\"teamMember\":{\"__typename\":\"TeamMember\",\"role\":\"owner\"},"
        + "\"teamMemberPermissions\":{\"__typename\":\"TeamMemberPermissions\",\"autoQuoteSettings\":\"edit\","
        + "\"billingSettings\":\"view\",\"businessProfile\":\"edit\",\"leadSettings\":\"view\",\"leads\":\"edit\","
        + "\"missionControlSettings\":\"view\",\"planDetails\":\"edit\",\"quoteActivity\":\"view\",\"teamMemberManagement\":null},"
        + "\"notificationSettings\":{\"__typename\":\"NotificationSettings\",\"jobLeadsEmail\":true,\"jobLeadsAndroid\":false,"
        + "\"jobLeadsSms\":true,\"businessMessageEmail\":false,\"businessMessageAndroid\":true,\"quotesSeenInstantAndroid\":false,"
        + "\"quotesSeenInstantEmail\":true,\"quotesSeenDailyEmail\":false}}}}").currentUser().user();
    // The phone and role are read two levels below currentUser.
    assertEquals("0400000000", user.phone());
    assertEquals("owner", user.teamMember().role());
    // TeamPermissions is built directly from the parsed permissions object. The edit value is
    // compared with the companion constant and the view value with a plain string.
    TeamPermissions permissions = new TeamPermissions(user.teamMemberPermissions());
    assertEquals(TeamPermissions.Companion.getPERMISSION_EDIT(), permissions.getBusinessProfile());
    assertEquals("view", permissions.getQuoteActivity());
    // A null permission in the reply stays null in the model rather than becoming a default.
    assertEquals(null, permissions.getTeamMemberManagement());
    // The eight flags in the reply alternate between true and false, so most fields read from the
    // wrong key would break the equality below.
    NotificationSettingsModel settings = gson.fromJson(gson.toJson(user.notificationSettings()), NotificationSettingsModel.class);
    assertEquals(new NotificationSettingsModel(true, false, true, false, true, false, true, false), settings);

    // MainViewModel.checkUserAccountDeletionEligibility
    GetAccountDeletionEligibilityQuery.User eligibility = parse(GetAccountDeletionEligibilityQuery.builder().build(),
        "{\"currentUser\":{\"__typename\":\"CurrentUser\",\"user\":{\"__typename\":\"User\","
            + "\"accountUnderDeletionReview\":false,\"eligibleForDeletion\":true}}}").currentUser().user();
    // The two booleans have opposite values, so swapping their mapping would fail.
    assertEquals(false, eligibility.accountUnderDeletionReview());
    assertEquals(true, eligibility.eligibleForDeletion());

    // LoginViewModel.getSwitchUsers -> UserSwitcherFragment / UserSwitcherItem
    StagingUsers staging = gson.fromJson(gson.toJson(parse(GetStagingUsersQuery.builder().build(),
        "{\"userSwitcher\":{\"__typename\":\"UserSwitcher\",\"businessUsers\":[{\"__typename\":\"BusinessUser\","
            + "\"name\":\"Sam Owner\",\"business\":{\"__typename\":\"Business\",\"name\":\"Sam's Plumbing\","
            + "\"user\":{\"__typename\":\"User\",\"email\":\"sam@example.com\"}},"
            + "\"teamMembers\":[{\"__typename\":\"TeamMember\",\"name\":\"Alex\",\"email\":\"alex@example.com\"}]}]}}")),
        StagingUsers.class);
    // Each check reads a different depth of the nested reply: the business user, its business,
    // that business's user, and a team member.
    assertEquals("Sam Owner", staging.getUserSwitcher().getBusinessUsers().get(0).getName());
    assertEquals("Sam's Plumbing", staging.getUserSwitcher().getBusinessUsers().get(0).getBusiness().getName());
    assertEquals("sam@example.com", staging.getUserSwitcher().getBusinessUsers().get(0).getBusiness().getUser().getEmail());
    assertEquals("alex@example.com", staging.getUserSwitcher().getBusinessUsers().get(0).getTeamMembers().get(0).getEmail());

    // LeadServicesViewModel.searchService -> ServiceSearchFragment
    ServiceSearchResult search = gson.fromJson(gson.toJson(parse(AutoCompleteServiceQuery.builder().term("plumb").build(),
        "{\"autocompleteServices\":{\"__typename\":\"AutocompleteServices\","
            + "\"clusters\":[{\"__typename\":\"Cluster\",\"id\":\"7\",\"name\":\"Plumbers\",\"selectedServiceTypeCount\":2,\"serviceTypeCount\":9}],"
            + "\"serviceTypes\":[{\"__typename\":\"ServiceType\",\"id\":\"41\",\"name\":\"Blocked drains\",\"clusterId\":7,\"clusterName\":\"Plumbers\"}]}}")),
        ServiceSearchResult.class);
    // The cluster id is a string in the reply and stays a string, while the counts arrive as JSON
    // numbers and must come out as Integer.
    assertEquals("7", search.getAutocompleteServices().getClusters().get(0).getId());
    assertEquals(Integer.valueOf(2), search.getAutocompleteServices().getClusters().get(0).getSelectedServiceTypeCount());
    assertEquals(Integer.valueOf(9), search.getAutocompleteServices().getClusters().get(0).getServiceTypeCount());
    assertEquals("41", search.getAutocompleteServices().getServiceTypes().get(0).getId());
    // clusterId arrives as a number, even though the cluster's own id is a string, and the model
    // keeps it as an Integer.
    assertEquals(Integer.valueOf(7), search.getAutocompleteServices().getServiceTypes().get(0).getClusterId());

    // DeleteAccountViewModel reads success and message
    UpdateAccountUnderDeletionReviewMutation.UpdateAccountUnderDeletionReview review = parse(
        UpdateAccountUnderDeletionReviewMutation.builder().underReview(true).build(),
        "{\"updateAccountUnderDeletionReview\":{\"__typename\":\"MutationResult\",\"success\":false,\"message\":\"Pending payments\"}}")
        .updateAccountUnderDeletionReview();
    // A result with success false still gives data, and the message comes through beside it.
    assertEquals(false, review.success());
    assertEquals("Pending payments", review.message());

    // GraphqlApi.getFeatureFlags (no caller yet)
    GetFeatureFlagsQuery.FeatureFlag flag = parse(GetFeatureFlagsQuery.builder().names(Collections.singletonList("WILD_FIRE")).build(),
        "{\"featureFlags\":[{\"__typename\":\"FeatureFlag\",\"name\":\"WILD_FIRE\",\"enabled\":true}]}").featureFlags().get(0);
    // names is a list variable; this reply holds one flag for the one name asked for.
    assertEquals("WILD_FIRE", flag.name());
    assertEquals(true, flag.enabled());

    // The other callers only need a non-null data() once the mutation went through.
    String ack = "{\"__typename\":\"MutationResult\",\"success\":true,\"message\":null}";
    // Each of these mutations gets the same acknowledgement under its own root field. If that name
    // differs from the one the operation's mapper reads, the test fails either while parsing or on
    // the null result.
    assertEquals(true, parse(DeleteFAQQuestionMutation.builder().id(3).build(), "{\"deleteBusinessFaqAnswer\":" + ack + "}")
        .deleteBusinessFaqAnswer().success());
    assertEquals(true, parse(DeleteImageGalleryMutation.builder().id(3).build(), "{\"deletePhoto\":" + ack + "}")
        .deletePhoto().success());
    assertEquals(true, parse(UpdateAvatarMutation.builder().objectUrl("u").build(), "{\"updateBusinessAvatar\":" + ack + "}")
        .updateBusinessAvatar().success());
    assertEquals(true, parse(UpdatePhotoCaptionMutation.builder().caption("c").photoId(3).build(), "{\"updatePhotoCaption\":" + ack + "}")
        .updatePhotoCaption().success());
    assertEquals(true, parse(UpdateUSPMutation.builder().value(Collections.<String>emptyList()).build(),
        "{\"updateBusinessUniqueSellingPoints\":" + ack + "}").updateBusinessUniqueSellingPoints().success());
    assertEquals(true, parse(UpdateSocialMediaMutation.builder().newSocialMedia(Collections.<SocialMediaLinkAttributes>emptyList()).build(),
        "{\"updateBusinessSocialMediaLinks\":" + ack + "}").updateBusinessSocialMediaLinks().success());
    // Empty attribute builders are enough here, because only the reply is under test.
    assertEquals(true, parse(UpdateContactDetailMutation.builder().userDetail(BusinessProfileDetailUserAttributes.builder().build())
            .businessDetail(BusinessProfileDetailBusinessAttributes.builder().build()).build(),
        "{\"updateBusinessProfileDetail\":" + ack + "}").updateBusinessProfileDetail().success());
  }

  @Test
  public void variablesMarshalAsTheDocumentsDeclareThem() throws Exception {
    // Every hand-written operation, built with sample variables; the order must match the expected
    // array below, entry for entry.
    Operation<?, ?, ?>[] operations = {
        AutoCompleteServiceQuery.builder().term("plumb").build(),
        DeleteFAQQuestionMutation.builder().id(12).build(),
        DeleteImageGalleryMutation.builder().id(34).build(),
        GetAccountDeletionEligibilityQuery.builder().build(),
        GetFeatureFlagsQuery.builder().names(Arrays.asList("WILD_FIRE", "DBM")).build(),
        GetStagingUsersQuery.builder().build(),
        GetUserQuery.builder().build(),
        UpdateAccountUnderDeletionReviewMutation.builder().underReview(true).build(),
        UpdateAvatarMutation.builder().objectUrl("https://bucket/avatar.jpeg").build(),
        UpdateContactDetailMutation.builder()
            .userDetail(BusinessProfileDetailUserAttributes.builder().name("Sam").phone("0400000000").build())
            .businessDetail(BusinessProfileDetailBusinessAttributes.builder().website("https://sam.example").build()).build(),
        UpdatePhotoCaptionMutation.builder().caption("Kitchen").photoId(56).build(),
        UpdateSocialMediaMutation.builder().newSocialMedia(Collections.singletonList(
            SocialMediaLinkAttributes.builder().platform("instagram").url("https://instagram.com/sam").build())).build(),
        UpdateUSPMutation.builder().value(Arrays.asList("Fast", "Licensed")).build(),
        GetAutoQuotingEnableQuery.builder().build(),
    };
    // Compared as exact strings, so both key order and the absence of unset fields count. The
    // contact detail builders set only name, phone and website, and only those appear.
    String[] expected = {
        "{\"term\":\"plumb\"}",
        "{\"id\":12}",
        "{\"id\":34}",
        "{}",
        "{\"names\":[\"WILD_FIRE\",\"DBM\"]}",
        "{}",
        "{}",
        "{\"underReview\":true}",
        "{\"objectUrl\":\"https://bucket/avatar.jpeg\"}",
        "{\"userDetail\":{\"name\":\"Sam\",\"phone\":\"0400000000\"},\"businessDetail\":{\"website\":\"https://sam.example\"}}",
        "{\"caption\":\"Kitchen\",\"photoId\":56}",
        "{\"newSocialMedia\":[{\"platform\":\"instagram\",\"url\":\"https://instagram.com/sam\"}]}",
        "{\"value\":[\"Fast\",\"Licensed\"]}",
        "{}",
    };
    // Captures each "$name:" declaration in the document, so "$term: String" gives term. Uses such
    // as "term: $term" have no colon after the variable and are not counted.
    Pattern declared = Pattern.compile("\\$(\\w+):");
    for (int i = 0; i < operations.length; i++) {
      Operation<?, ?, ?> operation = operations[i];
      // The operation's name labels every assertion, so a failure says which operation broke.
      String name = operation.name().name();
      // marshal gives the variables JSON sent with the request, which is {} for operations that
      // have none.
      assertEquals(name, expected[i], operation.variables().marshal());
      // A set, so a name captured twice counts once; comparing it with keySet ignores order.
      Set<String> names = new LinkedHashSet<>();
      Matcher m = declared.matcher(operation.queryDocument());
      while (m.find()) {
        names.add(m.group(1));
      }
      // Every declared variable must be in valueMap and nothing else may be; an operation without
      // variables has an empty set on both sides.
      assertEquals(name, names, operation.variables().valueMap().keySet());
      // The operation id is the SHA-256 of the minified document, as for the generated siblings.
      String sha = String.format("%064x", new BigInteger(1,
          MessageDigest.getInstance("SHA-256").digest(operation.queryDocument().getBytes("UTF-8"))));
      // The digest is written as 64 lowercase hex digits with zero padding, so a hash starting
      // with zero bytes still matches; signum 1 keeps the BigInteger positive.
      assertEquals(name, sha, operation.operationId());
      // Only the operation name is checked in the composed body, and the body itself is the
      // failure message.
      String body = operation.composeRequestBody().utf8();
      assertTrue(body, body.contains("\"operationName\":\"" + name + "\""));
    }
  }
}
