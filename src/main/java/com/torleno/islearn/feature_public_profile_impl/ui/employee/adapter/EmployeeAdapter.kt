/*
 * Shows the employee page as one list: a header row, then one card per field group, each card with
 * its own nested list of fields. Header taps go to IEmployeeHeaderItemCallback, and the edit
 * button goes to the optional onEditProfile lambda. Two DiffUtil callbacks decide which rows count
 * as the same across list updates.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.employee.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.ui.view.AvatarView
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.feature_public_profile_impl.R
import com.torleno.islearn.feature_public_profile_impl.databinding.ItemEmployeeFieldBinding
import com.torleno.islearn.feature_public_profile_impl.databinding.ItemFppUpfGroupBinding

/**
 * The colleague's page: the header, then one card per field group. [onEditProfile] is given only
 * on the signed-in user's own page, which offers editing in place of messaging.
 */
internal class EmployeeAdapter(
    private val imageLoader: IImageLoader,
    private val callback: IEmployeeHeaderItemCallback,
    private val onEditProfile: (() -> Unit)?,
) : ListAdapter<EmployeeInfoItem, RecyclerView.ViewHolder>(Diff) {

    /**
     * The view type comes from the item itself, so creation and binding rely on Header items
     * carrying HEADER and Group items carrying GROUP.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any other type falls to a plain field row, the same holder the cards use for their
        // nested fields.
        return when (viewType) {
            EmployeeInfoItem.HEADER -> HeaderViewHolder(inflater.inflate(R.layout.item_employee_header, parent, false))
            EmployeeInfoItem.GROUP -> GroupViewHolder(ItemFppUpfGroupBinding.inflate(inflater, parent, false))
            else -> FieldViewHolder(ItemEmployeeFieldBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds only while an item's type matches its class. A mismatch throws
        // ClassCastException here.
        when (val item = getItem(position)) {
            is EmployeeInfoItem.Header -> (holder as HeaderViewHolder).bind(item)
            is EmployeeInfoItem.Group -> (holder as GroupViewHolder).bind(item)
            is EmployeeInfoItem.Field -> (holder as FieldViewHolder).bind(item)
        }
    }

    /**
     * Inner so that its listeners reach the adapter's image loader, callback and onEditProfile.
     * Views are looked up once per holder, and requireViewById throws if the layout lacks one.
     */
    private inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val avatar = view.requireViewById<AvatarView>(R.id.employeeAvatar).apply { setImageLoader(imageLoader) }
        private val name = view.requireViewById<TextView>(R.id.employeeName)
        private val jobTitle = view.requireViewById<TextView>(R.id.employeeJobTitle)
        private val birthday = view.requireViewById<View>(R.id.birthdayIndicator)
        private val leaveStatus = view.requireViewById<TextView>(R.id.leaveStatusView)
        private val department = view.requireViewById<TextView>(R.id.departmentField)
        private val supervisor = view.requireViewById<TextView>(R.id.supervisorField)
        private val coSupervisor = view.requireViewById<TextView>(R.id.coSupervisorField)
        private val messaging = view.requireViewById<View>(R.id.openMessagingButton)
        private val editProfile = view.requireViewById<View>(R.id.editProfile)

        fun bind(item: EmployeeInfoItem.Header) {
            avatar.update(item.avatarUrl, item.name)
            itemView.requireViewById<View>(R.id.avatarClickableArea).setOnClickListener { callback.onAvatarClick() }
            name.text = item.name
            jobTitle.text = item.jobTitle
            // A blank job title hides the row as a null one does. The department, by contrast,
            // shows whenever its name is non-null, even an empty one.
            jobTitle.isVisible = !item.jobTitle.isNullOrBlank()
            birthday.isVisible = item.hasBirthdayToday
            leaveStatus.text = item.leaveStatus?.text
            leaveStatus.isVisible = item.leaveStatus != null
            department.text = item.departmentName
            department.isVisible = item.departmentName != null
            val departmentId = item.departmentId
            // Passing null clears a listener left from an earlier bind, so the department stops
            // opening when navigation is off or the id is missing.
            department.setOnClickListener(
                if (item.isInnerNavigationEnabled && departmentId != null) View.OnClickListener { callback.onDepartmentClick(departmentId) } else null
            )
            bindSupervisor(supervisor, item.supervisor, item)
            bindSupervisor(coSupervisor, item.coSupervisor, item)
            // The messaging listener is always attached, and only visibility keeps it from being
            // tapped on the user's own page.
            messaging.isVisible = item.isMessagingEnabled
            messaging.setOnClickListener { callback.onMessagingClick() }
            // Edit shows exactly when the adapter was given an onEditProfile lambda, independent
            // of isMessagingEnabled.
            editProfile.isVisible = onEditProfile != null
            editProfile.setOnClickListener { onEditProfile?.invoke() }
        }

        /** A hidden supervisor is named but not opened, as on the department's page. */
        private fun bindSupervisor(view: TextView, supervisor: com.torleno.islearn.feature_public_profile_api.domain.supervisor.Supervisor?, item: EmployeeInfoItem.Header) {
            // The row is hidden when there is no supervisor. A tap works only with a supervisor
            // who is not hidden, navigation enabled and a known department. For example, a visible
            // supervisor of an employee without a department id cannot be opened. The callback
            // receives the supervisor id with the employee's department id.
            view.isVisible = supervisor != null
            view.text = supervisor?.name
            val departmentId = item.departmentId
            view.setOnClickListener(
                if (supervisor != null && !supervisor.isHidden && item.isInnerNavigationEnabled && departmentId != null) {
                    View.OnClickListener { callback.onSupervisorClick(supervisor.id, departmentId) }
                } else {
                    null
                }
            )
        }
    }

    /**
     * Each card owns one FieldsAdapter and sets its layout manager once at creation. A recycled
     * card keeps both, so submitList diffs the new fields against whatever group the card showed
     * before.
     */
    private class GroupViewHolder(private val binding: ItemFppUpfGroupBinding) : RecyclerView.ViewHolder(binding.root) {
        private val fields = FieldsAdapter()

        init {
            binding.content.layoutManager = LinearLayoutManager(binding.root.context)
            binding.content.adapter = fields
        }

        fun bind(item: EmployeeInfoItem.Group) {
            binding.header.setText(
                when (item.groupType) {
                    EmployeeInfoItem.Group.Type.CONTACTS -> R.string.fpp_contacts
                    EmployeeInfoItem.Group.Type.PERSONAL -> R.string.fpp_personal
                    EmployeeInfoItem.Group.Type.OTHER -> R.string.fpp_other
                }
            )
            fields.submitList(item.fields)
        }
    }

    private class FieldsAdapter : ListAdapter<EmployeeInfoItem.Field, FieldViewHolder>(FieldDiff) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            FieldViewHolder(ItemEmployeeFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: FieldViewHolder, position: Int) = holder.bind(getItem(position))
    }

    private class FieldViewHolder(private val binding: ItemEmployeeFieldBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EmployeeInfoItem.Field) {
            binding.detailTitle.text = item.field.title
            binding.detailValue.text = item.formattedValue
        }
    }

    /**
     * A field row is identified by its field type, and it rebinds when any part of the item
     * changes.
     */
    private object FieldDiff : DiffUtil.ItemCallback<EmployeeInfoItem.Field>() {
        override fun areItemsTheSame(oldItem: EmployeeInfoItem.Field, newItem: EmployeeInfoItem.Field) = oldItem.field == newItem.field

        override fun areContentsTheSame(oldItem: EmployeeInfoItem.Field, newItem: EmployeeInfoItem.Field) = oldItem == newItem
    }

    /**
     * In the outer list there is only one header, so any two headers match. Groups match by type,
     * and everything else by equality. This lets a changed header or group rebind in place instead
     * of being removed and inserted.
     */
    private object Diff : DiffUtil.ItemCallback<EmployeeInfoItem>() {
        override fun areItemsTheSame(oldItem: EmployeeInfoItem, newItem: EmployeeInfoItem) = when {
            oldItem is EmployeeInfoItem.Header && newItem is EmployeeInfoItem.Header -> true
            oldItem is EmployeeInfoItem.Group && newItem is EmployeeInfoItem.Group -> oldItem.groupType == newItem.groupType
            else -> oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: EmployeeInfoItem, newItem: EmployeeInfoItem) = oldItem == newItem
    }
}
