/*
 * Builds the dialogs that show one learner in one course or training, plus the row helpers the
 * learning track page also uses. Each show method inflates its layout and fills the learner
 * header, the title and the status line. Every optional value then goes through showRow, which
 * hides its row when the value is null. Parts with no data are hidden, and then a full-width
 * dialog opens whose close button dismisses it. Nothing is kept between calls: each call inflates
 * a new view and creates a new Dialog.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeInfo
import com.torleno.islearn.feature_supervisor_dashboard_impl.databinding.FragmentCourseInfoBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.databinding.FragmentTrainingInfoBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.databinding.LayLearnerInfoBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.EnrollmentType
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.LearnerContent
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.MyTeamEvent
import org.threeten.bp.ZonedDateTime
import com.torleno.islearn.feature_supervisor_dashboard_ui.R as uiR

/**
 * What a learner's tap shows under a course or training filter: the learner and their state in
 * that course or training, over the team list, until closed. The dialogs' layouts are the first
 * commit's; a learner's track page shows its rows the same way.
 */
internal object ContentInfoDialogs {

    fun showCourse(context: Context, event: MyTeamEvent.OpenCourseDialog) {
        val binding = FragmentCourseInfoBinding.inflate(LayoutInflater.from(context))
        val course = event.course
        bindLearner(binding.layoutLearnerInfo, event.learnerInfo)
        binding.textViewTitle.text = course.title
        binding.completionStatus.text = statusText(context, LearnerContent.Course(course))
        showRow(date(course.dueDate), binding.completeBefore, binding.completeBeforeContainer)
        showRow(date(course.enrollmentDate), binding.mainDate, binding.enrolledDateContainer)
        showRow(catalogLabel(context, course.type), binding.enrollmentType, binding.enrollmentTypeContainer)
        binding.overdueInfo.visibility = View.GONE
        binding.textViewExportReport.visibility = View.GONE
        show(context, binding.root, binding.closeButton)
    }

    fun showTraining(context: Context, event: MyTeamEvent.OpenTrainingDialog) {
        val binding = FragmentTrainingInfoBinding.inflate(LayoutInflater.from(context))
        val training = event.training
        bindLearner(binding.layoutLearnerInfo, event.learnerInfo)
        binding.title.text = training.trainingTitle
        binding.completionStatus.text = statusText(context, LearnerContent.Training(training))
        // An empty session title counts as none, so its row is hidden instead of being shown
        // blank.
        showRow(training.sessionTitle.ifEmpty { null }, binding.session, binding.sessionContainer)
        showRow(date(training.startDate), binding.startedDate, binding.startedDateContainer)
        showRow(catalogLabel(context, training.enrollmentType), binding.enrollmentType, binding.enrollmentTypeContainer)
        binding.asCoursePartContainer.visibility = View.GONE
        binding.preloader.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        show(context, binding.root, binding.closeButton)
    }

    /**
     * Both dialogs fill the same learner header layout through this one method.
     */
    private fun bindLearner(binding: LayLearnerInfoBinding, learner: EmployeeInfo) {
        binding.learnerName.text = learner.name
        binding.lernerPosition.text = learner.jobTitle
        binding.avatar.update(learner.avatarUrl, learner.name)
    }

    /**
     * Joins the mapped status text and percent with " · ", dropping whichever of the two is null.
     * A text with percent 40 gives the text, " · " and "40%". No text and no percent gives an
     * empty string.
     */
    fun statusText(context: Context, content: LearnerContent): String {
        val status = StatusStringMapper(context).map(content)
        return listOfNotNull(status.text, status.percent?.let { "$it%" }).joinToString(" · ")
    }

    /**
     * Keeps only the calendar date, in the zone the value carries, in ISO year-month-day form.
     * Null stays null, so showRow hides the row.
     */
    fun date(date: ZonedDateTime?) = date?.toLocalDate()?.toString()

    /**
     * Returns the catalog label only for CATALOG. Any other enrolment type yields null, which
     * hides the enrolment type row.
     */
    fun catalogLabel(context: Context, type: EnrollmentType) =
        context.getString(uiR.string.learner_catalog_label).takeIf { type == EnrollmentType.CATALOG }

    /** A row of the dialog with its value, or hidden where there is none. */
    fun showRow(value: String?, text: TextView, row: View) {
        text.text = value
        row.visibility = if (value == null) View.GONE else View.VISIBLE
    }

    private fun show(context: Context, view: View, closeButton: View) {
        // A plain dialog's window wraps its content, which would leave the 0dp texts no width: as wide as the screen.
        val dialog = Dialog(context).apply { setContentView(view); window?.setLayout(MATCH_PARENT, WRAP_CONTENT) }
        // The close button is the only close action set up here. Every other dismissal is left to
        // the Dialog's defaults.
        closeButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
