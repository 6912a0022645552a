/*
 * Gson model of the business profile response. Its one Business object holds the business details,
 * reviews, location, account user, portfolio, categories, service types and service areas, and
 * nested classes mirror the nested JSON objects. Getters return the parsed values unchanged. Keys
 * absent from the JSON leave their fields null, except reviewCount, which stays 0.
 */
package au.com.prirevio.businessapp.data.models;

import au.com.prirevio.businessapp.data.models.misc.AbstractBaseResponse;
import au.com.prirevio.businessapp.data.models.profile.ServiceArea;
import au.com.prirevio.businessapp.data.models.profile.ServiceType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The business profile from the REST profile endpoint; its values are copied into Prefs.
 */
public class BusinessProfileModel extends AbstractBaseResponse {
    /**
     * Null when the response has no business key.
     */
    protected Business business;

    public Business getBusiness() {
        return business;
    }

    public static class Business {
        protected String id;
        protected String name;
        protected String abn;
        @SerializedName("saved_quote_message")
        protected String savedQuoteMessage;
        protected String description;
        /**
         * Boxed Float, so an absent or null average stays null, whereas the primitive reviewCount
         * reads 0 when absent.
         */
        @SerializedName("review_avg")
        protected Float reviewAvg;
        @SerializedName("review_count")
        protected int reviewCount;
        /**
         * This is the same Review type that ReviewDao stores in the reviews table.
         */
        protected List<Review> reviews;
        /**
         * Kept as text exactly as received; nothing here parses it into a number.
         */
        protected String score;
        protected Jobs jobs;
        protected String website;
        protected String landline;
        protected String avatar;
        /**
         * These Boolean flags are boxed, so verified, newBusiness, homeCareGuarantee and
         * onTimeGuarantee are each null when their key is missing. Unboxing them needs a null
         * check first.
         */
        protected Boolean verified;
        @SerializedName("new_business")
        protected Boolean newBusiness;
        @SerializedName("insurance_state")
        protected String insuranceState;
        /**
         * A timestamp string returned as received, with no date parsing.
         */
        @SerializedName("insurance_document_updated_at")
        protected String insuranceDocumentUpdatedAt;
        @SerializedName("home_care_guarantee")
        protected Boolean homeCareGuarantee;
        @SerializedName("on_time_guarantee")
        protected Boolean onTimeGuarantee;
        /**
         * location and user are nested objects with their own classes below; either one is null
         * when its key is absent.
         */
        protected Location location;
        protected User user;
        @SerializedName("public_profile_url")
        protected String publicProfileUrl;
        /**
         * These lists are null, not empty, when their key is missing.
         */
        protected List<Portfolios> portfolios;
        protected List<Category> categories;
        @SerializedName("service_types")
        protected List<ServiceType> serviceTypes;
        @SerializedName("service_areas")
        protected List<ServiceArea> serviceAreas;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAbn() {
            return abn;
        }

        public String getSavedQuoteMessage() {
            return savedQuoteMessage;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Getter names follow the snake_case JSON keys while the fields are camelCase. Gson maps
         * by field name and SerializedName, so renaming these getters does not change parsing.
         */
        public Float getReview_avg() {
            return reviewAvg;
        }

        /**
         * Reads 0 both when the key is absent and when the count is zero; the two cases look the
         * same.
         */
        public int getReview_Count() {
            return reviewCount;
        }

        public List<Review> getReviews() {
            return reviews;
        }

        public String getScore() {
            return score;
        }

        public Jobs getJobs() {
            return jobs;
        }

        public String getWebsite() {
            return website;
        }

        public String getLandline() {
            return landline;
        }

        public String getAvatar() {
            return avatar;
        }

        public Boolean getVerified() {
            return verified;
        }

        public Boolean getNew_business() {
            return newBusiness;
        }

        public String getInsurance_state() {
            return insuranceState;
        }

        public String getInsurance_document_updated_at() {
            return insuranceDocumentUpdatedAt;
        }

        /**
         * Returns the boxed Boolean despite the is prefix, so the result can be null.
         */
        public Boolean isHomeCareGuarantee() {
            return homeCareGuarantee;
        }

        public Boolean isOnTimeGuarantee() {
            return onTimeGuarantee;
        }

        public Location getLocation() {
            return location;
        }

        public User getUser() {
            return user;
        }

        public String getPublicProfileUrl() {
            return publicProfileUrl;
        }

        public List<Portfolios> getPortfolios() {
            return portfolios;
        }

        public List<Category> getCategories() {
            return categories;
        }

        public List<ServiceType> getServiceTypes() {
            return serviceTypes;
        }

        public List<ServiceArea> getServiceAreas() {
            return serviceAreas;
        }

        /**
         * The quotes count arrives and is kept as a string, not a number.
         */
        public static class Jobs {
            protected String quotes;

            public String getQuotes() {
                return quotes;
            }
        }

        /**
         * The address parts are separate strings. Because postcode is text, a leading zero is
         * kept.
         */
        public static class Location {
            protected String address;
            protected String suburb;
            protected String state;
            protected String postcode;

            public String getAddress() {
                return address;
            }

            public String getSuburb() {
                return suburb;
            }

            public String getState() {
                return state;
            }

            public String getPostcode() {
                return postcode;
            }
        }

        /**
         * A separate user object nested in the business, with its own name, email and phone.
         */
        public static class User {
            protected String name;
            protected String email;
            protected String phone;

            public String getName() {
                return name;
            }

            public String getEmail() {
                return email;
            }

            public String getPhone() {
                return phone;
            }
        }

        /**
         * A portfolio photo; the app only counts them.
         */
        public static class Portfolios {
        }

        /**
         * Only the category name is parsed; Gson ignores any other keys in a category object.
         */
        public static class Category {
            protected String name;

            public String getName() {
                return name;
            }
        }
    }
}
