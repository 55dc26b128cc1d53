/*
 * Keeps the signed-in user's chat sessions and per-peer messages in memory, along with local
 * decisions that must outlive server refreshes: deleted sessions, deleted message IDs and pending
 * pin states. Incoming server data goes through session, message and receipt, which drop items for
 * other users and apply those local decisions. reconcileSessions and reconcileMessages then
 * correct entries that a fuller server listing no longer contains. A counter bumped on each local
 * session change lets a caller pass the version value it took before a request, so a stale
 * response cannot overwrite a newer local edit. snapshot and restore turn the whole state into one
 * JSON string and back, for the owner it was saved for.
 */
package com.bravilin.module.message.im2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IMStore {
    /**
     * ID of the signed-in user; session and message filter on it, so it must be set before data
     * arrives, as restore does.
     */
    public long self;
    /**
     * Keyed by session ID; insertion order only affects peer, since sessions() sorts its own copy.
     */
    private final Map<String, IMModels.Session> sessions = new LinkedHashMap<>();
    /**
     * Messages per peer user ID, each keyed by message ID so a later copy of the same message
     * replaces the earlier one.
     */
    private final Map<Long, Map<String, IMModels.Message>> messages = new HashMap<>();
    /**
     * Tombstones mapping a session ID to its LastDatetime at deletion; session() refuses that ID
     * unless an initial load brings a newer LastDatetime.
     */
    private final Map<String, String> deletedSessions = new HashMap<>();
    /**
     * IDs that message() will never store again.
     */
    private final Set<String> deletedMessages = new HashSet<>();
    /**
     * Pin states set locally and not yet echoed by the server; an entry is cleared once an
     * incoming session agrees with it.
     */
    private final Map<String, Boolean> topOverrides = new HashMap<>();
    /**
     * Value of revision when each session was last changed locally or accepted.
     */
    private final Map<String, Long> revisions = new HashMap<>();
    private long revision;

    /**
     * Returns the Datetime string of the earliest message by IMModels.time, keeping the first one
     * on ties, or null for an empty list.
     */
    public static String oldestMessage(List<IMModels.Message> list) {
        IMModels.Message oldest = null;
        for (IMModels.Message item : list) {
            if (oldest == null || IMModels.time(item.Datetime) < IMModels.time(oldest.Datetime)) {
                oldest = item;
            }
        }
        return oldest == null ? null : oldest.Datetime;
    }

    /**
     * Same scan as oldestMessage, over LastDatetime.
     */
    public static String oldestSession(List<IMModels.Session> list) {
        IMModels.Session oldest = null;
        for (IMModels.Session item : list) {
            if (oldest == null || IMModels.time(item.LastDatetime) < IMModels.time(oldest.LastDatetime)) {
                oldest = item;
            }
        }
        return oldest == null ? null : oldest.LastDatetime;
    }

    public IMModels.Session byId(String id) {
        return sessions.get(id);
    }

    /**
     * Resets everything including self and the revision counter; restore calls it before
     * repopulating.
     */
    public void clear() {
        self = 0;
        sessions.clear();
        messages.clear();
        deletedSessions.clear();
        deletedMessages.clear();
        topOverrides.clear();
        revisions.clear();
        revision = 0;
    }

    /**
     * The ID is recorded so later server copies are dropped by message(), then the stored copy is
     * removed.
     */
    public void deleteMessage(long peer, String id) {
        deletedMessages.add(id);
        removeLocal(peer, id);
    }

    /**
     * The tombstone is written only if the session was present, but the revision bump happens
     * either way, so a non-initial refresh based on an older revision cannot bring the session
     * back. Its pin override is dropped too.
     */
    public void deleteSession(String id) {
        IMModels.Session removed = sessions.remove(id);
        if (removed != null) {
            deletedSessions.put(id, removed.LastDatetime);
        }
        topOverrides.remove(id);
        revisions.put(id, ++revision);
    }

    public IMModels.Message find(long peer, String id) {
        return messages.containsKey(peer) ? messages.get(peer).get(id) : null;
    }

    /**
     * Skips null items, messages without an ID, deleted IDs, and messages where self is neither
     * sender nor receiver.
     */
    public void message(IMModels.Message message) {
        if (message == null || message.ID == null || deletedMessages.contains(message.ID)) {
            return;
        }
        if (message.FromUserID != self && message.ToUserID != self) {
            return;
        }
        long peer = message.peer(self);
        Map<String, IMModels.Message> peerMessages = messages.get(peer);
        if (peerMessages == null) {
            peerMessages = new LinkedHashMap<>();
            messages.put(peer, peerMessages);
        }
        // Merging with an earlier copy: a recall (MsgType 5) carries over, read state only goes
        // from false to true, and a local display time survives a copy that lacks one.
        IMModels.Message previous = peerMessages.get(message.ID);
        if (previous != null) {
            if (previous.MsgType == 5) {
                message.recall();
            }
            message.IsRead |= previous.IsRead;
            if (message.localCreatedAt == 0) {
                message.localCreatedAt = previous.localCreatedAt;
            }
        }
        peerMessages.put(message.ID, message);
    }

    /**
     * Returns a new list, so callers may reorder it freely, but the message objects in it are the
     * stored ones.
     */
    public List<IMModels.Message> messages(long peer) {
        List<IMModels.Message> list = messages.containsKey(peer)
                ? new ArrayList<>(messages.get(peer).values())
                : new ArrayList<>();
        Collections.sort(list, (left, right) -> {
            // Unconfirmed local messages (localState not 0) sort by their local creation time when
            // one is set, all others by server Datetime, and equal times fall back to ID order.
            // For example, a local message created at 5000 sorts before a server message stamped
            // 6000, whatever its own Datetime says.
            long leftTime = left.localState != 0 && left.localCreatedAt > 0
                    ? left.localCreatedAt : IMModels.time(left.Datetime);
            long rightTime = right.localState != 0 && right.localCreatedAt > 0
                    ? right.localCreatedAt : IMModels.time(right.Datetime);
            int byTime = compareTime(leftTime, rightTime);
            return byTime == 0 ? left.ID.compareTo(right.ID) : byTime;
        });
        return list;
    }

    /**
     * Linear search for the session whose SessionUserID matches; session() keeps at most one
     * session per peer user.
     */
    public IMModels.Session peer(long id) {
        for (IMModels.Session session : sessions.values()) {
            if (session.SessionUserID == id) {
                return session;
            }
        }
        return null;
    }

    /**
     * JSON of the deleted-session tombstones and pin overrides, in the shape restoreProtections
     * reads back.
     */
    public String protections() {
        return IMProtocol.GSON.toJson(IMProtocol.params("deleted", deletedSessions, "top", topOverrides));
    }

    /**
     * Marks as read each confirmed message in the receipt's conversation that has the same sender
     * and receiver as the receipt and a Datetime no later than it. This changes the stored
     * objects, because messages(peer) hands back the shared instances.
     */
    public void receipt(IMModels.Message receipt) {
        if (receipt.FromUserID != self && receipt.ToUserID != self) {
            return;
        }
        for (IMModels.Message message : messages(receipt.peer(self))) {
            if (message.localState == 0
                    && message.FromUserID == receipt.FromUserID
                    && message.ToUserID == receipt.ToUserID
                    && IMModels.time(message.Datetime) <= IMModels.time(receipt.Datetime)) {
                message.IsRead = true;
            }
        }
    }

    /**
     * Removes confirmed messages that the server listing in ids left out, but only inside the
     * listed time window, whose lower edge is clamped to 180 days (15,552,000,000 ms) before
     * newest. With oldest 200 days before newest, messages older than 180 days stay even if absent
     * from ids. Unsent local messages are never removed here, and no tombstone is written.
     */
    public void reconcileMessages(long peer, Set<String> ids, long oldest, long newest) {
        for (IMModels.Message message : messages(peer)) {
            if (message.localState == 0
                    && !ids.contains(message.ID)
                    && IMModels.time(message.Datetime) >= Math.max(oldest, newest - 180L * 24 * 60 * 60 * 1000)
                    && IMModels.time(message.Datetime) <= newest) {
                removeLocal(peer, message.ID);
            }
        }
    }

    /**
     * Sessions missing from the server's ids are not removed; only their unread count is zeroed,
     * and only if they were not changed locally after baseRevision. Every key in sessions has a
     * revisions entry, because each path that stores a session also records its revision.
     */
    public void reconcileSessions(Set<String> ids, long baseRevision) {
        for (String id : new ArrayList<>(sessions.keySet())) {
            if (!ids.contains(id) && revisions.get(id) <= baseRevision) {
                sessions.get(id).NoRead = 0;
            }
        }
    }

    /**
     * Drops the stored copy without adding a tombstone, so a later server copy is accepted again.
     */
    public void removeLocal(long peer, String id) {
        if (messages.containsKey(peer)) {
            messages.get(peer).remove(id);
        }
    }

    /**
     * A snapshot saved for another owner is ignored and the state is left as it was. Order
     * matters: self, tombstones and deleted IDs are set before sessions and messages are replayed
     * through session() and message(), so those filters apply to restored data. Sessions pass
     * initial true, which skips the revision check. Any parse or type error leaves an empty store
     * owned by owner.
     */
    public void restore(String json, long owner) {
        if (json == null) {
            return;
        }
        try {
            JsonObject root = IMProtocol.GSON.fromJson(json, JsonObject.class);
            if (root.get("owner").getAsLong() != owner) {
                return;
            }
            clear();
            self = owner;
            restoreProtections(root.get("protections").getAsString());
            if (root.has("deletedMessages")) {
                for (JsonElement element : root.getAsJsonArray("deletedMessages")) {
                    deletedMessages.add(element.getAsString());
                }
            }
            IMModels.Session[] restoredSessions =
                    IMProtocol.GSON.fromJson(root.get("sessions"), IMModels.Session[].class);
            for (IMModels.Session session : restoredSessions) {
                session(session, true, version());
            }
            for (JsonElement element : root.getAsJsonArray("messages")) {
                IMModels.Message message = IMProtocol.message(element);
                // CacheDisplayTime is the key that snapshot writes localCreatedAt under.
                if (element.getAsJsonObject().has("CacheDisplayTime")) {
                    message.localCreatedAt = element.getAsJsonObject().get("CacheDisplayTime").getAsLong();
                }
                message(message);
            }
        } catch (RuntimeException ignored) {
            clear();
            self = owner;
        }
    }

    /**
     * Merges into the current maps rather than replacing them, and a null tombstone time becomes
     * an empty string. Malformed input empties both maps, including entries held before the call.
     */
    public void restoreProtections(String json) {
        if (json == null) {
            return;
        }
        try {
            JsonObject root = IMProtocol.GSON.fromJson(json, JsonObject.class);
            if (root.has("deleted")) {
                for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject("deleted").entrySet()) {
                    deletedSessions.put(entry.getKey(), entry.getValue().isJsonNull()
                            ? "" : entry.getValue().getAsString());
                }
            }
            if (root.has("top")) {
                for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject("top").entrySet()) {
                    topOverrides.put(entry.getKey(), entry.getValue().getAsBoolean());
                }
            }
        } catch (RuntimeException ignored) {
            deletedSessions.clear();
            topOverrides.clear();
        }
    }

    /**
     * A non-initial item is dropped when its session changed locally after baseRevision, so
     * callers pass the version() value taken before fetching it.
     */
    public void session(IMModels.Session item, boolean initial, long baseRevision) {
        if (item == null || item.ID == null || item.UserID != self) {
            return;
        }
        String deletedTime = deletedSessions.get(item.ID);
        if (deletedSessions.containsKey(item.ID)) {
            // Only an initial load may lift a tombstone, and only with a LastDatetime strictly
            // later than the one recorded at deletion; an equal time keeps the session hidden.
            if (initial && IMModels.time(item.LastDatetime) > IMModels.time(deletedTime)) {
                deletedSessions.remove(item.ID);
            } else {
                return;
            }
        }
        if (!initial && revisions.containsKey(item.ID) && revisions.get(item.ID) > baseRevision) {
            return;
        }
        // A local pin override wins over the server value until the server reports the same value,
        // and then the override is dropped.
        if (topOverrides.containsKey(item.ID)) {
            boolean top = topOverrides.get(item.ID);
            if (item.IsTop == top) {
                topOverrides.remove(item.ID);
            } else {
                item.IsTop = top;
            }
        }
        // Keeps one session per peer user: an older entry under a different ID for the same
        // SessionUserID is removed along with its revision entry.
        for (IMModels.Session existing : new ArrayList<>(sessions.values())) {
            if (existing.SessionUserID == item.SessionUserID && !existing.ID.equals(item.ID)) {
                sessions.remove(existing.ID);
                revisions.remove(existing.ID);
            }
        }
        sessions.put(item.ID, item);
        revisions.put(item.ID, ++revision);
    }

    /**
     * Pinned sessions come first, then the latest LastDatetime, then ID order.
     */
    public List<IMModels.Session> sessions() {
        List<IMModels.Session> list = new ArrayList<>(sessions.values());
        Collections.sort(list, (left, right) -> {
            if (left.IsTop != right.IsTop) {
                return left.IsTop ? -1 : 1;
            }
            int byTime = compareTime(IMModels.time(right.LastDatetime), IMModels.time(left.LastDatetime));
            return byTime == 0 ? left.ID.compareTo(right.ID) : byTime;
        });
        return list;
    }

    /**
     * Only confirmed messages (localState 0) are saved, and local display times go under
     * CacheDisplayTime for restore to read back. Protections are embedded as a JSON string,
     * matching the getAsString call in restore.
     */
    public String snapshot() {
        JsonObject root = IMProtocol.params(
                "owner", self,
                "sessions", sessions(),
                "protections", protections(),
                "deletedMessages", deletedMessages);
        List<IMModels.Message> stored = new ArrayList<>();
        for (long peer : messages.keySet()) {
            List<IMModels.Message> values = messages(peer);
            for (int index = 0; index < values.size(); index++) {
                if (values.get(index).localState == 0) {
                    stored.add(values.get(index));
                }
            }
        }
        JsonArray messages = new JsonArray();
        for (IMModels.Message message : stored) {
            JsonObject object = IMProtocol.GSON.toJsonTree(message).getAsJsonObject();
            if (message.localCreatedAt > 0) {
                object.addProperty("CacheDisplayTime", message.localCreatedAt);
            }
            messages.add(object);
        }
        root.add("messages", messages);
        return root.toString();
    }

    /**
     * The override is recorded even if the session is not loaded yet, so session() applies it
     * later; the revision only moves when a stored session changed.
     */
    public void top(String id, boolean top) {
        topOverrides.put(id, top);
        IMModels.Session session = sessions.get(id);
        if (session != null) {
            session.IsTop = top;
            revisions.put(id, ++revision);
        }
    }

    /**
     * Negative NoRead values count as zero.
     */
    public int unread() {
        int total = 0;
        for (IMModels.Session session : sessions.values()) {
            total += Math.max(0, session.NoRead);
        }
        return total;
    }

    public long version() {
        return revision;
    }

    private static int compareTime(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }
}
