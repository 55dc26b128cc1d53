/*
 * Groups users under a type name; it has no SerializedName keys, has setters for both fields, and
 * users stays null until setUsers.
 */
package com.bravilin.entries;

import java.util.List;

/**
 * 推荐关注的一组用户，typeName为分组（album、city）。
 */
public class RecommendUsers {
    private String typeName;
    private List<User> users;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }
}
