/*
 * Exercises the in-app chat end to end over a real WebSocket. Each test signs me in, logs the chat
 * in with my stored token, and connects a second user, 小红, to the IM socket with OkHttp so she can
 * send frames and record what the server pushes to her. The screens under test run on the app's
 * own connection, and assertions check both my screens and the frames in her queue. request sends
 * a frame on her socket and waits for the answer with the same MsgID. next takes frames of one
 * type from the queue and drops any others read on the way, so the order of these calls matters.
 */
package com.bravilin.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.databinding.DataBindingUtil;

import com.bravilin.App;
import com.bravilin.JobTest;
import com.bravilin.backend.Store;
import com.bravilin.databinding.ActivityUserBinding;
import com.bravilin.databinding.Im2ChatActivityBinding;
import com.bravilin.databinding.Im2ChatContentBinding;
import com.bravilin.module.message.im2.IMBackend;
import com.bravilin.module.message.im2.IMChatActivity;
import com.bravilin.module.message.im2.IMProtocol;
import com.bravilin.module.message.yunxin.MessageListActivity;
import com.bravilin.module.user.UserIndexActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** The app's own chat: from a user's page to the conversation, a message each way over the IM socket. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends JobTest {

    private Store.Account me;
    private Store.Account other;
    /**
     * 小红's socket: it is kept to send her frames and to be cancelled after each test.
     */
    private WebSocket peerSocket;
    /** What the other user's connection received. */
    private final LinkedBlockingQueue<JsonObject> received = new LinkedBlockingQueue<>();

    @After
    public void closePeer() {
        // Cancelling drops the connection at once so it does not carry into the next test; the
        // null check covers tests that never call chatting.
        if (peerSocket != null) {
            peerSocket.cancel();
        }
    }

    /**
     * Me, signed in with the chat logged in as the start does for a stored session, and 小红 on her own
     * connection to the IM socket.
     */
    private void chatting(String myPhone, String otherPhone) throws Exception {
        me = user(myPhone, "小明");
        other = backend.store.createAccount(otherPhone, "secret", "小红");
        // The IM socket is on the same server as the HTTP API. A base URL starting with http: gets
        // ws: instead, and IM/Connect with 小红's token connects as her.
        String url = backend.baseUrl().replaceFirst("^http:", "ws:") + "IM/Connect?token=" + other.token;
        peerSocket = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // This runs on OkHttp's listener thread; the blocking queue hands each parsed
                // frame over to the test thread, where next polls it.
                received.add(JsonParser.parseString(text).getAsJsonObject());
            }
        });
        IMBackend.login(App.getInstance().getUserToken());
    }

    /** 小红 writes to me; my chat list then opens. */
    private View chatListAfter(String message) throws Exception {
        settle(2);
        // 小红 sends a text message to me and request waits for its answer, so the message is on the
        // server before the list screen loads.
        request(201, IMProtocol.params("touserid", me.id, "msgtype", 1, "msgtext", message));
        Activity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        settle(2);
        assertNotNull(text(root(list), "私信"));
        // The content view is returned rather than the activity, so callers can keep searching it
        // as it updates.
        return list.findViewById(android.R.id.content);
    }

    @Test
    public void aMessageSentFromTheUserPageReachesTheOtherSideAndTheReplyShows() throws Exception {
        chatting("13800000011", "13800000012");
        Im2ChatContentBinding chat = openChatFromUserPage(other.id);

        chat.sendBar.inputEditText.setText("你好");
        chat.sendBar.submitButton.performClick();
        settle(2);
        // The frame of type 302 that reaches 小红 carries my text and my id as the sender.
        JsonObject pushed = next(302);
        assertEquals("你好", pushed.get("MsgText").getAsString());
        assertEquals(me.id, pushed.get("FromUserID").getAsLong());

        // 小红 replies with a raw frame rather than through request, so nothing waits for its
        // answer.
        peerSocket.send(IMProtocol.frame(UUID.randomUUID().toString(), 201, "android",
                IMProtocol.params("touserid", me.id, "msgtype", 1, "msgtext", "在的")));
        settle(2);
        assertNotNull(text(chat.messageListView, "你好"));
        assertNotNull(text(chat.messageListView, "在的"));

        // both are kept: the other side's history of the conversation holds them, oldest first
        JsonObject session = request(105, IMProtocol.params("sessionuserid", me.id)).getAsJsonObject("Data");
        JsonArray history = request(205, IMProtocol.params("sessionid", session.get("ID").getAsString(), "count", 30))
                .getAsJsonArray("Data");
        assertEquals(2, history.size());
        assertEquals("你好", history.get(0).getAsJsonObject().get("MsgText").getAsString());
        assertEquals("在的", history.get(1).getAsJsonObject().get("MsgText").getAsString());
    }

    @Test
    public void aMessageFromAnotherUserShowsUnreadInTheChatListAndOpeningItReadsIt() throws Exception {
        chatting("13800000013", "13800000014");
        View root = chatListAfter("在吗");
        assertNotNull(text(root, "小红"));
        assertNotNull(text(root, "在吗"));
        // The row is expected to show an unread count of 1 for the single message.
        assertNotNull(text(root, "1"));

        ((View) text(root, "小红").getParent().getParent()).performClick();
        // The tap on the name's grandparent starts the chat screen; building that screen is what
        // should mark the message read.
        Intent next = nextStarted();
        assertEquals(IMChatActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(IMChatActivity.class, next).setup();
        settle(2);
        // Opening the chat should push 小红 a frame of type 303 that names me as FromUserID.
        assertEquals(other.id, next(303).get("FromUserID").getAsLong());
    }

    @Test
    public void aMessageToAUserWhoBlockedMeIsRefusedWithTheServersReason() throws Exception {
        chatting("13800000015", "13800000016");
        // The entry has 小红 first, so it means she blocked me; it goes straight into the store.
        backend.store.blacklist.add(other.id + "," + me.id);
        Im2ChatContentBinding chat = openChatFromUserPage(other.id);

        chat.sendBar.inputEditText.setText("你好");
        chat.sendBar.submitButton.performClick();
        settle(2);
        // The toast shows the text the server gave for refusing the send.
        assertEquals("对方已将你拉黑，无法发送消息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recallingAMessageReachesTheOtherSide() throws Exception {
        chatting("13800000017", "13800000018");
        Im2ChatContentBinding chat = openChatFromUserPage(other.id);
        chat.sendBar.inputEditText.setText("发错了");
        chat.sendBar.submitButton.performClick();
        settle(2);
        // Takes the push of the original message off the queue, so the next 302 read below is the
        // recall.
        next(302);
        // a second later by the wall clock: the app keeps the chat's time by the server's, which counts whole
        // seconds, and offers a recall only for a message it does not date in the future
        Thread.sleep(1000);

        text(chat.messageListView, "发错了").performLongClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("撤回", items.getAdapter().getItem(1)); // 复制, 撤回, 删除
        items.performItemClick(items.getChildAt(1), 1, 1);
        settle(2);

        JsonObject recalled = next(302);
        // The recall reaches 小红 as a type 5 message, followed by a 202 frame whose LastMsgText
        // says a message was recalled.
        assertEquals(5, recalled.get("MsgType").getAsInt());
        assertEquals("对方撤回了一条消息", next(202).get("LastMsgText").getAsString());
        assertNull(text(chat.messageListView, "发错了"));
    }

    @Test
    public void aDeletedConversationLeavesTheListUntilANewMessageComes() throws Exception {
        chatting("13800000019", "13800000020");
        View root = chatListAfter("在吗");
        // A long press on the row's clickable view opens the conversation menu.
        clickable(text(root, "小红")).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(null, 1, 1); // 置顶聊天, 删除聊天
        settle(2);
        assertNull(text(root, "小红"));

        request(201, IMProtocol.params("touserid", me.id, "msgtype", 1, "msgtext", "还在吗"));
        settle(2);
        // The new message brings the conversation back showing only its latest text, so 在吗 is no
        // longer on the list.
        assertNotNull(text(root, "还在吗"));
        assertNull(text(root, "在吗"));
    }

    @Test
    public void aUserWhoTurnedChatOffHasNoChatButton() throws Exception {
        user("13800000023", "小明");
        Store.Account other = backend.store.createAccount("13800000024", "secret", "小红");
        // state 2 is set through 小红's own account before her page is opened.
        call(other, "User/UpdateShowIM", "state", "2");
        Activity page = Robolectric.buildActivity(UserIndexActivity.class, userPage(other.id)).setup().get();
        settle(2);
        assertEquals(View.GONE, ((ActivityUserBinding) binding(page)).chatButton.getVisibility());
    }

    /** Opens the user's page, taps its chat button and starts the chat screen it asks for. */
    private Im2ChatContentBinding openChatFromUserPage(long userId) throws InterruptedException {
        settle(2);
        Activity page = Robolectric.buildActivity(UserIndexActivity.class, userPage(userId)).setup().get();
        settle(2);
        ActivityUserBinding binding = binding(page);
        // Asserting that the button is visible first keeps the click from passing silently on a
        // page that hid it.
        assertEquals(View.VISIBLE, binding.chatButton.getVisibility());
        binding.chatButton.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(IMChatActivity.class.getName(), next.getComponent().getClassName());
        Activity chat = Robolectric.buildActivity(IMChatActivity.class, next).setup().get();
        settle(2);
        Im2ChatActivityBinding screen = binding(chat);
        // The chat screen hosts its content as the container's first child, and the tests type
        // into and read through that child's binding.
        return DataBindingUtil.getBinding(screen.container.getChildAt(0));
    }

    /** Sends a request on the other user's socket and returns its answer (Status, Data ...). */
    private JsonObject request(int command, JsonObject params) throws InterruptedException {
        // A fresh random MsgID lets the answer be picked out among all the frames pushed to her.
        String id = UUID.randomUUID().toString();
        peerSocket.send(IMProtocol.frame(id, command, "android", params));
        for (JsonObject answer; ; ) {
            // Frames of type 100 are read until one carries this MsgID. Answers to other requests
            // are dropped, and so are frames of other types read by next.
            answer = next(100);
            if (id.equals(answer.get("MsgID").getAsString())) {
                // Status 10000 is asserted on every answer, so a refused request fails the test
                // right here.
                assertEquals(10000, answer.get("Status").getAsInt());
                return answer;
            }
        }
    }

    /** The data of the next frame of the given type that arrived, waiting a little for it. */
    private JsonObject next(int type) throws InterruptedException {
        // Each poll waits up to 3 seconds, and the loop fails only after 3 seconds with no frame
        // at all. A steady stream of other types can therefore keep it waiting longer.
        for (JsonObject frame; (frame = received.poll(3, TimeUnit.SECONDS)) != null; ) {
            if (frame.get("MsgType").getAsInt() == type) {
                return frame.getAsJsonObject("MsgData");
            }
        }
        throw new AssertionError("no frame of type " + type);
    }
}
