/*
 * Plain holder for one image entry with an id, a sort value and a url; the boxed fields stay null
 * until something sets them.
 */
package com.alronor.battle.bean;

public final class ShareImageListBean {
    private Integer id;
    private Integer sort;
    private String url;


    public final Integer getId() {
        return id;
    }

    public final Integer getSort() {
        return sort;
    }

    public final String getUrl() {
        return url;
    }


    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setSort(Integer sort) {
        this.sort = sort;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

}
