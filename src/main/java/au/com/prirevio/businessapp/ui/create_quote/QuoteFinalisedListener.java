/*
 * Callback through which a quote step reports a finalised quote to its host; CreateQuoteActivity
 * forwards it to its presenter.
 */
package au.com.prirevio.businessapp.ui.create_quote;

import java.util.List;

public interface QuoteFinalisedListener {

    void onQuoteFinalised(String quoteId, String jobId, String similarLeads, String nextRenewal, List<String> bpcTypes);

}
