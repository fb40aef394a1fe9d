package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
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
 * commit's.
 */
internal object ContentInfoDialogs {

    fun showCourse(context: Context, event: MyTeamEvent.OpenCourseDialog) {
        val binding = FragmentCourseInfoBinding.inflate(LayoutInflater.from(context))
        val course = event.course
        bindLearner(binding.layoutLearnerInfo, event.learnerInfo)
        binding.textViewTitle.text = course.title
        binding.completionStatus.text = statusText(context, LearnerContent.Course(course))
        binding.completeBefore.text = date(course.dueDate)
        binding.completeBeforeContainer.visibility = visibleIf(course.dueDate != null)
        binding.mainDate.text = date(course.enrollmentDate)
        binding.enrolledDateContainer.visibility = visibleIf(course.enrollmentDate != null)
        binding.enrollmentType.setText(uiR.string.learner_catalog_label)
        binding.enrollmentTypeContainer.visibility = visibleIf(course.type == EnrollmentType.CATALOG)
        binding.overdueInfo.visibility = View.GONE
        binding.textViewExportReport.visibility = View.GONE
        show(context, binding.root, binding.closeButton)
    }

    fun showTraining(context: Context, event: MyTeamEvent.OpenTrainingDialog) {
        val binding = FragmentTrainingInfoBinding.inflate(LayoutInflater.from(context))
        val training = event.training
        bindLearner(binding.layoutLearnerInfo, event.learnerInfo)
        binding.title.text = training.title
        binding.completionStatus.text = statusText(context, LearnerContent.Training(training))
        binding.session.text = training.sessionTitle
        binding.sessionContainer.visibility = visibleIf(training.sessionTitle.isNotEmpty())
        binding.startedDate.text = date(training.startDate)
        binding.startedDateContainer.visibility = visibleIf(training.startDate != null)
        binding.enrollmentType.setText(uiR.string.learner_catalog_label)
        binding.enrollmentTypeContainer.visibility = visibleIf(training.enrollmentType == EnrollmentType.CATALOG)
        binding.asCoursePartContainer.visibility = View.GONE
        binding.preloader.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        show(context, binding.root, binding.closeButton)
    }

    private fun bindLearner(binding: LayLearnerInfoBinding, learner: EmployeeInfo) {
        binding.learnerName.text = learner.name
        binding.lernerPosition.text = learner.jobTitle
        binding.avatar.update(learner.avatarUrl, learner.name)
    }

    private fun statusText(context: Context, content: LearnerContent): String {
        val status = StatusStringMapper(context).map(content)
        return listOfNotNull(status.text, status.percent?.let { "$it%" }).joinToString(" · ")
    }

    private fun date(date: ZonedDateTime?) = date?.toLocalDate()?.toString()

    private fun visibleIf(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.GONE

    private fun show(context: Context, view: View, closeButton: View) {
        val dialog = Dialog(context).apply { setContentView(view) }
        closeButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
