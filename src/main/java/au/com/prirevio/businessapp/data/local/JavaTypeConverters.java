/*
 * Room type converters that let entity fields holding lists, arrays and nested model objects be
 * kept in a single text column as JSON. Each pair has a to-text method, which hands the value to
 * the shared Gson instance, and a from-text method, which parses the column back using a TypeToken
 * that names the exact generic type. Room picks a converter by its parameter and return types, so
 * each stored field type needs both directions. The readers handle missing input in different
 * ways. Some return an empty list or array for null, some return an empty list for an empty
 * string, one returns null, and the single-object readers pass their input straight to Gson.
 */
package au.com.prirevio.businessapp.data.local;

import androidx.room.TypeConverter;

import au.com.prirevio.businessapp.data.models.MissionControlPlatform;
import au.com.prirevio.businessapp.data.models.MsgModel;
import au.com.prirevio.businessapp.data.models.QuestionModel;
import au.com.prirevio.businessapp.data.models.QuoteRefundPolicyChecksModel;
import au.com.prirevio.businessapp.data.models.businesshub.AcceptedPaymentMethods;
import au.com.prirevio.businessapp.data.models.businesshub.Avatar;
import au.com.prirevio.businessapp.data.models.businesshub.Award;
import au.com.prirevio.businessapp.data.models.businesshub.Badge;
import au.com.prirevio.businessapp.data.models.businesshub.Business;
import au.com.prirevio.businessapp.data.models.businesshub.CategorisedCredentials;
import au.com.prirevio.businessapp.data.models.businesshub.CertificateVerificationDocuments;
import au.com.prirevio.businessapp.data.models.businesshub.Faq;
import au.com.prirevio.businessapp.data.models.businesshub.InsuranceVerificationDocuments;
import au.com.prirevio.businessapp.data.models.businesshub.LicenseVerificationDocument;
import au.com.prirevio.businessapp.data.models.businesshub.Location;
import au.com.prirevio.businessapp.data.models.businesshub.OpeningHour;
import au.com.prirevio.businessapp.data.models.businesshub.Portfolio;
import au.com.prirevio.businessapp.data.models.businesshub.SocialMediaLink;
import au.com.prirevio.businessapp.data.models.businesshub.User;
import au.com.prirevio.businessapp.data.models.chat.AttachmentsMessage;
import au.com.prirevio.businessapp.data.models.job.JobCustomerAnswer;
import au.com.prirevio.businessapp.data.models.verification.ImageUrl;
import au.com.prirevio.businessapp.data.models.verification.Verification;
import au.com.prirevio.businessapp.ui.leads.Clusters;
import au.com.prirevio.businessapp.ui.leads.RecommendedServiceTypes;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds no state beyond the shared Gson field, and every converter is static, so Room can call
 * them without creating an instance.
 */
public class JavaTypeConverters {

    /**
     * Single Gson instance shared by every converter below. It is public and not final, so
     * replacing it elsewhere changes how all of these columns are written and read, and text
     * already stored must still parse under the new instance.
     */
    public static Gson gson = new Gson();

