/*
 * Robolectric tests of the one-to-one conversation and the chat list. Each test builds a fresh
 * learning server and signs in through `AnnsMessaging`, then drives Ann's screens by taps and
 * text. A second account's gateway sends messages and reads the stored conversation, so each test
 * checks both what the screen shows and what the server holds. Every opened resource goes into
 * `closing`, and `tearDown` closes them newest first.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import android.Manifest
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_media_picker_impl.ui.MediaPickerTestHost
import com.torleno.islearn.testing.visibleTexts
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_api.CourseConversation
import com.torleno.islearn.feature_messaging_group_chat.data.GroupChatGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.models.ChatCreationData
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import kotlinx.coroutines.runBlocking
import com.google.android.material.appbar.MaterialToolbar
import com.torleno.islearn.feature_media_picker_api.domain.PickerType
import com.torleno.islearn.feature_media_picker_api.infrastructure.MediaFileData
import com.torleno.islearn.feature_media_picker_api.infrastructure.MediaPickerResult
import com.torleno.islearn.feature_messaging_impl.R
import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayResult
import com.torleno.islearn.feature_messaging_impl.app.conversation.MessageDraft
import com.torleno.islearn.feature_messaging_impl.data.testMessagingGateway
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.core_ui_kit.designSystem.TextFieldComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.torleno.islearn.feature_messaging_impl.ui.MessagingFragment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.feature_media_picker_impl.R as PickerR
import com.torleno.islearn.feature_media_picker_api.R as PickedR
import com.torleno.islearn.feature_messaging_res.R as ResR
import com.torleno.islearn.testing.box
import stubserver.StandInServers
import stubserver.learning.LearningServer

/**
 * The runner gives the tests Android's framework classes and a paused main looper on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {

    /**
     * Files made by `file` live here, and the rule deletes them after each test.
     */
    @get:Rule val files = TemporaryFolder()

    /**
     * JUnit builds a new instance for each test, so every test starts with fresh servers.
     */
    private val servers = StandInServers.start()
    private val learning = servers.learning
    /**
     * The servers go in first, so reversing closes each harness before the servers stop.
     */
    private val closing = mutableListOf<AutoCloseable>(servers)

    /**
     * Closes in reverse order of opening.
     */
    @After
    fun tearDown() = closing.asReversed().forEach { it.close() }

    /**
     * A `var` holding a `lazy`, so a test can point Bob at another server before the first send.
     */
    private var bob = lazy { testMessagingGateway(learning, "t-bob") }

    /**
     * Registers both accounts before the harness exists, because the harness's tokens must already
     * be known to the server. The 10 MB default matches the harness's own.
     */
    private fun signIn(learning: LearningServer = this.learning, maxAttachmentSize: Long = 10L * 1024 * 1024): AnnsMessaging {
        learning.addAccount(LearningServer.Account("u-ann", "ann", "md5", "t-ann"))
        learning.addAccount(LearningServer.Account("u-bob", "bob", "md5", "t-bob"))
        return AnnsMessaging(learning, maxAttachmentSize).also { closing += it }
    }

    /**
     * Bob's send result is not checked. A failed send shows up later as a missing message.
     */
    private fun bobSends(text: String) {
        // A draft with no reply target and no attachments.
        bob.value.sendMessage(ParticipantId("u-ann"), MessageDraft(null, text, attachments = emptyList()))
    }

    /** The conversation as Bob's side reads it from the stand-in, oldest first. */
    private fun bobSees(): List<String> =
        (bob.value.getConversationUpdate(ParticipantId("u-ann"), null) as MessagingGatewayResult.Success).data
            .messagesUpdate.getLivingMessages().sortedBy { it.createdAt }
            .map { (if (it.senderId.uid == "u-ann") "ann: " else "bob: ") + it.text.text }

    /**
     * Sets the composer's text directly, with no key events.
     */
    private fun ConversationFragment.type(text: String) = requireView().requireViewById<EditText>(R.id.messageText).setText(text)

    /**
     * Taps the send button's clickable area, the view that handles the tap.
     */
    private fun ConversationFragment.send() = requireView().requireViewById<View>(R.id.sendButtonClickableArea).performClick()

    /**
     * The composer's current text, which tests read to see whether a draft was kept or cleared.
     */
    private fun ConversationFragment.typed() = requireView().requireViewById<EditText>(R.id.messageText).text.toString()

    /** Long-presses the user's own message [index] and picks [action] from its menu. */
    private fun AnnsMessaging.onOwnMessage(conversation: ConversationFragment, index: Int, action: Int) {
        // Index `index` counts the rows the list has laid out, oldest first.
        val rows = conversation.requireView().requireViewById<ViewGroup>(R.id.messagesList)
        // A long-press on the outgoing bubble opens the message's menu as a dialog.
        rows.getChildAt(index).requireViewById<View>(ResR.id.outgoingGroupMessage).performLongClick()
        // Waits until the newest dialog is actually showing, then taps the view with the action's
        // id inside it.
        waitFor("the message's menu") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.requireViewById<View>(action).performClick()
    }

    /** Hands the conversation what the media picker returns for [picked]. */
    private fun ConversationFragment.pick(vararg picked: File) = childFragmentManager.setFragmentResult(
        "picker_result",
        Bundle().apply { putSerializable("picker_data", MediaPickerResult(picked.map { MediaFileData(it.name, it, PickerType.FILE, false) })) },
    )

    /**
     * The number of attachments the picked list's adapter holds, whether or not they are laid out.
     */
    private fun ConversationFragment.pickedCount() = requireView().requireViewById<RecyclerView>(R.id.pickedAttachmentList).adapter!!.itemCount

    /**
     * Writes exactly `size` bytes in a repeating pattern, e.g. 2 * 1024 * 1024 = 2,097,152 bytes
     * for the oversized video.
     */
    private fun file(name: String, size: Int) = files.newFile(name).apply { writeBytes(ByteArray(size) { (it % 251).toByte() }) }

    @Test
    fun theChatListOpensTheConversationAndATypedMessageReachesTheOtherSide() = with(signIn()) {
        bobSends("hi Ann")

        val conversation = openFromChatList("bob")
        waitFor("Bob's message") { conversation.messages().takeIf { it == listOf("hi Ann") } }
        // The typed text has padding, and the expected bubble text "hello Bob" shows it is trimmed
        // before sending.
        conversation.type("  hello Bob ")
        conversation.send()

        waitFor("the sent message") { conversation.messages().takeIf { it == listOf("hi Ann", "me: hello Bob") } }
        // The field empties only after the send completes.
        waitFor("the field emptied") { conversation.typed().takeIf { it.isEmpty() } }
        // Bob's side shows the message arrived on the server in the trimmed form.
        assertEquals(listOf("bob: hi Ann", "ann: hello Bob"), bobSees())
    }

    @Test
    fun theChatListShowsConversationsAndGroupChatsAndItsSearchFiltersThem(): Unit = with(signIn()) {
        bobSends("hi Ann")
        val bobsGroupChats = GroupChatGateway(RequestWrapper(NoNetworkTrouble, NoAnalytics, testUserProvider {
            testUser(learning.baseUrl, LearnAccountAuthorization.TokenAuth("t-bob", "r", 0, false))
        }))
        // `createChat` suspends, so it is blocked on here. Ann is listed as the member.
        runBlocking { bobsGroupChats.createChat(ChatCreationData("Team", "Our team", listOf("u-ann"), isFromDashboard = false)) }

        waitFor("both chats") { rows().takeIf { it.size == 2 } }
        // A group chat with no messages shows the "no messages" string in place of a last message.
        assertTrue(rows().toString(), rows().containsAll(listOf("bob: hi Ann", "Team: ${activity.getString(ResR.string.Messaging_ChatList_Chat_NoMessages)}")))

        val screen = shown!!.requireView()
        // The search button's tappable view is its first child.
        screen.requireViewById<ViewGroup>(R.id.searchButton).getChildAt(0).performClick()
        // "TE" matches only the chat "Team", so the expected single match also shows case is
        // ignored.
        screen.requireViewById<TextFieldComponent>(R.id.searchView).value = "TE"
        waitFor("the search's one match") { rows().takeIf { it.size == 1 } }
        assertEquals(listOf("Team: ${activity.getString(ResR.string.Messaging_ChatList_Chat_NoMessages)}"), rows())
    }

    @Test
    fun aColleaguePickedInTheParticipantListGetsANewConversation() = with(signIn()) {
        // Carl is added after sign-in. The participant store loads on attach, since it is `lazy`,
        // so he is still listed.
        learning.addAccount(LearningServer.Account("u-carl", "carl", "md5", "t-carl"))
        // The new-message button is looked up from the root view because it is not inside the chat
        // list.
        chatListScreen().rootView.requireViewById<ViewGroup>(R.id.newMessageButton).getChildAt(0).performClick()
        // The account's other users, as the stand-in lists them.
        val list = waitFor("Bob and Carl in the participant list") { shown?.view?.findViewById<ViewGroup>(R.id.participantList)?.takeIf { it.childCount == 2 } }

        (0 until list.childCount).map(list::getChildAt).single { row -> visibleTexts(row).any { it.trim() == "carl" } }
            .requireViewById<View>(ResR.id.clickableArea).performClick()
        // Picking Carl replaces the participant list in the content container.
        val conversation = waitFor("the conversation with Carl") { shown as? ConversationFragment }
        assertEquals("carl", conversation.requireView().requireViewById<TextView>(R.id.participantName).text.toString().trim())
        // A conversation with no messages yet shows its empty view.
        waitFor("an empty conversation") { conversation.requireView().requireViewById<View>(R.id.emptyView).takeIf { it.visibility == View.VISIBLE } }

        conversation.type("welcome aboard")
        conversation.send()
        waitFor("the first message") { conversation.messages().takeIf { it == listOf("me: welcome aboard") } }
        // Carl's own gateway reads the conversation to confirm the first message created it on the
        // server.
        val carlsSide = testMessagingGateway(learning, "t-carl").getConversationUpdate(ParticipantId("u-ann"), null)
        assertEquals(listOf("welcome aboard"), (carlsSide as MessagingGatewayResult.Success).data.messagesUpdate.getLivingMessages().map { it.text.text })
    }

    @Test
    fun backFromAConversationTheParticipantListStillSearches() = with(signIn()) {
        learning.addAccount(LearningServer.Account("u-carl", "carl", "md5", "t-carl"))
        chatListScreen().rootView.requireViewById<ViewGroup>(R.id.newMessageButton).getChildAt(0).performClick()
        waitFor("Bob and Carl in the participant list") { shown?.view?.findViewById<ViewGroup>(R.id.participantList)?.takeIf { it.childCount == 2 } }
            .getChildAt(0).requireViewById<View>(ResR.id.clickableArea).performClick()
        waitFor("the conversation") { shown as? ConversationFragment }

        // Back pops the conversation off the content container.
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits for any screen that is not the conversation.
        val screen = waitFor("the participant list again") { shown?.view?.takeIf { shown !is ConversationFragment } }
        // `false` sets the query without submitting it, so only live filtering is exercised.
        screen.requireViewById<androidx.appcompat.widget.SearchView>(R.id.searchView).setQuery("car", false)
        val list = screen.requireViewById<ViewGroup>(R.id.participantList)
        // "car" should leave only Carl.
        waitFor("the search's one match") { list.takeIf { it.childCount == 1 } }
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).any { it.trim() == "carl" })
    }

    /** On a tablet the conversation opens in the pane beside the chat list, which stays shown. */
    @Test
    @Config(qualifiers = "sw600dp")
    fun onATabletTheChatListOpensTheConversationBesideIt() = with(signIn()) {
        bobSends("hi Ann")
        // Taps the row directly, because `openFromChatList` waits for a full-screen conversation.
        row("bob").performClick()

        // The Messages section is a child fragment of the main menu.
        val messaging = chatListScreen().let { shown!!.childFragmentManager.fragments.single { it is MessagingFragment } }
        val conversation = waitFor("the conversation in the pane") {
            // The conversation goes into the section's own container, not the activity's content
            // container.
            messaging.childFragmentManager.findFragmentById(R.id.containerMessaging) as? ConversationFragment
        }
        waitFor("Bob's message") { conversation.messages().takeIf { it == listOf("hi Ann") } }
        // The list is still on screen beside the conversation.
        assertTrue(chatListScreen().isShown)
    }

    @Test
    fun aCourseConversationOpensWithItsCourseAttachedToTheFirstMessage() = with(signIn()) {
        // Opens a conversation through the app navigator with a course attached.
        appNavigator.openConversation(CourseConversation("u-bob", "Bob Expert", null, 7, "Fire safety", true, false))
        val conversation = waitFor("the conversation with the expert") { shown as? ConversationFragment }
        val screen = conversation.requireView()
        assertEquals("Bob Expert", screen.requireViewById<TextView>(R.id.participantName).text.toString())
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.attachedCourseGroup).visibility)
        assertEquals("Fire safety", screen.requireViewById<TextView>(R.id.attachedCourseName).text.toString())
        val removeCourse = screen.requireViewById<ImageView>(R.id.removeAttachedCourseIcon)
        // The remove-course icon must be drawn and laid out with a non-zero size.
        assertTrue(removeCourse.drawable != null && removeCourse.width > 0 && removeCourse.height > 0)

        conversation.type("a question about exits")
        conversation.send()
        waitFor("the question") { conversation.messages().takeIf { it == listOf("me: a question about exits") } }
        // After the first message the course group is gone from the composer.
        waitFor("the course taken off the composer") { screen.requireViewById<View>(R.id.attachedCourseGroup).takeIf { it.visibility == View.GONE } }
        // The server holds the message under Ann's name.
        assertEquals(listOf("ann: a question about exits"), bobSees())
    }

    @Test
    fun theOtherSidesMessageShowsAtOnceOverRealtime() = with(signIn()) {
        bobSends("hi Ann")
        val conversation = openFromChatList("bob")
        waitFor("Bob's first message") { conversation.messages().takeIf { it == listOf("hi Ann") } }
        // Connected and subscribed to Ann's channel: from here on only a realtime event brings news.
        waitFor("the realtime connection") { learning.requestLog.firstOrNull { "realtime_notification_service" in it } }
        // A fixed pause before Bob's next message.
        Thread.sleep(500)

        bobSends("are you there?")
        // Well within the 10 s the polling fallback would take.
        val shown = waitFor("Bob's message, live", timeoutMs = 7_000) { conversation.messages().takeIf { it.size == 2 } }
        assertEquals(listOf("hi Ann", "are you there?"), shown)
    }

    @Test
    fun withoutRealtimeTheOtherSidesMessageComesWithTheNextPoll() {
        // A learning server that offers no realtime service: its credentials are refused.
        val offline = LearningServer().start().also { closing += AutoCloseable { it.stop() } }
        // Replaced before `bob` is first read, so Bob writes to the same server Ann uses.
        bob = lazy { testMessagingGateway(offline, "t-bob") }
        with(signIn(offline)) {
            bobSends("hi Ann")
            val conversation = openFromChatList("bob")
            waitFor("Bob's first message") { conversation.messages().takeIf { it == listOf("hi Ann") } }

            bobSends("still there?")
            // Allows a full polling cycle.
            waitFor("Bob's message, polled", timeoutMs = 30_000) { conversation.messages().takeIf { it == listOf("hi Ann", "still there?") } }
        }
    }

    @Test
    fun theUsersOwnMessageIsEditedAndDeletedFromItsMenu() = with(signIn()) {
        bobSends("hi Ann")
        val conversation = openFromChatList("bob")
        conversation.type("helo")
        conversation.send()
        waitFor("Ann's message") { conversation.messages().takeIf { it == listOf("hi Ann", "me: helo") } }
        // Waiting for the send to finish keeps the long-press from hitting a message still being
        // sent.
        waitFor("the send finished") { conversation.typed().takeIf { it.isEmpty() } }

        // Editing puts the message's text back into the composer.
        onOwnMessage(conversation, 1, R.id.editClickableArea)
        assertEquals("helo", conversation.typed())
        val stopEditing = conversation.requireView().requireViewById<ImageView>(ResR.id.removeEditMessageIcon)
        // The icon that stops editing must be drawn at a non-zero size.
        waitFor("the edit's stop button drawn") { stopEditing.takeIf { it.drawable != null && it.width > 0 && it.height > 0 } }
        conversation.type("hello")
        conversation.send()
        waitFor("the edited message") { conversation.messages().takeIf { it == listOf("hi Ann", "me: hello") } }
        val row = conversation.requireView().requireViewById<ViewGroup>(R.id.messagesList).getChildAt(1)
        // An edited message shows the edited mark.
        assertEquals(View.VISIBLE, row.requireViewById<View>(ResR.id.outgoingEdited).visibility)
        // The edit reached the server, not only the screen.
        assertEquals(listOf("bob: hi Ann", "ann: hello"), bobSees())

        // Deleting from the same row's menu.
        onOwnMessage(conversation, 1, R.id.deleteClickableArea)
        // The message leaves the screen.
        waitFor("the message gone") { conversation.messages().takeIf { it == listOf("hi Ann") } }
        // The realtime update can take the message off before the delete's own answer brings the toast.
        waitFor("the toast") { latestToast()?.takeIf { it == activity.getString(ResR.string.message_deleted) } }
        // Bob's side no longer has the message.
        assertEquals(listOf("bob: hi Ann"), bobSees())
    }

    @Test
    fun openingTheConversationMarksTheOtherSidesMessagesRead() = with(signIn()) {
        bobSends("hi Ann")
        bobSends("are you there?")
        // Reading `chatList` here creates the view model that the Messages section is later given.
        waitFor("two unread in the chat list") { chatList.state.value?.items?.singleOrNull()?.takeIf { it.unreadMessagesCount == 2 } }

        val conversation = openFromChatList("bob")
        waitFor("Bob's messages") { conversation.messages().takeIf { it == listOf("hi Ann", "are you there?") } }
        // The first unread message is marked as where the new ones begin.
        val rows = conversation.requireView().requireViewById<ViewGroup>(R.id.messagesList)
        // Only the first unread row shows the new-messages title.
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { rows.getChildAt(it).requireViewById<View>(ResR.id.newMessagesTitle).visibility })

        // Read marks go to the server, whose list then counts nothing unread.
        waitFor("the read mark") { chatList.state.value?.items?.singleOrNull()?.takeIf { it.unreadMessagesCount == 0 } }
        // The read mark was actually posted to the server.
        assertTrue(learning.requestLog.contains("POST messaging/mark_as_read"))
    }

    @Test
    fun aDeletedConversationClosesAndLeavesTheChatList() = with(signIn()) {
        bobSends("hi Ann")
        // Waits until Bob's row is listed.
        row("bob")
        // Lets every list refresh land first, so none brings the deleted conversation back.
        waitForTheListsRefreshes()
        val conversation = openFromChatList("bob")
        val toolbar = conversation.requireView().requireViewById<MaterialToolbar>(R.id.toolbar)
        // The menu item exists only once the toolbar's menu is inflated.
        waitFor("the conversation's menu") { toolbar.menu.findItem(R.id.deleteConversation) }

        // The toolbar item opens a popup menu.
        toolbar.menu.performIdentifierAction(R.id.deleteConversation, 0)
        // The popup's item has the same id and leads to a confirmation dialog.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.deleteConversation, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Either another screen shows, or leaving the root set `exited`.
        waitFor("the conversation closed") { (shown !is ConversationFragment || exited).takeIf { it } }
        waitFor("the chat list without it") { chatList.state.value?.items?.takeIf { it.isEmpty() } }
        // Bob can no longer read the conversation.
        assertTrue(bob.value.getConversationUpdate(ParticipantId("u-ann"), null) !is MessagingGatewayResult.Success)
    }

    @Test
    fun aConversationIsDeletedFromTheChatListsContextDialog() = with(signIn()) {
        bobSends("hi Ann")
        row("bob")
        waitForTheListsRefreshes()
        // The long-press opens the row's context dialog.
        row("bob").performLongClick()
        waitFor("the context dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.deleteConversationClickableArea) }.performClick()
        // Confirms in the alert dialog that follows.
        waitFor("the confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE) }.performClick()

        // Both the rows on screen and the view model's items must be empty.
        waitFor("the chat list without it") { rows().takeIf { it.isEmpty() && chatList.state.value?.items?.isEmpty() == true } }
        assertTrue(bob.value.getConversationUpdate(ParticipantId("u-ann"), null) !is MessagingGatewayResult.Success)
    }

    @Test
    fun aPicturePickedInTheMediaPickerIsSentWithTheMessage() = with(signIn()) {
        val device = MediaPickerTestHost()
        // Without these permissions the picker would show no pictures.
        shadowOf(device.context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        device.putPicture("Holiday", "sea.png")
        bobSends("send me the photo")
        val conversation = openFromChatList("bob")
        waitFor("Bob's message") { conversation.messages().takeIf { it.size == 1 } }

        val screen = conversation.requireView()
        val attach = screen.requireViewById<ImageView>(R.id.pickAttachmentsButton)
        assertTrue(attach.drawable != null && attach.width > 0 && attach.height > 0)
        attach.performClick()
        // Waits until the grid's adapter holds two items.
        val grid = waitFor("the pictures") { screen.findViewById<RecyclerView?>(PickerR.id.mediaFilesRecyclerView)?.takeIf { it.adapter?.itemCount == 2 } }
        // Taps every tile that has an image view.
        device.tiles(grid).forEach { it.findViewById<View?>(PickerR.id.imageContent)?.performClick() }
        // The picker's count shows one selection.
        waitFor("the picked count") { screen.requireViewById<TextView>(PickerR.id.selectedCount).text.takeIf { it.toString() == "1" } }
        screen.requireViewById<View>(PickerR.id.addButton).performClick()
        // Adding hands the picture to the conversation's picked list.
        waitFor("the picked picture") { conversation.pickedCount().takeIf { it == 1 } }
        conversation.send()

        waitFor("the sent picture") { conversation.messages().takeIf { it.size == 2 } }
        // Sending empties the picked list.
        waitFor("the picked list emptied") { conversation.pickedCount().takeIf { it == 0 } }
        val sent = (bob.value.getConversationUpdate(ParticipantId("u-ann"), null) as MessagingGatewayResult.Success).data
            .messagesUpdate.getLivingMessages().single { it.senderId.uid == "u-ann" }
        // The server holds the attachment under its file name.
        assertEquals(listOf("sea.png"), sent.attachments.map { it.name })
    }

    @Test
    fun aSendThatFailsKeepsTheDraftAndSaysWhy() = with(signIn()) {
        bobSends("hi Ann")
        val conversation = openFromChatList("bob")
        waitFor("Bob's message") { conversation.messages().takeIf { it.size == 1 } }
        conversation.type("are you there?")

        // Refused: the account's messaging is off.
        learning.messaging.isMessagingEnabled = false
        // The send goes out while messaging is switched off.
        conversation.send()
        waitFor("the refusal") { latestToast()?.takeIf { it == activity.getString(ResR.string.messaging_is_disabled) } }
        // The draft is still in the composer.
        assertEquals("are you there?", conversation.typed())

        // Offline: nothing goes out.
        learning.messaging.isMessagingEnabled = true
        // The harness now reports offline, so the send fails before any request.
        isOffline = true
        conversation.send()
        // The toast text comes from the core resources.
        waitFor("the connection error") { latestToast()?.takeIf { it == activity.getString(CoreRes.string.no_connection_to_server) } }
        assertEquals("are you there?", conversation.typed())
        // Neither attempt reached Bob.
        assertEquals(listOf("bob: hi Ann"), bobSees())
    }

    @Test
    fun aFileOverTheSizeLimitIsNotSent() = with(signIn(maxAttachmentSize = 1024L * 1024)) {
        bobSends("send me the video")
        val conversation = openFromChatList("bob")
        waitFor("Bob's message") { conversation.messages().takeIf { it.size == 1 } }

        conversation.pick(file("video.mp4", 2 * 1024 * 1024))
        waitFor("the picked file") { conversation.pickedCount().takeIf { it == 1 } }
        // The picked file's Remove sits off its card.
        val picked = waitFor("the picked file's row") { conversation.requireView().requireViewById<ViewGroup>(R.id.pickedAttachmentList).getChildAt(0)?.takeIf { it.width > 0 } }
        // Screen boxes of the remove button and the preview card.
        val (remove, card) = listOf(PickedR.id.removeButton, PickedR.id.previewCard).map { picked.requireViewById<View>(it).box() }
        // The remove button has a size and does not overlap the card.
        assertTrue("$remove $card", remove.width() > 0 && remove.height() > 0 && !android.graphics.Rect.intersects(remove, card))
        conversation.send()

        // The exact message for the 1 MB limit.
        waitFor("the size error") { latestToast()?.takeIf { it == "An attachment is larger than 1 MB" } }
        // The file stays picked after the refusal.
        assertEquals(1, conversation.pickedCount())
        // Only Bob's own message exists on the server.
        assertEquals(listOf("bob: send me the video"), bobSees())
    }

    /**
     * Never offline; used only for Bob's group chat gateway.
     */
    private object NoNetworkTrouble : INetworkStateProvider {
        override fun isOffline() = false
    }

    /**
     * Discards every event and error.
     */
    private object NoAnalytics : IAnalyticsLogger {
        override fun log(event: AnalyticsEvent) = Unit
        override fun log(throwable: Throwable) = Unit
    }
}
