/*
 * Plain holder for a quote returned by the server: an outer wrapper around one Quote, whose six
 * values are each reached through a getter and setter pair. Nothing is validated or derived, and
 * every field may be null, including the Integer counts, so callers must check before unboxing
 * them.
 */
package au.com.prirevio.businessapp.data.models;

import java.util.List;

public class QuoteResponseModel {

    Quote quote;

    public Quote getQuote() {
        return quote;
    }

    public void setQuote(Quote quote) {
        this.quote = quote;
    }

    @Override
    public String toString() {
        return "QuoteResponseModel{" +
                "quote=" + quote +
                '}';
    }

    public static class Quote{
        /**
         * Boxed Integer rather than int, so an absent value stays null instead of reading as 0.
         */
        protected Integer id;

        protected Integer similar_leads;

        protected String payment;

        protected String next_renewal_at;

        protected Integer amount_of_quotes;

        /**
         * The getter and setter hand over this same list reference; no copy is made.
         */
        protected List<String> bpc_type;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getSimilar_leads() {
            return similar_leads;
        }

        public void setSimilar_leads(Integer similar_leads) {
            this.similar_leads = similar_leads;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getNext_renewal_at() {
            return next_renewal_at;
        }

        public void setNext_renewal_at(String next_renewal_at) {
            this.next_renewal_at = next_renewal_at;
        }

        public Integer getAmount_of_quotes() {
            return amount_of_quotes;
        }

        public void setAmount_of_quotes(Integer amount_of_quotes) {
            this.amount_of_quotes = amount_of_quotes;
        }

        public List<String> getBpc_type() {
            return bpc_type;
        }

        public void setBpc_type(List<String> bpc_type) {
            this.bpc_type = bpc_type;
        }

        /**
         * next_renewal_at is left out of this text, and payment is the only value wrapped in
         * single quotes.
         */
        @Override
        public String toString() {
            return "Quote{" +
                    "id=" + id +
                    ", similar_leads=" + similar_leads +
                    ", payment='" + payment + '\'' +
                    ", amount_of_quotes=" + amount_of_quotes +
                    ", bpc_type=" + bpc_type +
                    '}';
        }
    }
}