    /**
     * Reads a JSON array column back into questions. Room hands a NULL column over as null, which
     * yields Collections.emptyList(). That list is immutable, so callers must copy it before
     * adding items.
     */
    @TypeConverter
    public static List<QuestionModel.Question> stringToQuestionList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }

        // The anonymous TypeToken subclass keeps the element type that erasure would drop. With a
        // plain List.class, Gson would fill the list with generic maps instead of Question
        // objects.
        Type listType = new TypeToken<List<QuestionModel.Question>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String questionListToString(List<QuestionModel.Question> questions) {
        // The list is written as a JSON array with one object per element, built from the fields
        // Gson finds on each element's class.
        return gson.toJson(questions);
    }

    @TypeConverter
    public static List<QuestionModel.Attachment> stringToAttachmentList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<QuestionModel.Attachment>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String attachmentListToString(List<QuestionModel.Attachment> attachments) {
        return gson.toJson(attachments);
    }

    /**
     * Worked example: the stored text [4,5,6] parses to a list of the three Integers 4, 5 and 6,
     * and integerListToString writes that list back as [4,5,6].
     */
    @TypeConverter
    public static List<Integer> stringToIntegerList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<Integer>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String integerListToString(List<Integer> integers) {
        return gson.toJson(integers);
    }

    @TypeConverter
    public static List<Verification> stringToVerificationList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<Verification>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String verificationListToString(List<Verification> verifications) {
        return gson.toJson(verifications);
    }

    // Convert from String to List<ImageUrl>
    @TypeConverter
    public static List<ImageUrl> stringToImageUrl(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<ImageUrl>>(){}.getType();
        return gson.fromJson(data, listType);
    }

    // Convert from List<ImageUrl> to String
    @TypeConverter
    public static String imageUrlListToString(List<ImageUrl> imageUrls) {
        return gson.toJson(imageUrls);
    }

    /**
     * Array counterpart of the list readers. A NULL column becomes a zero-length array rather than
     * null, and text such as ["a","b"] becomes a two-element array.
     */
    @TypeConverter
    public static String[] stringToGeneratedMesage(String data) {
        if (data == null) {
            return new String[0];
        }
        Type listType = new TypeToken<String[]>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String generatedMessageListToString(String[] generatedMessage) {
      return gson.toJson(generatedMessage);
    }

    @TypeConverter
    public static List<MsgModel.Msg> stringToMsgList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<MsgModel.Msg>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String msgListToString(List<MsgModel.Msg> objects) {
        return gson.toJson(objects);
    }

    @TypeConverter
    public static List<MsgModel.Tag> stringToTagList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<MsgModel.Tag>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String tagListToString(List<MsgModel.Tag> objects) {
        return gson.toJson(objects);
    }

    @TypeConverter
    public static List<JobCustomerAnswer> stringToCustomerAnswerList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<JobCustomerAnswer>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String customerAnswerListToString(List<JobCustomerAnswer> objects) {
        return gson.toJson(objects);
    }

    @TypeConverter
    public static List<MissionControlPlatform> stringToMissionControlPlatform(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<MissionControlPlatform>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String missionControlPlatformToString(List<MissionControlPlatform> objects) {
        return gson.toJson(objects);
    }

    /**
     * Handles chat AttachmentsMessage items, an element type distinct from the
     * QuestionModel.Attachment converters above, so Room can tell the two list fields apart by
     * type.
     */
    @TypeConverter
    public static List<AttachmentsMessage> stringToAttachmentsList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<AttachmentsMessage>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String attachmentsListToString(List<AttachmentsMessage> objects) {
        return gson.toJson(objects);
    }

    /**
     * The element maps are untyped, so Gson decides each value's Java type. With default settings,
     * a JSON number such as 3 comes back as the Double 3.0 and a nested object comes back as a
     * map, so readers must not cast these values to Integer.
     */
    @TypeConverter
    public static List<Map<String, Object>> stringToMap(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<Map<String, Object>>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String mapToString(List<Map<String, Object>> objects) {
        return gson.toJson(objects);
    }

    /**
     * The text is handed to Gson without any guard, and Gson builds one Business object from the
     * JSON object text.
     */
    @TypeConverter
    public static Business stringToBusinessProfile(String response) {

        Type listType = new TypeToken<Business>(){}.getType();
        return gson.fromJson(response, listType);
    }

    /**
     * The whole Business object graph goes into one column: nested objects are embedded in the
     * same JSON text rather than kept elsewhere.
     */
    @TypeConverter
    public static String businessProfileToString(Business object) {
        return gson.toJson(object);
    }

    /**
     * Unlike the readers above, this one short-circuits only on an empty string and returns an
     * immutable empty list. Any other text, including [], is parsed by Gson, which returns its own
     * list.
     */
    @TypeConverter
    public static List<Award> stringToAwards(String data) {
        if (data.isEmpty()) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<Award>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String awardsToString(List<Award> objects) {
        return gson.toJson(objects);
    }

    @TypeConverter
    public static String openingHoursToString(List<OpeningHour> objects) {
        return gson.toJson(objects);
    }

    @TypeConverter
    public static List<OpeningHour> stringToOpeningHours(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<OpeningHour>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static List<Badge> stringToBadge(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<Badge>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String badgeToString(List<Badge> objects) {
        return gson.toJson(objects);
    }


    /**
     * Plain string list: text such as ["fast","local"] parses to two strings, and an empty column
     * string yields an immutable empty list.
     */
    @TypeConverter
    public static List<String> stringtoUSP(String data) {
        if (data.isEmpty()) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<String>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    /**
     * Writes any string list as a JSON array of strings, which stringtoUSP reads back.
     */
    @TypeConverter
    public static String uspToString(List<String> objects) {
        return gson.toJson(objects);
    }

    /**
     * Like stringToBusinessProfile, this reader and the Avatar, CategorisedCredentials, Location
     * and User readers parse the text directly with no guard. A TypeToken is used even though the
     * type is not generic, so Gson receives the same Type a plain class literal would give.
     */
    @TypeConverter
    public static AcceptedPaymentMethods stringtoAcceptedPaymentMethods(String data) {
        Type listType = new TypeToken<AcceptedPaymentMethods>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String acceptedPaymentMethodsToString(AcceptedPaymentMethods objects) {
        return gson.toJson(objects);
    }

    @TypeConverter
    public static Avatar stringToAvatar(String data) {
        Type listType = new TypeToken<Avatar>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String avatarToString(Avatar objects) {
        return gson.toJson(objects);
    }

    @TypeConverter
    public static CategorisedCredentials stringToCategorizedCredential(String data) {
        Type listType = new TypeToken<CategorisedCredentials>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String categorizedCredentialToString(CategorisedCredentials objects) {
        return gson.toJson(objects);
    }


    @TypeConverter
    public static Location stringToLocation(String data) {
        Type listType = new TypeToken<Location>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String locationToString(Location objects) {
        return gson.toJson(objects);
    }


    /**
     * The Portfolio, social media link, certificate, insurance, licence, FAQ, cluster and
     * recommended service type readers all use the empty-string guard from stringToAwards rather
     * than a null check.
     */
    @TypeConverter
    public static List<Portfolio> stringToPortfolios(String data) {
        if (data.isEmpty()) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<Portfolio>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String portfolioToString(List<Portfolio> objects) {
        return gson.toJson(objects);
    }

    @TypeConverter
    public static List<SocialMediaLink> stringToSocialMediaLink(String data) {
        if (data.isEmpty()) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<SocialMediaLink>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String socialMediaLinkToString(List<SocialMediaLink> objects) {
        return gson.toJson(objects);
    }



    @TypeConverter
    public static User stringToUser(String data) {
        Type listType = new TypeToken<User>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String userToString(User objects) {
        return gson.toJson(objects);
    }



    @TypeConverter
    public static List<CertificateVerificationDocuments> stringToCertificateVerificationDocuments(String data) {
        if (data.isEmpty()) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<CertificateVerificationDocuments>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String certificateVerificationDocumentsToString(List<CertificateVerificationDocuments> objects) {
        return gson.toJson(objects);
    }


    @TypeConverter
    public static List<InsuranceVerificationDocuments> stringToInsuranceVerificationDocuments(String data) {
        if (data.isEmpty()) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<InsuranceVerificationDocuments>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String insuranceVerificationDocumentsToString(List<InsuranceVerificationDocuments> objects) {
        return gson.toJson(objects);
    }


    @TypeConverter
    public static List<LicenseVerificationDocument> stringToLicenseVerificationDocument(String data) {
        if (data.isEmpty()) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<LicenseVerificationDocument>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String licenseVerificationDocumentToString(List<LicenseVerificationDocument> objects) {
        return gson.toJson(objects);
    }


    @TypeConverter
    public static List<Faq> stringToFaq(String data) {
        if (data.isEmpty()) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<Faq>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String faqToString(List<Faq> objects) {
        return gson.toJson(objects);
    }

    @TypeConverter
    public static List<Clusters> stringToClusters(String data) {
        if (data.isEmpty()) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<Clusters>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String clustersToString(List<Clusters> objects) {
        return gson.toJson(objects);
    }

    @TypeConverter
    public static List<RecommendedServiceTypes> stringToRecommendedSt(String data) {
        if (data.isEmpty()) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<RecommendedServiceTypes>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String recommendedStToString(List<RecommendedServiceTypes> objects) {
        return gson.toJson(objects);
    }

    /**
     * Writes the nested Availability list of the refund policy checks as a JSON array, which
     * toAvailabilityList below reverses.
     */
    @TypeConverter
    public static String fromAvailabilityList(List<QuoteRefundPolicyChecksModel.Quote.RefundRequestPolicyChecks.Availability> list) {

        return gson.toJson(list);
    }

    /**
     * A NULL column yields an immutable empty list. Any other text goes to Gson with the nested
     * Availability element type, so each element is rebuilt as that class rather than as a map.
     */
    @TypeConverter
    public  static List<QuoteRefundPolicyChecksModel.Quote.RefundRequestPolicyChecks.Availability> toAvailabilityList(String listString) {
        if (listString == null) {
            return Collections.emptyList();
        }
        Type type = new TypeToken<List<QuoteRefundPolicyChecksModel.Quote.RefundRequestPolicyChecks.Availability>>(){}.getType();
        return gson.fromJson(listString, type);
    }

    @TypeConverter
    public static String fromEligibilityList(List<QuoteRefundPolicyChecksModel.Quote.RefundRequestPolicyChecks.Eligibility> list) {
        return gson.toJson(list);
    }

    @TypeConverter
    public static List<QuoteRefundPolicyChecksModel.Quote.RefundRequestPolicyChecks.Eligibility> toEligibilityList(String listString) {
        // Unlike toAvailabilityList, a NULL column here yields null rather than an empty list, so
        // code reading the eligibility field must check for null before iterating.
        if (listString == null) {
            return null;
        }
        Type type = new TypeToken<List<QuoteRefundPolicyChecksModel.Quote.RefundRequestPolicyChecks.Eligibility>>(){}.getType();
        return gson.fromJson(listString, type);
    }


}
