/*
 * Drives the group chat feature through its fragments under Robolectric, against servers from
 * StandInServers.start() that hold the accounts ann, bob and eve. Each test first sets up
 * server-side state: createChat makes chats and send posts messages through a user's gateway. It
 * then acts on the views of the fragment on top by tapping, typing and picking in dialogs. Results
 * are checked by polling waitFor until the chat stored on the server and the views shown agree.
 * Every GroupChatScreens is created through screensOf, so tearDown can close them all before the
 * servers.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.core_ui_kit.designSystem.ButtonComponent
import com.torleno.islearn.core_ui_kit.designSystem.TextFieldComponent
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_group_chat.R
import com.torleno.islearn.feature_messaging_group_chat.ui.addToChat.AddToGroupChatFragment
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.GroupChatFragment
import com.torleno.islearn.feature_messaging_group_chat.ui.creation.GroupChatCreationFragment
import com.torleno.islearn.feature_messaging_group_chat.ui.employeeSelection.GroupChatEmployeeSelectionFragment
import com.torleno.islearn.feature_messaging_group_chat.ui.info.GroupChatInfoFragment
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ChatListState
import com.torleno.islearn.feature_messaging_impl.ui.conversationList.adapter.ChatItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServers

/** The group chat jobs, each through the screen the app opens, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class GroupChatScreensTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own servers and its
     * own accounts.
     */
    private val servers = StandInServers.start()
    /**
     * Screens opened during the test, kept so tearDown can close each of them.
     */
    private val screens = mutableListOf<GroupChatScreens>()

    init {
        // Registers the three accounts in the servers before any test body runs, so screens and
        // chats can be opened as these users.
        listOf("ann", "bob", "eve").forEach { GroupChatScreens.account(servers, it) }
    }

    @After
    fun tearDown() {
        // Screens are closed before the servers they talk to.
        screens.forEach { it.close() }
        servers.close()
    }

    /**
     * Every screens object goes through here so tearDown can close it.
     */
    private fun screensOf(uid: String) = GroupChatScreens(servers, uid).also { screens += it }

    /**
     * Reads the chat the server stores, looked up by the numeric form of the ChatId. It is null
     * once the chat is deleted, as aChatLeftOrDeletedLeavesTheList relies on.
     */
    private fun chat(id: ChatId) = servers.learning.groupChats.chat(id.value.toLong())

    /**
     * Posts each text in the given order as that user, through the gateway rather than the UI, and
     * blocks until every send returns.
     */
    private fun send(uid: String, chatId: ChatId, vararg texts: String) = runBlocking {
        texts.forEach { GroupChatScreens.gateway(servers, uid).sendMessage(chatId, it) }
    }

    /**
     * The list of the fragment on top. The `!!` fails the test at once if that fragment has no
     * R.id.items.
     */
    private val GroupChatScreens.list: RecyclerView get() = top.requireView().findViewById(R.id.items)!!

    /**
     * Rows are sorted by adapter position so the texts read in list order, not in child-view
     * order. Only MessageView texts are kept.
     */
    private fun GroupChatScreens.messages(): List<String> =
        list.rows().sortedBy { list.getChildAdapterPosition(it) }.flatMap { row -> row.all().filterIsInstance<com.torleno.islearn.feature_messaging_res.MessageView>().flatMap { it.texts() } }

    /** Opens the chat from the chat list, and waits for its messages. */
    private fun GroupChatScreens.openChat(id: ChatId, until: (List<String>) -> Boolean = { true }) {
        // Opens the chat only once the chat list state holds a group item with this id.
        waitFor("the chat listed") { chatList.state.value!!.items.any { it.itemType == ChatItem.Type.Group(id) } }
        chatList.itemCallback.onOpenChat(id)
        // Done only when the top fragment is a GroupChatFragment whose "ARG_ID" argument equals
        // the id and `until` accepts the messages shown. The default accepts any list, so callers
        // that need certain messages loaded pass their own check.
        waitFor("the chat open") { top is GroupChatFragment && top.arguments?.getString("ARG_ID") == id.value && until(messages()) }
    }

    /**
     * A ButtonComponent takes the click on its first child view; any other view is clicked itself.
     */
    private fun View.tap() = if (this is ButtonComponent) getChildAt(0).performClick() else performClick()

    /**
     * True only when the image is shown, has a drawable and was laid out with a nonzero width and
     * height.
     */
    private fun ImageView.drawsWithRoom() = isShown && drawable != null && width > 0 && height > 0

    /**
     * Matches the exact text of a TextView in this subtree. `first` throws NoSuchElementException
     * when none matches.
     */
    private fun View.withText(text: String): View = all().first { (it as? TextView)?.text?.toString() == text }

    /** The dialog or sheet the screen on top shows last. */
    private fun GroupChatScreens.dialog(): View =
        top.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.view != null }.requireView()

    private fun GroupChatScreens.choose(action: String) {
        // runCatching absorbs both failures while polling: no DialogFragment with a view yet (from
        // `last`) and no view with the text yet (from `first`).
        waitFor("the $action action") { runCatching { dialog().withText(action) }.isSuccess }
        // The dialog is looked up again after the wait instead of reusing the view found while
        // polling.
        dialog().withText(action).tap()
    }

    private fun GroupChatScreens.confirm() {
        // The question counts as shown once the dialog has the messaging res positiveButton;
        // tapping that button answers yes.
        waitFor("a question") { dialog().findViewById<View>(com.torleno.islearn.feature_messaging_res.R.id.positiveButton) != null }
        dialog().findViewById<View>(com.torleno.islearn.feature_messaging_res.R.id.positiveButton)!!.tap()
    }

    private fun GroupChatScreens.type(text: String) {
        // The same path serves edit mode: after Edit is chosen the input holds the old text, and
        // typing plus send stores the edit instead of a new message.
        top.requireView().findViewById<EditText>(com.torleno.islearn.feature_messaging_res.R.id.messageInput)!!.setText(text)
        top.requireView().findViewById<View>(com.torleno.islearn.feature_messaging_res.R.id.sendButton)!!.tap()
    }

    /**
     * Taps the first row whose texts contain exactly this text; throws if no row shows it.
     */
    private fun GroupChatScreens.tapMessage(text: String) =
        list.rows().first { row -> text in row.texts() }.tap()


    /** The row of a list on top that shows this name, once it has come (a list's rows may come after its first). */
    private fun GroupChatScreens.row(listId: Int, name: String): View {
        // Re-queries the top fragment's list on every call, and trims row texts so padded names
        // still match.
        fun find() = top.requireView().findViewById<RecyclerView>(listId)!!.rows().firstOrNull { row -> row.texts().any { it.trim() == name } }
        waitFor("$name in the list") { find() != null }
        // Looked up again after the wait, since the row seen while polling may no longer be the
        // one attached.
        return find()!!
    }

    /**
     * Only rows that carry a menu button count as members. Their names are trimmed.
     */
    private fun GroupChatScreens.members(): List<String> =
        top.requireView().findViewById<RecyclerView>(R.id.items)!!.rows()
            .filter { it.findViewById<View>(com.torleno.islearn.feature_messaging_res.R.id.menu) != null }
            .map { it.findViewById<TextView>(com.torleno.islearn.feature_messaging_res.R.id.name)!!.text.toString().trim() }

    private fun GroupChatScreens.string(id: Int) = context.getString(id)

    /**
     * Opens the chat, taps the toolbar area that leads to its info, and waits for
     * GroupChatInfoFragment with at least one member row.
     */
    private fun GroupChatScreens.openInfo(chatId: ChatId) {
        openChat(chatId)
        top.requireView().findViewById<View>(R.id.toolbarClickableArea)!!.tap()
        waitFor("the chat info") { top is GroupChatInfoFragment && members().isNotEmpty() }
    }

    private fun GroupChatScreens.menu(id: Int) {
        // performIdentifierAction runs the toolbar item as if it were selected, without showing
        // the overflow menu.
        top.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(id, 0)
    }

    /**
     * Opens the member's row menu, then picks the action whose label is the given string resource.
     */
    private fun GroupChatScreens.memberAction(name: String, action: Int) {
        row(R.id.items, name).findViewById<View>(com.torleno.islearn.feature_messaging_res.R.id.menu)!!.tap()
        choose(string(action))
    }

    /** Bob's chat "Team" with Ann, holding these messages of his, open on Ann's screens. */
    private fun annInBobsChat(vararg texts: String): Pair<ChatId, GroupChatScreens> {
        // Bob creates the chat and Ann is its other member.
        val chatId = GroupChatScreens.createChat(servers, "u-bob", "Team", "u-ann")
        send("u-bob", chatId, *texts)
        val ann = screensOf("u-ann")
        // Needs at least one text, since last() throws on an empty array. The wait ends only once
        // Bob's last message is shown.
        ann.openChat(chatId) { texts.last() in it }
        return chatId to ann
    }

    @Test
    fun aGroupChatOpensFromTheChatListWithItsMessages() {
        val chatId = GroupChatScreens.createChat(servers, "u-bob", "Team", "u-ann")
        send("u-bob", chatId, "hello, Ann")
        val ann = screensOf("u-ann")

        // Waits for the CONTENT screen with items; `?.` covers a state that has no value yet.
        ann.waitFor("the chat listed") { ann.chatList.state.value?.screen == ChatListState.Screen.CONTENT && ann.chatList.state.value!!.items.isNotEmpty() }
        // single() also asserts that Ann sees exactly one chat.
        val row = ann.chatList.state.value!!.items.single()
        assertEquals("Team", row.name)
        // The cast fails the test if the row is not a group chat item.
        ann.chatList.itemCallback.onOpenChat((row.itemType as ChatItem.Type.Group).id)

        ann.waitFor("the chat open with its message") { ann.top is GroupChatFragment && "hello, Ann" in ann.messages() }
        assertTrue(ann.top.requireView().texts().contains("Team"))
    }

    /** Also the rule the pager rests on: once the first message is in, nothing more is asked for. */
    @Test
    fun olderMessagesComePageByPageUntilTheFirst() {
        // 35 messages, m0 to m34, are more than the opened chat shows at first, so the oldest is
        // not yet in the list.
        val (_, ann) = annInBobsChat(*Array(35) { "m$it" })
        assertTrue("m0" !in ann.messages())
        // As a reader does, scrolling up again while older pages come in.
        ann.waitFor("the first messages") {
            // Each poll scrolls far up, which leads the list to load an older page. Polling ends
            // when m0 appears.
            ann.list.scrollBy(0, -100_000)
            "m0" in ann.messages()
        }
        // All 35 messages in order, with no gap and no duplicate across page joins; only texts
        // starting with "m" are compared.
        assertEquals((0 until 35).map { "m$it" }, ann.messages().filter { it.startsWith("m") })
        // Scrolling down from there, far from the last message, the scroll-down button slides in and draws.
        ann.list.scrollBy(0, 100)
        // A translationY of 0 means the scroll-down layout has slid fully into place.
        ann.waitFor("the scroll-down button in") { ann.top.requireView().findViewById<View>(R.id.scrollDownLayout)!!.translationY == 0f }
        val scrollButton = ann.top.requireView().findViewById<View>(R.id.scrollButton)!!
        assertTrue(scrollButton.isShown && scrollButton.background != null && scrollButton.width > 0 && scrollButton.height > 0)

        // Page requests made so far. After three rounds of scrolling to both ends, the count must
        // be unchanged, because the first message is already loaded.
        val pages = servers.learning.requestLog.count { it.endsWith("/messages/list") }
        repeat(3) {
            ann.list.scrollBy(0, 100_000)
            ann.list.scrollBy(0, -100_000)
            ann.waitFor("the list scrolled") { true }
        }
        assertEquals(pages, servers.learning.requestLog.count { it.endsWith("/messages/list") })
    }

    @Test
    fun aMessageIsSentEditedAndDeleted() {
        val (chatId, ann) = annInBobsChat("where are you?")

        // Sent through the UI. The server then holds Bob's message followed by Ann's, in that
        // order.
        ann.type("on my way")
        ann.waitFor("the message sent") { "on my way" in ann.messages() }
        assertEquals(listOf("where are you?", "on my way"), chat(chatId)!!.messages.map { it.text })

        // Tapping a message opens its menu dialog, which offers the Edit and Delete actions.
        ann.tapMessage("on my way")
        ann.choose(ann.context.getString(com.torleno.islearn.feature_messaging_res.R.string.Messaging_MessageMenu_Action_Edit))
        // Edit mode is in place once the input holds the message's old text.
        ann.waitFor("the text to edit") { ann.top.requireView().findViewById<EditText>(com.torleno.islearn.feature_messaging_res.R.id.messageInput)!!.text.toString() == "on my way" }
        val closeEdit = ann.top.requireView().findViewById<android.widget.ImageView>(com.torleno.islearn.feature_messaging_res.R.id.closeButton)!!
        // The button that closes edit mode must draw an image with a size.
        assertTrue(closeEdit.drawable != null && closeEdit.width > 0 && closeEdit.height > 0)
        ann.type("running late")
        // The stored message is changed in place: the last message's text becomes the new one
        // rather than a new message being added.
        ann.waitFor("the message edited") { chat(chatId)!!.messages.last().text == "running late" }
        ann.waitFor("the edit shown") { "running late" in ann.messages() }

        ann.tapMessage("running late")
        ann.choose(ann.context.getString(com.torleno.islearn.feature_messaging_res.R.string.Messaging_MessageMenu_Action_Delete))
        ann.confirm()
        // Deleting marks deletedAt on the stored message, which stays last in the list.
        ann.waitFor("the message deleted") { chat(chatId)!!.messages.last().deletedAt != null }
        // The deleted message's text must leave the shown list.
        ann.waitFor("the message gone") { "running late" !in ann.messages() }
    }

    @Test
    fun theFirstMessageOfAnEmptyChatIsSentAndTheInputFreed() {
        val chatId = GroupChatScreens.createChat(servers, "u-bob", "Team", "u-ann")
        val ann = screensOf("u-ann")
        ann.openChat(chatId)

        // The chat has no messages, so this checks the first send into an empty list.
        ann.type("hello")
        val input = ann.top.requireView().findViewById<EditText>(com.torleno.islearn.feature_messaging_res.R.id.messageInput)!!
        // The input view is read once, before the wait; the send must also clear its text.
        ann.waitFor("the message shown, the input cleared") { "hello" in ann.messages() && input.text.isEmpty() }
    }

    @Test
    fun messagesSeenAreMarkedReadWhenTheChatIsLeft() {
        val (chatId, ann) = annInBobsChat("one", "two")

        // Leaving by back press is what records the read mark.
        ann.activity.onBackPressedDispatcher.onBackPressed()
        // Ann's lastRead on the server must equal the id of the newest message.
        ann.waitFor("the read mark") { chat(chatId)!!.lastRead["u-ann"] == chat(chatId)!!.messages.last().id }
    }

    @Test
    fun anotherMembersNewMessageShowsLive() {
        val (chatId, ann) = annInBobsChat("first")

        // Bob sends while Ann's chat stays open; the message must appear without her reopening it.
        send("u-bob", chatId, "are you there?")
        ann.waitFor("the new message") { "are you there?" in ann.messages() }
    }

    @Test
    fun aGroupChatIsCreatedWithTheEmployeesSelectedAndItsName() {
        val ann = screensOf("u-ann")
        // Creation starts at the employee selection screen.
        ann.navigator.openGroupChatCreation()
        ann.waitFor("the employees to pick from") { ann.top is GroupChatEmployeeSelectionFragment && runCatching { ann.row(R.id.employees, "bob") }.isSuccess }
        // Taps the clickable area of Bob's row; the selected strip then holds one entry.
        ann.row(R.id.employees, "bob").findViewById<View>(com.torleno.islearn.feature_messaging_res.R.id.clickableArea)!!.tap()
        ann.waitFor("bob picked") { ann.top.requireView().findViewById<RecyclerView>(R.id.selectedEmployees)!!.childCount == 1 }
        // The picked and the unpicked colleague show their marks, told apart.
        fun mark(name: String) = ann.row(R.id.employees, name).findViewById<ImageView>(com.torleno.islearn.feature_messaging_res.R.id.selection)!!
        // The picked row's mark reports isSelected.
        ann.waitFor("bob's mark picked") { mark("bob").isSelected }
        assertTrue(mark("bob").drawsWithRoom() && mark("eve").drawsWithRoom())
        // Comparing constantState of Drawable.current tells the drawable drawn in each row's
        // present state, so picked and unpicked must draw different images.
        assertTrue(mark("bob").drawable.current.constantState != mark("eve").drawable.current.constantState)
        ann.top.requireView().findViewById<View>(R.id.continueButton)!!.tap()

        // The name step is ready once the creation fragment shows a TextFieldComponent.
        ann.waitFor("the new chat's name") { ann.top is GroupChatCreationFragment && ann.top.requireView().all().any { it is TextFieldComponent } }
        (ann.top.requireView().findViewById<View>(R.id.name) as TextFieldComponent).value = "Planning"
        // Bob is listed on the name step with a deletion icon that draws.
        assertTrue(ann.row(R.id.items, "bob").findViewById<ImageView>(com.torleno.islearn.feature_messaging_res.R.id.deletion)!!.drawsWithRoom())
        ann.top.requireView().findViewById<View>(R.id.createButton)!!.tap()

        ann.waitFor("the new chat open") { ann.top is GroupChatFragment }
        // single() fails unless exactly one chat exists among these ids.
        val created = servers.learning.groupChats.let { routes -> (5001L..5010L).mapNotNull { routes.chat(it) } }.single()
        assertEquals("Planning", created.title)
        assertEquals("u-ann", created.ownerUid)
        // Owner first, then the picked member, in the stored order.
        assertEquals(listOf("u-ann", "u-bob"), created.memberUids.toList())
    }

    @Test
    fun aSearchForEmployeesFindsThemPastTheFirstPage() {
        // Thirty extra accounts named m00 to m29; for example 7 formats to "m07". zoe comes after
        // them, so the test name has her past the first page.
        repeat(30) { GroupChatScreens.account(servers, "m%02d".format(it)) }
        GroupChatScreens.account(servers, "zoe")
        val ann = screensOf("u-ann")
        ann.navigator.openGroupChatCreation()
        ann.waitFor("the first page") { ann.top is GroupChatEmployeeSelectionFragment && runCatching { ann.row(R.id.employees, "bob") }.isSuccess }
        // With submit set to false, only the query text changes; the search runs from the text
        // change.
        ann.top.requireView().findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView)!!.setQuery("zo", false)
        val employees = { ann.top.requireView().findViewById<RecyclerView>(R.id.employees)!!.rows().map { it.findViewById<TextView>(com.torleno.islearn.feature_messaging_res.R.id.name)!!.text.toString().trim() } }
        // The list must hold exactly zoe, so earlier rows must be gone.
        ann.waitFor("only zoe found") { employees() == listOf("zoe") }
    }

    @Test
    fun theChatInfoShowsMembersAndItsOwnerRenamesItExcludesAMemberAndHandsItOver() {
        // Ann owns the chat, so her info screen offers the owner's actions.
        val chatId = GroupChatScreens.createChat(servers, "u-ann", "Team", "u-bob", "u-eve")
        send("u-bob", chatId, "hi")
        val ann = screensOf("u-ann")
        ann.openInfo(chatId)
        // Compared as a set: member order is not checked.
        assertEquals(setOf("ann", "bob", "eve"), ann.members().toSet())

        // The edit item shows the name field; its value is set directly and then saved.
        ann.menu(R.id.menuEdit)
        ann.waitFor("the name to edit") { ann.top.requireView().findViewById<View>(R.id.nameTextField)!!.isShown }
        (ann.top.requireView().findViewById<View>(R.id.nameTextField) as TextFieldComponent).value = "Crew"
        ann.top.requireView().findViewById<View>(R.id.saveButton)!!.tap()
        ann.waitFor("the chat renamed") { chat(chatId)!!.title == "Crew" }

        // Each member action asks a question first, answered by confirm.
        ann.memberAction("eve", com.torleno.islearn.feature_messaging_res.R.string.Messaging_MemberMenu_Action_Exclude)
        ann.confirm()
        // Eve must be gone both from the stored members and from the member rows shown.
        ann.waitFor("eve excluded") { "u-eve" !in chat(chatId)!!.memberUids && "eve" !in ann.members() }

        ann.memberAction("bob", com.torleno.islearn.feature_messaging_res.R.string.Messaging_MemberMenu_Action_SetOwner)
        ann.confirm()
        ann.waitFor("bob the owner") { chat(chatId)!!.ownerUid == "u-bob" }
    }

    @Test
    fun anEmployeeIsAddedToOneOfTheUsersChats() {
        val chatId = GroupChatScreens.createChat(servers, "u-ann", "Team", "u-bob")
        send("u-bob", chatId, "hi")
        val ann = screensOf("u-ann")
        // Opens the flow that adds Eve to one of Ann's chats, listed under R.id.groupChats.
        ann.navigator.openGroupChatMemberAddition(listOf("u-eve"))
        ann.waitFor("the user's chats") { ann.top is AddToGroupChatFragment && runCatching { ann.row(R.id.groupChats, "Team") }.isSuccess }
        // This clickableArea comes from the group chat module's R, not the messaging res one.
        ann.row(R.id.groupChats, "Team").findViewById<View>(R.id.clickableArea)!!.tap()
        ann.top.requireView().findViewById<View>(R.id.addButton)!!.tap()

        // After the add, the app must open the chat it added Eve to.
        ann.waitFor("eve in the chat, the chat open") { "u-eve" in chat(chatId)!!.memberUids && ann.top is GroupChatFragment }
    }

    // The rules the stores rest on.

    @Test
    fun aChatLeftOrDeletedLeavesTheList() {
        // Ann is a plain member of "Bob's" and the owner of "Ann's"; she leaves the first and
        // deletes the second.
        val left = GroupChatScreens.createChat(servers, "u-bob", "Bob's", "u-ann")
        val deleted = GroupChatScreens.createChat(servers, "u-ann", "Ann's", "u-bob")
        send("u-bob", left, "hi")
        send("u-bob", deleted, "hi")
        val ann = screensOf("u-ann")
        // The cast fails the test if any listed item is not a group chat.
        fun listed() = ann.chatList.state.value!!.items.map { (it.itemType as ChatItem.Type.Group).id }.toSet()

        ann.openInfo(left)
        ann.menu(R.id.menuMore)
        ann.choose(ann.string(com.torleno.islearn.feature_messaging_res.R.string.Messaging_ChatMenu_Action_Leave))
        ann.confirm()
        // The list drops the chat as soon as the leave is stored, before the app closes the chat's
        // screens (the info and the chat under it): the next chat opened before that would be
        // closed in their place.
        fun closed() = ann.activity.supportFragmentManager.fragments.none { it is GroupChatInfoFragment }
        // Passes only once the server has dropped Ann, the list has dropped the chat and no info
        // fragment is left.
        ann.waitFor("the chat left, its screens closed") { "u-ann" !in chat(left)!!.memberUids && left !in listed() && closed() }

        ann.openInfo(deleted)
        ann.menu(R.id.menuMore)
        ann.choose(ann.string(com.torleno.islearn.feature_messaging_res.R.string.Messaging_ChatMenu_Action_Delete))
        ann.confirm()
        // A deleted chat is gone from the server entirely, and the list is left empty.
        ann.waitFor("the chat deleted, its screens closed") { chat(deleted) == null && listed().isEmpty() && closed() }
    }

    @Test
    fun onlyTheOwnerIsOfferedToExcludeOrHandOver() {
        // Bob owns the chat, so Ann is only a member.
        val chatId = GroupChatScreens.createChat(servers, "u-bob", "Team", "u-ann", "u-eve")
        send("u-bob", chatId, "hi")
        val ann = screensOf("u-ann")
        ann.openInfo(chatId)

        ann.row(R.id.items, "eve").findViewById<View>(com.torleno.islearn.feature_messaging_res.R.id.menu)!!.tap()
        val profile = ann.string(com.torleno.islearn.feature_messaging_res.R.string.Messaging_MemberMenu_Action_OpenPublicProfile)
        // The menu counts as filled once it shows the public profile action.
        ann.waitFor("eve's actions") { profile in ann.dialog().texts() }
        val offered = ann.dialog().texts()
        assertTrue(ann.string(com.torleno.islearn.feature_messaging_res.R.string.Messaging_MemberMenu_Action_Exclude) !in offered)
        // Neither the exclude nor the hand-over action is offered to a member who is not the
        // owner.
        assertTrue(ann.string(com.torleno.islearn.feature_messaging_res.R.string.Messaging_MemberMenu_Action_SetOwner) !in offered)
    }
}
