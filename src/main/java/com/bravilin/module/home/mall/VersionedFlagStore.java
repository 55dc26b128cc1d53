package com.bravilin.module.home.mall;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 按用户记录被改动（或删除）的订单：每次改动版本号加一，订单页凭上次看到的版本号取出此后改动过的订单，
 * 只刷新这些行。ID 0 代表全部订单。
 */
public final class VersionedFlagStore {

    /** 一条改动：改动时的版本号，以及是否是删除 */
    private static final class Change {
        final long version;
        final boolean deleted;

        Change(long version, boolean deleted) {
            this.version = version;
            this.deleted = deleted;
        }
    }

    /** 一个用户的当前版本号和每个订单最近一次的改动 */
    private static final class UserFlags {
        long version;
        final Map<Long, Change> changes = new HashMap<>();
    }

    private static final Map<Object, UserFlags> stores = new HashMap<>();

    private VersionedFlagStore() {
    }

    private static UserFlags flagsOf(Object user) {
        UserFlags flags = stores.get(user);
        if (flags == null) {
            flags = new UserFlags();
            stores.put(user, flags);
        }
        return flags;
    }

    /** 记下该用户的订单 id 有了改动（deleted 为删除），版本号加一 */
    public static synchronized void markChanged(Object user, long id, boolean deleted) {
        UserFlags flags = flagsOf(user);
        flags.version++;
        flags.changes.put(id, new Change(flags.version, deleted));
    }

    /** 该用户当前的版本号，没有改动过为 0 */
    public static synchronized long getVersion(Object user) {
        UserFlags flags = stores.get(user);
        return flags == null ? 0 : flags.version;
    }

    /** 版本号 version 之后改动过的订单 id */
    public static synchronized Set<Long> getChangesSince(Object user, long version) {
        Set<Long> ids = new HashSet<>();
        UserFlags flags = stores.get(user);
        if (flags != null) {
            for (Map.Entry<Long, Change> entry : flags.changes.entrySet()) {
                if (entry.getValue().version > version) {
                    ids.add(entry.getKey());
                }
            }
        }
        return ids;
    }

    /** 该订单最近一次改动是否是删除 */
    public static synchronized boolean isDeleted(Object user, long id) {
        UserFlags flags = stores.get(user);
        Change change = flags == null ? null : flags.changes.get(id);
        return change != null && change.deleted;
    }
}
