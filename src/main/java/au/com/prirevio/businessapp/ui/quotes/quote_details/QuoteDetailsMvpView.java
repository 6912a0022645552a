/*
 * Declares the display contract for the quote details screen. The nested View interface lists the
 * calls used to fill in price, title, comments, questions, thumbnails and the map, to show or hide
 * buttons and the loader, and to report errors and completed won, archive or refund outcomes.
 * UserInteractionListener carries the single archive click callback.
 */
package au.com.prirevio.businessapp.ui.quotes.quote_details;

import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.data.models.QuestionModel;
import au.com.prirevio.businessapp.ui.MvpView;
import au.com.prirevio.businessapp.ui.views.thumbnailgrid.ThumbnailAdapter;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public interface QuoteDetailsMvpView {
    /**
     * Extends MvpView, so an implementer must also satisfy that base contract alongside these
     * methods.
     */
    interface View extends MvpView {
        void showViewSimilarLeadButton(boolean show);

        void showInspectionLayout();

        void showLoader(boolean show);

        void showMaterialsLayout();

        void showMoreInfoLayout();

        void showRefundSuccessDialog();

        void displayMapError();

        void displayKmlError();

        void hideMarkAsWonButton();

        void hideArchiveButton();

        void showSnackbar(String message);

        /**
         * Takes both the KML stream and the map to draw on; the contract says nothing about who
         * closes the stream.
         */
        void buildKml(InputStream inputStream, GoogleMap googleMap);

        void updateMapWithLatLng(LatLng destination, GoogleMap googleMap);

        /**
         * Takes any List, while setThumbnails requires an ArrayList, so callers must pass that
         * concrete type.
         */
        void setJobQuestionAndAnswer(List<QuestionModel.Question> mQuestions);

        void displayErrorRetrievingQuote();

        void setPrice(String price);

        void setHoursPrice(String price);

        void setNoPrice();

        void setUrgent(boolean isUrgent);

        void setJobTitle(String title);

        void setWhen(String when);

        void setComment(String comment);

        void setAdditionalComments(String additionalComments);

        void setThumbnails(ArrayList<ThumbnailAdapter.ThumbnailItem> thumbnails);

        void showQuoteMessage(String message);

        void initMapAsync(String url);

        void quoteMarkedWonComplete();

        void refreshToolBar();

        void populateFieldsWithQuote(PrepareQuoteResponseModel.Quote quote);

        void quoteArchiveComplete();

        void setViewQuoteToRefunded();
    }

    /**
     * Kept apart from View, so a component can receive the archive click without implementing any
     * display method.
     */
    interface UserInteractionListener {
        void markAsArchivedClick();
    }
}
