/*
 * Builds the body for sending a quote through three constructors, each picking the pricing type
 * from the values it is given. The site-inspection form takes no price, the fixed form takes a
 * price, and the hourly form takes a price and hours. All three also set the save-comment flag,
 * the comment and the three yes/no flags on one new Quote. The setters can later change price_type
 * and the quote separately, without checking that they still agree.
 */
package au.com.prirevio.businessapp.data.models;

public class SendQuoteRequestModel {

    /**
     * These are the values sent as price_type; the fixed type goes out as "flat".
     */
    public static final String HOURLY = "hourly";
    public static final String FIXED = "flat";
    public static final String SITE_INSPECTION = "site_inspection";

    /**
     * The overloads differ only in how many Strings come before the booleans: none gives site
     * inspection, one (price) gives fixed, and two (price, then hours) give hourly. In this form,
     * price and hours stay null.
     */
    public SendQuoteRequestModel(boolean save_quote_message, boolean InspectionNeeded, boolean InformationNeeded, boolean Materials, String comment){
        Quote quote = new Quote();
        price_type = SITE_INSPECTION;
        // The save choice is sent as an int: 1 for true, 0 for false.
        quote.setSave_comment(save_quote_message ? 1 : 0);
        quote.comment = comment;
        quote.setInspection_needed(InspectionNeeded);
        quote.setInformation_needed(InformationNeeded);
        quote.setMaterials(Materials);
        this.quote = quote;
    }

    public SendQuoteRequestModel(boolean save_quote_message, String price, boolean InspectionNeeded, boolean InformationNeeded, boolean Materials, String comment){
        Quote quote = new Quote();
        price_type = FIXED;
        quote.setSave_comment(save_quote_message ? 1 : 0);
        quote.price = price;
        quote.comment = comment;
        quote.setInspection_needed(InspectionNeeded);
        quote.setInformation_needed(InformationNeeded);
        quote.setMaterials(Materials);
        this.quote = quote;
    }

    /**
     * Example: (true, "80", "3", false, true, false, "hi") yields price_type "hourly", price "80",
     * hours "3", save_comment 1 and materials false.
     */
    public SendQuoteRequestModel(boolean save_quote_message, String price, String hours, boolean InspectionNeeded, boolean InformationNeeded, boolean Materials, String comment){
        Quote quote = new Quote();
        price_type = HOURLY;
        quote.setSave_comment(save_quote_message ? 1 : 0);
        quote.price = price;
        quote.hours = hours;
        quote.comment = comment;
        quote.setInspection_needed(InspectionNeeded);
        quote.setInformation_needed(InformationNeeded);
        quote.setMaterials(Materials);
        this.quote = quote;
    }

    String price_type;

    Quote quote;

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public Quote getQuote() {
        return quote;
    }

    public void setQuote(Quote quote) {
        this.quote = quote;
    }

    /**
     * Calls quote.toString() directly, so quote must be non-null; that holds unless setQuote(null)
     * was used.
     */
    @Override
    public String toString() {
        return "SendQuoteRequestModel{" +
                "price_type='" + price_type + '\'' +
                ", quote=" + quote.toString() +
                '}';
    }

    public static class Quote {

        protected String price;
        protected String hours;
        protected String comment;
        protected int save_comment;
        /**
         * These are boxed Booleans. The constructors always fill them, so they become null only if
         * a setter passes null.
         */
        protected Boolean inspection_needed;
        protected Boolean information_needed;
        protected Boolean materials;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getHours() {
            return hours;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getSave_comment() {
            return save_comment;
        }

        public void setSave_comment(int save_comment) {
            this.save_comment = save_comment;
        }

        public Boolean getInspection_needed() {
            return inspection_needed;
        }

        public void setInspection_needed(Boolean inspection_needed) {
            this.inspection_needed = inspection_needed;
        }

        public Boolean getInformation_needed() {
            return information_needed;
        }

        public void setInformation_needed(Boolean information_needed) {
            this.information_needed = information_needed;
        }

        public Boolean getMaterials() {
            return materials;
        }

        public void setMaterials(Boolean materials) {
            this.materials = materials;
        }

        @Override
        public String toString() {
            return "Quote{" +
                    "price='" + price + '\'' +
                    ", hours='" + hours + '\'' +
                    ", comment='" + comment + '\'' +
                    ", save_comment=" + save_comment +
                    ", inspection_needed=" + inspection_needed +
                    ", information_needed=" + information_needed +
                    ", materials=" + materials +
                    '}';
        }
    }


}
