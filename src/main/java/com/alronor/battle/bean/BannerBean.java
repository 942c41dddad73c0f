/*
 * Plain mutable holder for one banner's id, image, title and url. Every field is a nullable
 * object, so an unset value stays null rather than a default such as 0, and id must be
 * null-checked before unboxing.
 */
package com.alronor.battle.bean;

public final class BannerBean {

    private Integer id;
    private String image;
    private String title;
    private String url;

    public final Integer getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
