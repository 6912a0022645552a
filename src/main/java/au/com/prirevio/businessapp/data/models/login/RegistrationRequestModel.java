/*
 * Collects everything the registration form gathers, across nested User, BusinessDetailAttributes
 * and BusinessCategoryAttributes objects, until the request is built. No field has a
 * SerializedName, which fits sending the fields one by one as multipart parts rather than through
 * Gson.
 */
package au.com.prirevio.businessapp.data.models.login;

import android.net.Uri;

import au.com.prirevio.businessapp.data.models.location.ServiceArea;

import okhttp3.MultipartBody;

/**
 * What the registration form collected; it is sent as multipart form fields, not as JSON.
 */
public class RegistrationRequestModel {
    /**
     * Null until setUser is called; the getters hand back the same object, so later edits through
     * it change this model.
     */
    protected User user;
    /**
     * The chosen service area, kept as the ServiceArea object itself.
     */
    protected ServiceArea suburb;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public ServiceArea getSuburb() {
        return suburb;
    }

    public void setSuburb(ServiceArea suburb) {
        this.suburb = suburb;
    }

    public static class User {
        protected String name;
        protected String email;
        protected String password;
        protected String phone;
        /**
         * Boxed so that null can mean the question was never answered, separate from an explicit
         * false; unboxing a null here would throw.
         */
        protected Boolean marketingConsentConfirmed;
        /**
         * The picked image's Uri, kept next to the multipart part built from it, so both must be
         * updated together when the avatar changes.
         */
        protected Uri avatarUri;
        /**
         * The avatar as a ready multipart part; null when no avatar was chosen.
         */
        protected MultipartBody.Part avatar;
        /**
         * Business name, ABN and expected-leads choice, kept apart from the person's own name and
         * email.
         */
        protected BusinessDetailAttributes businessDetailAttributes;
        protected BusinessCategoryAttributes businessCategoryAttributes;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Boolean getMarketingConsentConfirmed() {
            return marketingConsentConfirmed;
        }

        public void setMarketingConsentConfirmed(Boolean marketingConsentConfirmed) {
            this.marketingConsentConfirmed = marketingConsentConfirmed;
        }

        public Uri getAvatarUri() {
            return avatarUri;
        }

        public void setAvatarUri(Uri avatarUri) {
            this.avatarUri = avatarUri;
        }

        public MultipartBody.Part getAvatar() {
            return avatar;
        }

        public void setAvatar(MultipartBody.Part avatar) {
            this.avatar = avatar;
        }

        public BusinessDetailAttributes getBusinessDetailAttributes() {
            return businessDetailAttributes;
        }

        public void setBusinessDetailAttributes(BusinessDetailAttributes businessDetailAttributes) {
            this.businessDetailAttributes = businessDetailAttributes;
        }

        public BusinessCategoryAttributes getBusinessCategoryAttributes() {
            return businessCategoryAttributes;
        }

        public void setBusinessCategoryAttributes(BusinessCategoryAttributes businessCategoryAttributes) {
            this.businessCategoryAttributes = businessCategoryAttributes;
        }
    }

    public static class BusinessDetailAttributes {
        protected String name;
        /**
         * Stored as typed text; nothing here checks its format.
         */
        protected String abn;
        /**
         * Id of the selected expected-leads option, kept as a string.
         */
        protected String expectedLeadsOptionId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAbn() {
            return abn;
        }

        public void setAbn(String abn) {
            this.abn = abn;
        }

        public String getExpectedLeadsOptionId() {
            return expectedLeadsOptionId;
        }

        public void setExpectedLeadsOptionId(String expectedLeadsOptionId) {
            this.expectedLeadsOptionId = expectedLeadsOptionId;
        }
    }

    /**
     * Set once through the constructor and then read-only, unlike the other parts of the form.
     */
    public static class BusinessCategoryAttributes {
        protected String categoryId;

        public BusinessCategoryAttributes(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryId() {
            return categoryId;
        }
    }
}
