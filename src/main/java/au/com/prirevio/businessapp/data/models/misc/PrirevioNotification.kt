/*
 * Mutable holder for a notification's job, quote, update and location ids plus its title, body and
 * type, built either empty or from all values at once.
 */
package au.com.prirevio.businessapp.data.models.misc

class PrirevioNotification {
    var id: Int = 0
    var jobId: Int = 0
    var quoteId: Int = 0
    var updateId: Int = 0
    var locationId: Int = 0
    var notificationId: String? = null
    var messageTitle: String? = null
    var messageBody: String? = null
    var type: String? = null

    /**
     * Arguments run jobId, quoteId, locationId, updateId, which differs from the field order, so
     * positional callers must pass locationId third; id is not set here and stays 0.
     */
    constructor(
        jobId: Int, quoteId: Int, locationId: Int, updateId: Int, notificationId: String,
        title: String, body: String,
        type: String
    ) {
        this.jobId = jobId
        this.quoteId = quoteId
        this.updateId = updateId
        this.locationId = locationId
        this.notificationId = notificationId

        this.messageTitle = title
        this.messageBody = body
        this.type = type
    }

    constructor()

    override fun toString(): String {
        return "PrirevioNotification(id=$id, quoteId=$quoteId, jobId=$jobId, locationId=$locationId, updateId=$updateId, notificationId=$notificationId, messageTitle=$messageTitle, messageBody=$messageBody, type=$type)"
    }
}
