/*
 * List-screen contract: subclasses supply fetching, paging and reset logic.
 */
package app.base;

public interface DataListView extends ViewContext {
    void getData();

    void loadMore();

    void resetData();
}
