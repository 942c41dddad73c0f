/*
 * Callback contract delivering a first page, further pages, errors and the no-more-data state to a
 * view.
 */
package app.base;

import com.alronor.battle.bean.ListBean;

public interface ListDataView<E> extends ViewContext {
    void onError(int code, String message);

    void onRequestError(int code, String message);

    void setNoMoreData(boolean noMoreData);

    void showData(ListBean<E> listBean);

    void showMoreData(ListBean<E> listBean);
}
