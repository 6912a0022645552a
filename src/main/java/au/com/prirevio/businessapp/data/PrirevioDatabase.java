/*
 * Declares the app's Room database, with one abstract accessor for each of thirteen DAOs, which
 * Room implements, and a static builder that opens it. buildDatabase names the file Prirevio.db
 * and passes the application context, so the database does not keep a shorter-lived context that a
 * caller hands in.
 */
package au.com.prirevio.businessapp.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import au.com.prirevio.businessapp.data.local.AttachmentDao;
import au.com.prirevio.businessapp.data.local.BusinessHubDao;
import au.com.prirevio.businessapp.data.local.ChatMessageDao;
import au.com.prirevio.businessapp.data.local.ConversationDao;
import au.com.prirevio.businessapp.data.local.JobDao;
import au.com.prirevio.businessapp.data.local.LeadSettingsDao;
import au.com.prirevio.businessapp.data.local.MissionControlDetailDao;
import au.com.prirevio.businessapp.data.local.PrirevioNotificationDao;
import au.com.prirevio.businessapp.data.local.QuoteDao;
import au.com.prirevio.businessapp.data.local.QuoteRefundPolicyDao;
import au.com.prirevio.businessapp.data.local.ReviewDao;
import au.com.prirevio.businessapp.data.local.TeamPermissionsDao;
import au.com.prirevio.businessapp.data.local.UnsentMessageDao;

public abstract class PrirevioDatabase extends RoomDatabase {
    public abstract QuoteDao quoteDao();
    public abstract JobDao jobDao();
    public abstract UnsentMessageDao unsentMessageDao();
    public abstract ConversationDao conversationDao();
    public abstract AttachmentDao attachmentDao();
    public abstract PrirevioNotificationDao prirevioNotificationDao();
    public abstract ReviewDao reviewDao();
    public abstract LeadSettingsDao leadSettingsDao();
    public abstract TeamPermissionsDao teamPermissionsDao();
    public abstract QuoteRefundPolicyDao quoteRefundPolicyDao();
    public abstract MissionControlDetailDao missionControlDetailDao();
    public abstract BusinessHubDao businessHubDao();
    public abstract ChatMessageDao chatMessageDao();

    /**
     * Each call builds a new database object, so sharing one instance is up to the caller.
     * fallbackToDestructiveMigration makes Room drop and recreate all tables when the stored
     * schema version has no migration path to the current one. Every stored row is then lost
     * instead of the open failing.
     */
    public static PrirevioDatabase buildDatabase(Context context) {
        return Room
                .databaseBuilder(
                        context.getApplicationContext(),
                        PrirevioDatabase.class,
                        "Prirevio.db"
                )
                .fallbackToDestructiveMigration()
                .build();
    }
}
