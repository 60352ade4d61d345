package com.selnotia.mine.model;

/**
 * A title/content row of the order details (start date, traveller counts and prices).
 */
public class OrderPeopleBean {
    private String title;
    private String content;

    public OrderPeopleBean() {
    }

    public OrderPeopleBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
