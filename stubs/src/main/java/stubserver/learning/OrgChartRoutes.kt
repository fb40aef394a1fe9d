// Part of the learning-server stand-in: the org chart endpoints the org chart and public profile
// gateways call (departments as a tree, one department, one employee, the employee list filtered
// and paged, the filters on offer, the diagram page as data; a user's public profile where there is no org chart), over
// departments and employees kept in memory.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * The employee list is filtered by every filter the request names (departments, with their child
 * departments when asked; supervisors; co-supervisors; a name search; profile field values; leave
 * types) and paged in name order, the page token being the offset of the next page.
 */
class OrgChartRoutes {

    data class Department(
        val id: String,
        val name: String,
        val parentId: String? = null,
        val color: String? = null,
        val description: String? = null,
        val supervisorId: String? = null,
        val coSupervisorId: String? = null,
    )

    /** A profile field value; [group] is contacts, personal or other. */
    data class Field(val id: String, val name: String, val value: String, val group: String = "other")

    data class Employee(
        val id: String,
        val name: String,
        val departmentId: String,
        val supervisorId: String? = null,
        val coSupervisorId: String? = null,
        val fields: List<Field> = emptyList(),
        /** The leave type in the server's spelling (`vacation`), or null when at work. */
        val leaveType: String? = null,
        val leaveStart: String? = null,
        val avatarUrl: String? = null,
    )

    private val departments = ConcurrentHashMap<String, Department>()
    private val employees = ConcurrentHashMap<String, Employee>()

    fun addDepartment(department: Department) {
        departments[department.id] = department
    }

    fun addEmployee(employee: Employee) {
        employees[employee.id] = employee
    }

    fun install(server: LearningServer) {
        server.route("GET", "org_chart/departments") {
            LearningServer.ok(JsonObject().apply { add("departments", departments.values.sortedBy { it.name }.toJson { department(it) }) })
        }

        server.route("GET", "org_chart/departments/{id}") { request ->
            val department = departments[request.pathParams["id"]] ?: return@route LearningServer.error(404, "no such department")
            val subtree = subtree(setOf(department.id))
            LearningServer.ok(JsonObject().apply {
                addProperty("name", department.name)
                addProperty("color", department.color)
                addProperty("description", department.description)
                department.supervisorId?.let(employees::get)?.let { add("supervisor", supervisor(it)) }
                department.coSupervisorId?.let(employees::get)?.let { add("co_supervisor", supervisor(it)) }
                addProperty("employee_count", employees.values.count { it.departmentId in subtree })
                addProperty("current_department_employee_count", employees.values.count { it.departmentId == department.id })
            })
        }

        server.route("GET", "org_chart/employee/{id}") { request ->
            val employee = employees[request.pathParams["id"]] ?: return@route LearningServer.error(404, "no such employee")
            LearningServer.ok(JsonObject().apply {
                addProperty("id", employee.id)
                addProperty("name", employee.name)
                addProperty("avatar_url", employee.avatarUrl)
                addProperty("original_avatar_url", employee.avatarUrl)
                departments[employee.departmentId]?.let { add("department", department(it)) }
                add("profile_fields", employee.fields.toJson { field(it, withName = true) })
                employee.supervisorId?.let(employees::get)?.let { add("supervisor", supervisor(it)) }
                employee.coSupervisorId?.let(employees::get)?.let { add("co_supervisor", supervisor(it)) }
                leaveStatus(employee)?.let { add("leave_status", it) }
            })
        }

        // Where the account has no org chart: a user's own fields and leave, nothing of the chart.
        server.route("GET", "public_profile/{id}") { request ->
            val employee = employees[request.pathParams["id"]] ?: return@route LearningServer.error(404, "no such user")
            LearningServer.ok(JsonObject().apply {
                addProperty("id", employee.id)
                addProperty("name", employee.name)
                addProperty("avatar_url", employee.avatarUrl)
                addProperty("original_avatar_url", employee.avatarUrl)
                add("fields", employee.fields.toJson { field(it, withName = true) })
                leaveStatus(employee)?.let { add("leave_status", it) }
            })
        }

        server.route("POST", "org_chart/employees") { request ->
            val body = request.body?.asJsonObject ?: JsonObject()
            val matching = employees.values.filter { matches(it, body) }.sortedBy { it.name }
            val offset = body.get("page_token")?.asString?.toIntOrNull() ?: 0
            val size = body.get("page_size")?.asInt ?: 50
            val page = matching.drop(offset).take(size)
            val next = (offset + size).takeIf { it < matching.size }
            LearningServer.ok(JsonObject().apply {
                add("employees", page.toJson { employee ->
                    JsonObject().apply {
                        addProperty("id", employee.id)
                        addProperty("name", employee.name)
                        addProperty("department_id", employee.departmentId)
                        addProperty("avatar_url", employee.avatarUrl)
                        addProperty("supervisor_id", employee.supervisorId)
                        addProperty("co_supervisor_id", employee.coSupervisorId)
                        add("profile_fields", employee.fields.toJson { field(it, withName = false) })
                    }
                })
                add("departments", page.mapNotNull { departments[it.departmentId] }.distinct().toJson { department(it) })
                add("supervisors", page.flatMap { listOfNotNull(it.supervisorId, it.coSupervisorId) }.distinct()
                    .mapNotNull(employees::get).toJson { supervisor(it) })
                addProperty("total_count", matching.size.toString())
                add("profile_fields", page.flatMap { it.fields }.distinctBy { it.id }.toJson { field ->
                    JsonObject().apply {
                        addProperty("id", field.id)
                        addProperty("name", field.name)
                    }
                })
                addProperty("next_page_token", next?.toString())
            })
        }

        // The diagram page the chart's web view loads: the departments with their parents and head
        // counts, as plain data. A web view sends no API credentials, so it is reached without them.
        server.publicRoute("GET", "org_chart/diagram") {
            LearningServer.ok(JsonObject().apply {
                add("departments", departments.values.sortedBy { it.name }.toJson { department ->
                    department(department).apply { addProperty("employee_count", employees.values.count { it.departmentId == department.id }) }
                })
            })
        }

        server.route("GET", "org_chart/filters") {
            val all = employees.values
            LearningServer.ok(JsonObject().apply {
                add("supervisors", all.mapNotNull { it.supervisorId }.distinct().mapNotNull(employees::get).toJson { supervisor(it) })
                add("co_supervisors", all.mapNotNull { it.coSupervisorId }.distinct().mapNotNull(employees::get).toJson { supervisor(it) })
                add("departments", departments.values.sortedBy { it.name }.toJson { department(it) })
                add("profile_fields", all.flatMap { it.fields }.groupBy { it.id }.entries.toJson { (id, fields) ->
                    JsonObject().apply {
                        addProperty("id", id)
                        addProperty("name", fields.first().name)
                        add("values", fields.map { it.value }.distinct().sorted().toJson { com.google.gson.JsonPrimitive(it) })
                    }
                })
                add("work_leave_reasons", all.mapNotNull { it.leaveType }.distinct().sorted().toJson { com.google.gson.JsonPrimitive(it) })
            })
        }
    }

