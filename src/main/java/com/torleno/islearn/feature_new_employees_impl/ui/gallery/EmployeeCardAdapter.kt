/*
 * Turns one Employee into the rows of a card: position 0 is the name, and the later positions come
 * from rows, which show builds. show rebuilds everything and redraws the whole list, and a null
 * employee empties the card. Each row carries its own click action, which the bound button runs
 * and which goes to IGalleryItemCallback.
 */
package com.torleno.islearn.feature_new_employees_impl.ui.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_account_api.domain.users.UserField
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_new_employees_impl.R
import com.torleno.islearn.feature_new_employees_impl.databinding.ItemNewEmployeeFieldBinding
import com.torleno.islearn.feature_new_employees_impl.databinding.ItemNewEmployeeNameBinding
import com.torleno.islearn.feature_new_employees_impl.domain.list.Employee
import com.torleno.islearn.feature_new_employees_impl.presentation.gallery.IGalleryItemCallback

/**
 * The rows of one colleague's gallery card: the name, then the department, the supervisor and the
 * fields the colleague filled.
 */
class EmployeeCardAdapter(private val callback: IGalleryItemCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** [open], when set, is what the row's button opens (the department's list, the supervisor's profile). */
    private class Row(val title: Int?, val fieldName: String?, val value: String, val open: (() -> Unit)? = null)

    /**
     * A null name means there is no card: getItemCount then returns 0.
     */
    private var name: String? = null
    private var rows: List<Row> = emptyList()

    fun show(employee: Employee?) {
        name = employee?.name
        rows = employee?.let {
            // listOfNotNull drops the supervisor row when there is none, so the department row is
            // always first. A hidden supervisor gets a null open action, so that row's button is
            // hidden. Only Readable fields follow: the job title gets a fixed title, and every
            // other field shows its own name.
            listOfNotNull(
                Row(R.string.new_employees_department, null, it.department.name) { callback.openDepartment(it.department.id) },
                it.supervisor?.let { supervisor ->
                    Row(R.string.new_employees_supervisor, null, supervisor.name, { callback.openSupervisor(supervisor.id) }.takeIf { !supervisor.isHidden })
                },
            ) + it.fields.filterIsInstance<UserField.Readable>().map { field ->
                if (field.type == UserFieldType.JobTitle) Row(R.string.new_employees_job_title, null, field.value) else Row(null, field.name, field.value)
            }
        }.orEmpty()
        // Replaces all rows at once: for an employee with a supervisor and two readable fields,
        // the count becomes 1 + 4 = 5.
        notifyDataSetChanged()
    }

    override fun getItemCount() = if (name == null) 0 else 1 + rows.size

    /**
     * Only position 0 is the name row, so field rows are read from rows at position - 1.
     */
    override fun getItemViewType(position: Int) = if (position == 0) NAME else FIELD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == NAME) {
            NameHolder(ItemNewEmployeeNameBinding.inflate(inflater, parent, false))
        } else {
            FieldHolder(ItemNewEmployeeFieldBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NameHolder) {
            holder.binding.name.text = name
            return
        }
        // The offset of one skips the name row: position 3 binds rows[2].
        val row = rows[position - 1]
        with((holder as FieldHolder).binding) {
            // A fixed title is a string resource, used for the department, supervisor and job
            // title rows; any other field shows its own name as text.
            if (row.title != null) fieldTitle.setText(row.title) else fieldTitle.text = row.fieldName
            fieldValue.text = row.value
            openInOrgChartButton.visibility = if (row.open == null) View.GONE else View.VISIBLE
            // The listener is set on every bind because holders are reused; with a null open it
            // does nothing, and the button is hidden anyway.
            openInOrgChartButton.setOnClickListener { row.open?.invoke() }
        }
    }

    private class NameHolder(val binding: ItemNewEmployeeNameBinding) : RecyclerView.ViewHolder(binding.root)

    private class FieldHolder(val binding: ItemNewEmployeeFieldBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * View type values shared by getItemViewType and onCreateViewHolder; they only need to differ
     * from each other.
     */
    private companion object {
        const val NAME = 0
        const val FIELD = 1
    }
}
