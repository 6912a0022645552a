/*
 * Declares the single callback the confirmation presenter makes on its view.
 */
package au.com.prirevio.businessapp.ui.create_quote.confirmation;

import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.ui.MvpView;

/**
 * What the presenter asks the confirmation screen to show once the sent quote has been read back.
 */
public interface QuoteConfirmationMvpView extends MvpView {

    /**
     * Called on the main thread, and only with a non-null quote.
     */
    void showSentQuote(PrepareQuoteResponseModel.Quote quote);
}