    private fun matches(employee: Employee, body: JsonObject): Boolean {
        body.strings("department_ids")?.let { ids ->
            val wanted = if (body.get("include_child_departments")?.asBoolean == true) subtree(ids.toSet()) else ids.toSet()
            if (employee.departmentId !in wanted) return false
        }
        body.strings("supervisor_ids")?.let { if (employee.supervisorId !in it) return false }
        body.strings("co_supervisor_ids")?.let { if (employee.coSupervisorId !in it) return false }
        body.get("search_string")?.asString?.let { if (!employee.name.contains(it, ignoreCase = true)) return false }
        body.getAsJsonArray("profile_fields")?.forEach { element ->
            val filter = element.asJsonObject
            val id = filter.get("id").asString
            val values = filter.getAsJsonArray("values").map { it.asString }
            if (employee.fields.none { it.id == id && it.value in values }) return false
        }
        body.strings("work_leave_reasons")?.let { if (employee.leaveType !in it) return false }
        return true
    }

    /** The departments [ids] name and all departments under them. */
    private fun subtree(ids: Set<String>): Set<String> {
        val result = ids.toMutableSet()
        while (true) {
            val added = departments.values.filter { it.parentId in result && it.id !in result }.map { it.id }
            if (added.isEmpty()) return result
            result += added
        }
    }

    private fun leaveStatus(employee: Employee) = employee.leaveType?.let { type ->
        JsonObject().apply {
            addProperty("type", type)
            addProperty("startDate", employee.leaveStart)
            addProperty("isVisible", true)
            addProperty("isPlanned", false)
        }
    }

    private fun JsonObject.strings(name: String): List<String>? = getAsJsonArray(name)?.map { it.asString }

    private fun department(department: Department) = JsonObject().apply {
        addProperty("id", department.id)
        addProperty("name", department.name)
        addProperty("color", department.color)
        addProperty("parent_id", department.parentId)
    }

    private fun supervisor(employee: Employee) = JsonObject().apply {
        addProperty("id", employee.id)
        addProperty("name", employee.name)
        addProperty("job_title", employee.fields.firstOrNull { it.id == JOB_TITLE }?.value)
        addProperty("avatar_url", employee.avatarUrl)
        addProperty("is_hidden", false)
    }

    private fun field(field: Field, withName: Boolean) = JsonObject().apply {
        addProperty("id", field.id)
        if (withName) addProperty("name", field.name)
        addProperty("value", field.value)
        addProperty("group", field.group)
    }

    private fun <T> Iterable<T>.toJson(item: (T) -> JsonElement) = JsonArray().also { array -> forEach { array.add(item(it)) } }

    private companion object {
        const val JOB_TITLE = "job_title"
    }
}
