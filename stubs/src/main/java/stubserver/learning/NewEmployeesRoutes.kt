// Part of the learning-server stand-in: the new employees endpoints the new employees gateway
// calls (the list of new colleagues with their filled profile fields, the profile form a new
// employee is asked to fill, sending it), with the employees and their fields in memory.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Employees are put in by [addEmployee]; a new employee's own fields change only by sending the
 * profile form, which only new employees are asked to fill.
 */
class NewEmployeesRoutes {

    class Employee(
        val id: String,
        val name: String,
        val departmentId: String,
        val departmentName: String,
        val supervisorId: String?,
        val avatarUrl: String?,
    ) {
        /** Field id to value, in the order filled. */
        val fields: MutableMap<String, String> = java.util.Collections.synchronizedMap(LinkedHashMap())
    }

    private val employees = ConcurrentHashMap<String, Employee>()
    /** Uids whose profile can't be opened by colleagues. */
    val hiddenProfiles: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** The fields the profile form asks for. */
    val formFields: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList(listOf("about"))

    fun addEmployee(
        id: String,
        name: String,
        departmentId: String,
        departmentName: String,
        supervisorId: String? = null,
        avatarUrl: String? = null,
    ): Employee = Employee(id, name, departmentId, departmentName, supervisorId, avatarUrl).also { employees[id] = it }

    fun employee(id: String): Employee? = employees[id]

    fun install(server: LearningServer) {
        server.route("GET", "new_employees") {
            LearningServer.ok(JsonObject().apply {
                add("employees", JsonArray().apply {
                    employees.values.sortedBy { it.name }.forEach { add(employeeJson(it)) }
                })
            })
        }

        server.route("GET", "new_employees/profile_form") { request ->
            val employee = employees[request.user.uid] ?: return@route LearningServer.error(403, "not a new employee")
            val manager = employee.supervisorId?.let { employees[it] }
            LearningServer.ok(JsonObject().apply {
                add("manager", manager?.let { JsonObject().apply {
                    addProperty("name", it.name)
                    addProperty("avatar_url", it.avatarUrl)
                } })
                add("fields", JsonArray().apply { formFields.forEach { add(JsonObject().apply { addProperty("id", it) }) } })
                add("greetings", JsonObject().apply {
                    addProperty("title", "Welcome, ${employee.name}")
                    addProperty("subtitle", "Tell your colleagues about yourself")
                })
            })
        }

        server.route("POST", "new_employees/profile_form") { request ->
            val employee = employees[request.user.uid] ?: return@route LearningServer.error(403, "not a new employee")
            val fields = request.body?.asJsonObject?.getAsJsonArray("fields")
                ?: return@route LearningServer.error(400, "fields missing")
            val values = fields.map { it.asJsonObject }.associate { it.get("id").asString to it.get("value").asString }
            val unknown = values.keys - formFields.toSet()
            if (unknown.isNotEmpty()) return@route LearningServer.error(400, "not in the form: $unknown")
            employee.fields.putAll(values)
            LearningServer.ok()
        }
    }

    private fun employeeJson(employee: Employee) = JsonObject().apply {
        addProperty("id", employee.id)
        addProperty("name", employee.name)
        addProperty("avatar_url", employee.avatarUrl)
        addProperty("original_avatar_url", employee.avatarUrl)
        add("supervisor", employee.supervisorId?.let { id ->
            JsonObject().apply {
                addProperty("id", id)
                addProperty("name", employees[id]?.name ?: id)
                addProperty("is_hidden", id in hiddenProfiles)
            }
        })
        add("department", JsonObject().apply {
            addProperty("id", employee.departmentId)
            addProperty("name", employee.departmentName)
        })
        add("fields", JsonArray().apply {
            employee.fields.toMap().forEach { (id, value) ->
                add(JsonObject().apply {
                    addProperty("id", id)
                    addProperty("value", value)
                })
            }
        })
    }
}
