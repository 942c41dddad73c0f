/*
 * Takes a list of game records, or a code-message error instead.
 */
package app.view;

import com.alronor.battle.bean.GameRecordBean;

import app.base.ViewContext;

import java.util.ArrayList;

public interface GameRecordView extends ViewContext {
    void showRecords(ArrayList<GameRecordBean> list);

    void showRecordError(int code, String msg);
}
