/*
 * Holds one job's quote counts, quote cost, customer name and customer answers, all set through
 * setData, and passes them to the JobStatusMvpView when asked. setData must run before
 * showCostToQuote with isFree false, or before showQuoteStatusInformation, because the cost and
 * the customer name are lateinit. Only answers flagged withMultiplier are grouped into a map from
 * question to answers. When that map is absent or empty, the answers icon is hidden and
 * showAttributeDialog does nothing.
 */
package au.com.prirevio.businessapp.ui.jobs.job_details.job_status_view

import au.com.prirevio.businessapp.data.models.job.JobCustomerAnswer
import au.com.prirevio.businessapp.ui.BasePresenter

class JobStatusPresenter : BasePresenter<JobStatusMvpView>() {

    private var mQuotesReceived: Int = 0
    private var mMaxQuotes: Int = 0
    private lateinit var mCostToQuote: String
    private lateinit var mCustomerName: String
    private var mAnswers: List<JobCustomerAnswer>? = null
    private var mAttributeAnswers: HashMap<String, String>? = null

    fun setData(quotesReceived: Int,
                maxQuotes: Int,
                costToQuote: String,
                customerName: String,
                answers: List<JobCustomerAnswer>?) {

        mQuotesReceived = quotesReceived
        mMaxQuotes = maxQuotes
        mCostToQuote = costToQuote
        mCustomerName = customerName
        mAnswers = answers
        if (answers != null) {
            mAttributeAnswers = sortAnswersForAttributes(answers)
        }

        // A null map means no answers were given, and an empty one means no answer had a
        // multiplier. In either case the view hides its answers icon.
        if (mAttributeAnswers != null && !mAttributeAnswers!!.isEmpty()) {
            // We have attribute answers
        } else {
            // No attribute answers, so hide the option to view answers
            mvpView.hideAnswersIcon()
        }

    }

    fun showCostToQuote(isFree: Boolean) {
        if (isFree) {
            mvpView.showQuoteAsFree()
        } else {
            mvpView.showJobCost(mCostToQuote)
        }
    }

    fun showQuotesReceived() {
        mvpView.showNumberOfQuotes(mQuotesReceived, mMaxQuotes)
    }

    fun showQuoteStatusInformation() {
        mvpView.showQuoteStatusInformation(mCustomerName, mMaxQuotes)
    }

    fun showAttributeDialog() {
        if (mAttributeAnswers != null && !mAttributeAnswers!!.isEmpty()) {
            mvpView.showAttributeDialog(mAttributeAnswers!!)
        }
    }

    fun showFreeQuoteTooltip() {
        mvpView.showFreeQuoteTooltip()
    }

    /**
     * Keeps only the answers that carry a multiplier and maps each question to its answers,
     * joining consecutive answers to the same question with commas.
     */
    private fun sortAnswersForAttributes(answers: List<JobCustomerAnswer>): HashMap<String, String> {
        val map: HashMap<String, String> = HashMap()


        val relevantAnswers = answers.filter { it.withMultiplier }

        if (relevantAnswers.isEmpty()) {
            return map
        }

        // Starting with the first question makes the first answer join that group, rather than
        // storing an empty group.
        var lastQuestion: String = relevantAnswers[0].question
        var answerVal = ""
        for (i in relevantAnswers.indices) {
            if (lastQuestion == relevantAnswers[i].question) {
                answerVal = if (!answerVal.isNullOrEmpty()) {
                    answerVal + ", " + relevantAnswers[i].answer
                } else {
                    relevantAnswers[i].answer
                }
            } else {
                // The question has changed, so the finished group is stored and a new one begins.
                // If a question appears again later, its new entry replaces the earlier one
                // instead of merging with it.
                map[lastQuestion] = answerVal
                answerVal = relevantAnswers[i].answer
            }
            lastQuestion = relevantAnswers[i].question

            // A group is only stored when the question changes, so the last group is written here.
            // For example, (Q1,a),(Q1,b),(Q2,c) gives {Q1="a, b", Q2="c"}.
            if (i == relevantAnswers.size - 1) {
                map[lastQuestion] = answerVal
            }
        }

        return map
    }

}
