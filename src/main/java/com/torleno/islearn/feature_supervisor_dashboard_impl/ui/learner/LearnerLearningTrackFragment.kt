/*
 * Shows a learner's learning track as a read-only page built only from its arguments. newInstance
 * flattens the track summary and the learner into a Bundle under the Arg keys. onCreateView
 * rebuilds the summary from that Bundle, then fills the header, the status line and the detail
 * rows. Enums are stored by name and dates as strings, so the round trip needs no parcelable model
 * types. Formatting and hiding of the status and rows goes through ContentInfoDialogs, so this
 * page and the team list's dialogs show the same content the same way.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.learner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_supervisor_dashboard_impl.databinding.FragmentLearnerLearningTrackBinding
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.LearningTrackId
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses.ContentStatus
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses.LearningTrackSummary
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.EnrollmentType
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.LearnerContent
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeInfo
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.ContentInfoDialogs
import org.threeten.bp.ZonedDateTime

/**
 * A learner's learning track, opened from the team list under no filter or from their page: the
 * learner, the track's state, due and enrolment dates and how it was assigned. Its stages would
 * need the track's own endpoint, which no gateway of the first commit calls, so the list stays
 * empty.
 */
class LearnerLearningTrackFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLearnerLearningTrackBinding.inflate(inflater, container, false)
        val args = requireArguments()
        // Each field is read back under the key newInstance wrote it with. Text fields fall back
        // to empty. STATUS and ENROLLMENT_TYPE have no fallback: the arguments must hold a
        // constant's exact name, as newInstance writes it, or the !! or valueOf throws. A missing
        // date stays null, and its row is hidden further down.
        val track = LearningTrackSummary(
            id = LearningTrackId(args.getString(Arg.TRACK_ID.name).orEmpty()),
            title = args.getString(Arg.TITLE.name).orEmpty(),
            status = ContentStatus.valueOf(args.getString(Arg.STATUS.name)!!),
            statusDescription = args.getString(Arg.STATUS_DESCRIPTION.name).orEmpty(),
            dueDate = args.getString(Arg.DUE_DATE.name)?.let(ZonedDateTime::parse),
            enrollmentType = EnrollmentType.valueOf(args.getString(Arg.ENROLLMENT_TYPE.name)!!),
            enrollmentDate = args.getString(Arg.ENROLLMENT_DATE.name)?.let(ZonedDateTime::parse),
            isLockAfterDueDate = args.getBoolean(Arg.LOCK_AFTER_DUE_DATE.name),
            progress = args.getDouble(Arg.PROGRESS.name),
        )
        binding.toolbar.title = track.title
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.learnerName.text = args.getString(Arg.LEARNER_NAME.name)
        binding.lernerPosition.text = args.getString(Arg.LEARNER_JOB_TITLE.name)
        binding.avatar.update(args.getString(Arg.LEARNER_AVATAR.name), args.getString(Arg.LEARNER_NAME.name))
        // Wrapping the track as LearnerContent.LearningTrack lets it go through the same status
        // mapper as courses and trainings, so the text joins status and percent exactly as in the
        // dialogs.
        binding.completionStatus.text = ContentInfoDialogs.statusText(inflater.context, LearnerContent.LearningTrack(track))
        // Each of these three rows is hidden when its value is null. That happens with no due
        // date, with no enrolment date, or with an enrolment type other than CATALOG.
        ContentInfoDialogs.showRow(ContentInfoDialogs.date(track.dueDate), binding.completeBefore, binding.completeBeforeGroup)
        ContentInfoDialogs.showRow(ContentInfoDialogs.date(track.enrollmentDate), binding.enrolledDate, binding.enrolledDateGroup)
        ContentInfoDialogs.showRow(ContentInfoDialogs.catalogLabel(inflater.context, track.enrollmentType), binding.enrollmentType, binding.enrollmentTypeGroup)
        // This page has no data for these parts of the shared layout, so they are always hidden.
        binding.overdueInfo.visibility = View.GONE
        binding.completedCount.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        return binding.root
    }

    /** The arguments' keys: the track's fields and the learner's. */
    private enum class Arg {
        TRACK_ID, TITLE, STATUS, STATUS_DESCRIPTION, DUE_DATE, ENROLLMENT_TYPE, ENROLLMENT_DATE,
        LOCK_AFTER_DUE_DATE, PROGRESS, LEARNER_NAME, LEARNER_JOB_TITLE, LEARNER_AVATAR,
    }

    companion object {
        /**
         * This is the only place arguments are set, and onCreateView calls requireArguments, so
         * the fragment must be created here. Dates are stored with ZonedDateTime.toString, which
         * ZonedDateTime.parse reads back. A null date is stored as null, so it comes back null.
         */
        fun newInstance(track: LearningTrackSummary, learner: EmployeeInfo) = LearnerLearningTrackFragment().apply {
            arguments = bundleOf(
                Arg.TRACK_ID.name to track.id.value,
                Arg.TITLE.name to track.title,
                Arg.STATUS.name to track.status.name,
                Arg.STATUS_DESCRIPTION.name to track.statusDescription,
                Arg.DUE_DATE.name to track.dueDate?.toString(),
                Arg.ENROLLMENT_TYPE.name to track.enrollmentType.name,
                Arg.ENROLLMENT_DATE.name to track.enrollmentDate?.toString(),
                Arg.LOCK_AFTER_DUE_DATE.name to track.isLockAfterDueDate,
                Arg.PROGRESS.name to track.progress,
                Arg.LEARNER_NAME.name to learner.name,
                Arg.LEARNER_JOB_TITLE.name to learner.jobTitle,
                Arg.LEARNER_AVATAR.name to learner.avatarUrl,
            )
        }
    }
}
