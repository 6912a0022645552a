package au.com.prirevio.businessapp.ui.messages;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.inbox.Conversation;
import au.com.prirevio.businessapp.ui.quotes.QuoteStatusHelper;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Adapter for the inbox list. It shares the caller's list directly, so every mutation here also
 * changes that list, and all changes end with a notify call so the RecyclerView stays in step.
 */
public class MsgsAdapter extends RecyclerView.Adapter<MsgsAdapter.ViewHolder> {

    public List<Conversation> mConversations;
    private final Context mContext;
    private final OnItemListener onItemListener;
    private final OnItemClickListener listener;

    public MsgsAdapter(Context context, List<Conversation> conversations, OnItemListener onItemListener, OnItemClickListener listener) {
        this.mContext = context;
        this.mConversations = conversations;
        this.onItemListener = onItemListener;
        this.listener = listener;
    }

    private Context getContext() {
        return mContext;
    }

    @Override
    public int getItemCount() {
        return mConversations.size();
    }

    /**
     * A null list empties the inbox instead of throwing. Clearing before adding means passing the
     * adapter's own list back would leave it empty.
     */
    public void updateList(List<Conversation> newMsgs) {
        if (newMsgs != null) {
            mConversations.clear();
            mConversations.addAll(newMsgs);
        } else mConversations.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends a page; unlike updateList, a null argument is not guarded here.
     */
    public void addToList(List<Conversation> newMsgs) {
        mConversations.addAll(newMsgs);
        notifyDataSetChanged();
    }

    public void clearInbox() {
        mConversations.clear();
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msgs_row_item, parent, false);

        // Return a new holder instance
        return new ViewHolder(view);
    }

    //Applies data from the model to our viewholder based on the current position
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Conversation curConversation = mConversations.get(position);
        // The latest message arrives Java-escaped, so sequences like \n are turned into real
        // characters before the line breaks are flattened below.
        String msgText = StringEscapeUtils.unescapeJava(curConversation.getLatest_message());

        if (curConversation.getNumber_of_unread() != 0) {
            holder.msgsCountText.setVisibility(View.VISIBLE);
            holder.msgsCountText.setText(Integer.toString(curConversation.getNumber_of_unread()));
        } else {
            holder.msgsCountText.setVisibility(View.GONE);
        }

        // The blue dot appears only for pending direct messages or quote invites; INVISIBLE rather
        // than GONE keeps the row's layout from shifting.
        if (curConversation.isPending() && (curConversation.isDirectMessage() || curConversation.isQuoteInvite())) {
            holder.unactionBlueDot.setVisibility(View.VISIBLE);
        } else holder.unactionBlueDot.setVisibility(View.INVISIBLE);

        holder.customerNameText.setText(curConversation.getName());
        holder.dateText.setText(getMessageTime(curConversation.getLatest_message_sent_at()));

        holder.imgImage.setVisibility(curConversation.isImage() ? View.VISIBLE : View.GONE);
        // Holders are recycled, so msgText keeps the previous row's text when the message is null
        // and not an image.
        if (curConversation.isImage()) {
            holder.msgText.setText(getContext().getString(R.string.image));
        } else if (msgText != null)
            holder.msgText.setText(Html.fromHtml(msgText.replace("\n", " ").replace("\r", " ")));

        holder.imgNote.setVisibility(curConversation.hasNote() ? View.VISIBLE : View.GONE);
        // Direct-message rows are reported to onItemListener on every bind, so the callback can
        // fire repeatedly as rows scroll back into view.
        if (curConversation.isDirectMessage()) {
            onItemListener.hasDirectMessage(mConversations.get(position), R.id.conversation_surface, position);
            if (!curConversation.getJob_title().isEmpty())
                holder.suburbAndServiceText.setVisibility(View.GONE);
        } else {
            holder.suburbAndServiceText.setVisibility(View.VISIBLE);
            holder.suburbAndServiceText.setText(curConversation.getLocation().suburb + " - " + curConversation.getJob_title());
        }

        // Swipe is turned off only for archived rows and never turned back on here, except for
        // quote invites via quoteSwipeStatus, so a recycled holder can carry a disabled swipe into
        // another row.
        if (curConversation.isArchived()) {
            holder.swipeLayout.setSwipeEnabled(false);
            QuoteStatusHelper.formatLabel(mContext, 8, holder.archivedTagText);
            holder.archivedTagText.setVisibility(View.VISIBLE);
        } else {
            holder.archivedTagText.setVisibility(View.GONE);
        }

        // The tag label depends on the mapped quote status; checkMessageStatus may replace that
        // label for declined conversations or quote invites.
        int quoteStatus = QuoteStatusHelper.getStatus(curConversation.getFriendlyQuoteStatus());
        if (QuoteStatusHelper.showTag(quoteStatus)) {
            checkMessageStatus(holder, curConversation, quoteStatus);
            holder.tagText.setVisibility(View.VISIBLE);
        } else {
            holder.tagText.setVisibility(View.GONE);
        }

        if (curConversation.isForMe()) {
            holder.imgMsgStatus.setVisibility(View.GONE);
        } else {
            holder.imgMsgStatus.setVisibility(View.VISIBLE);
            // Green tick when the customer has seen our message, grey otherwise; hidden for
            // messages sent to us.
            holder.imgMsgStatus.setImageDrawable(curConversation.getSeen() ?
                    mContext.getResources().getDrawable(R.drawable.ic_tick_green) : mContext.getResources().getDrawable(R.drawable.ic_tick_grey));
        }

