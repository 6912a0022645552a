/*
 * Declares storage for notifications grouped by a type string and, within a type, by an id:
 * insert, list lookups returned as Maybe, and deletion by type, by type and id, or all.
 */
package au.com.prirevio.businessapp.data.local;

import au.com.prirevio.businessapp.data.models.misc.PrirevioNotification;

import io.reactivex.Maybe;

import java.util.List;

public interface PrirevioNotificationDao {

    void insert(PrirevioNotification notification);

    Maybe<List<PrirevioNotification>> getByType(String type);

    Maybe<List<PrirevioNotification>> getByTypeAndId(String type, String id);

    int deleteForTypeAndId(String type, String id);

    int deleteForType(String type);

    void deleteAll();

}
