/*
 * Contract the presenter uses: first reveal the grid with a photo count, then fill it with
 * attachments.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.photos

import au.com.prirevio.businessapp.data.models.QuestionModel
import au.com.prirevio.businessapp.ui.MvpView

interface PhotoGridListMvpView: MvpView {

    fun showPhotoGridList(count: Int)
    fun populatePhotoGridList(attachments: List<QuestionModel.Attachment>)
}
