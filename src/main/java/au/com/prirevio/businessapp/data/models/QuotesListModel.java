/*
 * Extends AbstractBaseResponse, so it carries the common response fields next to its quote list.
 * The setters let a model be assembled from cached quotes, not only parsed from a response.
 */
package au.com.prirevio.businessapp.data.models;

import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel.Quote;
import au.com.prirevio.businessapp.data.models.misc.AbstractBaseResponse;

import java.util.List;

/**
 * One page of quotes, or the cached quotes presented as a single page.
 */
public class QuotesListModel extends AbstractBaseResponse {
    protected List<Quote> quotes;
    /**
     * The response's Data block, returned as parsed; null for a model built from cache unless
     * setData is called.
     */
    protected Data data;

    public List<Quote> getQuotes() {
        return quotes;
    }

    public void setQuotes(List<Quote> quotes) {
        this.quotes = quotes;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
