/*
 * Stand-in for the RongCloud conversation model (io.rong.imlib.model.Conversation), which the registry
 * does not serve.
 */
package io.rong.imlib.model;

public class Conversation {

    /**
     * Kinds of conversation; getName() gives the name used in conversation addresses.
     */
    public enum ConversationType {
        PRIVATE("private"),
        DISCUSSION("discussion"),
        GROUP("group"),
        SYSTEM("system");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
