/*
 * Data holder for a piece of text and the list of link ranges inside it. Each TextLink records
 * start and end offsets and a LinkType. One constructor fills in display text; the other fills in
 * a link target and id. Fields left out by the chosen constructor stay null until their setters
 * are called. The links list is stored as given and is null until setLinks is called.
 */
package com.bravilin.widgets.expandabletextviewlibrary.c;

import com.bravilin.widgets.expandabletextviewlibrary.b.LinkType;

import java.util.List;

public  class ExpandableText {

    private String text;

    private List<TextLink> links;

    public String getText() {
        return text;
    }

    public List<TextLink> getLinks() {
        return links;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLinks(List<TextLink> links) {
        this.links = links;
    }

    /**
     * One range within the text. Nothing here checks the offsets against the text or against each
     * other.
     */
    public static class TextLink{

        private int start;

        private int end;

        private String link;

        private LinkType type;

        private String id;


        private String text;


        /**
         * Sets display text; link and id stay null.
         */
        public TextLink(int start, int end, String text, LinkType type) {
            this.start = start;
            this.end = end;
            this.text = text;
            this.type = type;
        }

        /**
         * Sets link target and id; text stays null.
         */
        public TextLink(int start, int end, String link, String id, LinkType type) {
            this.start = start;
            this.end = end;
            this.link = link;
            this.id = id;
            this.type = type;
        }

        public int getEnd() {
            return end;
        }

        public String getLink() {
            return link;
        }

        public String getId() {
            return id;
        }

        public int getStart() {
            return start;
        }

        public LinkType getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setType(LinkType type) {
            this.type = type;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
