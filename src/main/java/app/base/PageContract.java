/*
 * Layout id and setup hooks that base pages call, initData before initView.
 */
package app.base;

public interface PageContract {
    int getLayoutId();

    void initData();

    void initView();
}