        holder.bind(mConversations.get(position), listener, position);
    }

    /**
     * Pending quote invites cannot be swiped, so they cannot be archived before they are actioned.
     */
    private void quoteSwipeStatus(ViewHolder holder, Conversation curConversation) {
        holder.swipeLayout.setSwipeEnabled(!curConversation.isPending());
    }

    private void checkMessageStatus(ViewHolder holder, Conversation curConversation, int quoteStatus) {
        if (curConversation.isDeclined()) {
            QuoteStatusHelper.formatLabel(mContext, 12, holder.tagText);
            if (curConversation.isDirectMessage())
                holder.suburbAndServiceText.setVisibility(View.GONE);
        } else if (curConversation.isQuoteInvite()) {
            QuoteStatusHelper.formatLabel(mContext, 13, holder.tagText);
            quoteSwipeStatus(holder, curConversation);
        } else QuoteStatusHelper.formatLabel(mContext, quoteStatus, holder.tagText);
    }

    /**
     * Times with am/pm are upper-cased, for example "9:05am" becomes "9:05AM". Other values lose
     * their leading zeros, for example "05/03" becomes "5/03", and an all-zero string such as "00"
     * becomes "0". A null msgDate throws.
     */
    public String getMessageTime(String msgDate) {
        String formattedStr = msgDate;
        if (!msgDate.contains("am") && !msgDate.contains("pm")) {
            //strip leading zeros from the date, falling back to "0"
            formattedStr = StringUtils.defaultString(StringUtils.stripStart(msgDate, "0"), "0");
        } else {
            formattedStr = msgDate.toUpperCase();
        }

        return formattedStr;
    }

    /**
     * After the removal, the positions of the rows below shift, so they are rebound to keep the
     * positions captured in bind() correct.
     */
    public void archiveFromConversation(int position) {
        mConversations.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public static class ViewHolder extends RecyclerView.ViewHolder {

        //Your holder should contain a member variable for any view that will be set as you render a row
        public LinearLayout layoutArchive;
        public SwipeLayout swipeLayout;
        public LinearLayout conversationSurface;
        public TextView customerNameText;
        public TextView msgsCountText;
        public TextView dateText;
        public TextView msgText;
        public TextView suburbAndServiceText;
        public TextView tagText;
        public TextView archivedTagText;
        public RelativeLayout seenTick;
        public ImageView imgSentTick, imgNote, imgImage, imgMsgStatus;
        public View divider;
        public View unactionBlueDot;

        public ViewHolder(View itemView) {
            super(itemView);
            layoutArchive = itemView.findViewById(R.id.ll_archive);
            swipeLayout = itemView.findViewById(R.id.swipeLayout);
            conversationSurface = itemView.findViewById(R.id.conversation_surface);
            customerNameText = itemView.findViewById(R.id.customerNameText);
            msgsCountText = itemView.findViewById(R.id.msgsCountText);
            dateText = itemView.findViewById(R.id.dateText);
            msgText = itemView.findViewById(R.id.msgText);
            suburbAndServiceText = itemView.findViewById(R.id.suburbAndServiceText);
            tagText = itemView.findViewById(R.id.tagText);
            archivedTagText = itemView.findViewById(R.id.tagTextArchived);
            seenTick = itemView.findViewById(R.id.rel_seen_tick);
            imgSentTick = itemView.findViewById(R.id.img_sent_tick);
            imgNote = itemView.findViewById(R.id.img_note);
            imgImage = itemView.findViewById(R.id.img_image);
            imgMsgStatus = itemView.findViewById(R.id.img_msg_status);
            divider = itemView.findViewById(R.id.divider);
            unactionBlueDot = itemView.findViewById(R.id.dbm_unaction_dot);
        }

        /**
         * The position is captured when the row is bound and stays stale until it is rebound,
         * which is why archiveFromConversation rebinds the rows after it.
         */
        public void bind(final Conversation item, final OnItemClickListener listener, final int position) {
            conversationSurface.setOnClickListener(view -> {
                // Taps while the swipe menu is open or opening are ignored, so revealing the
                // archive action does not also open the conversation.
                if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {

                    // decrease unreadCount with the unread message count from the
                    // conversation when the conversation is opened
                    if (item.getNumber_of_unread() != 0) {
                        // The shared unread total is reduced before the listener runs, so the
                        // screen that opens sees the new count. It is not clamped and can go below
                        // zero if the stored totals disagree.
                        Prefs.INSTANCE.setUnreadMessageCount(Prefs.INSTANCE.getUnreadMessageCount() - item.getNumber_of_unread());
                    }

                    listener.onItemClick(item, R.id.conversation_surface, position);
                }
            });

            layoutArchive.setOnClickListener(view -> listener.onItemClick(item, R.id.ll_archive, position));
        }
    }

    public interface OnItemListener {
        void hasDirectMessage(Conversation conversation, int viewId, int pos);

    }

    // Define the listener interface
    public interface OnItemClickListener {
        void onItemClick(Conversation conversation, int viewId, int pos);
    }
}
