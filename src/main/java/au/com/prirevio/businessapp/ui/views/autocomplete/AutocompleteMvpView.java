/*
 * Contract for the autocomplete screen: the nested View type lists what a presenter may call,
 * namely toggling the loading state and handing over a results adapter together with whether a
 * response arrived.
 */
package au.com.prirevio.businessapp.ui.views.autocomplete;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.ui.MvpView;

public interface AutocompleteMvpView {

    interface View extends MvpView {
        void showProgressIndicator(boolean show);

        void setAdapter(RecyclerView.Adapter adapter, boolean receivedResponse);

    }

}
