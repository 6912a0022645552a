/*
 * Pairs an Attachments group with an inbox Conversation in one immutable value.
 */
package au.com.prirevio.businessapp.data.models.chat

import au.com.prirevio.businessapp.data.models.inbox.Conversation

data class DirectMessageAttachment(
    val attachment: Attachments,
    val conversation: Conversation
)
