/*
 * Holds an attachment id with its flag reason and status, set once through the constructor; no
 * getters are exposed.
 */
package au.com.prirevio.businessapp.data.models.misc;

public class AttachmentsProperty {
    private int attachment_id;
    private String flag_reason;
    private String status;

    public AttachmentsProperty(int photoId, String flagReason, String status) {
        attachment_id = photoId;
        flag_reason = flagReason;
        this.status = status;
    }
}
