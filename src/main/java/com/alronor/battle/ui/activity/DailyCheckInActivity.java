/*
 * Shows a seven-day check-in grid and lets the user check in. initData fills the grid with seven
 * unchecked cells that carry fixed reward labels, then asks the presenter for the current count.
 * showCheckInCount ticks the cells up to that count, shows the day total and enables or disables
 * the button from the returned status. A successful check-in (onCheckInStart) reloads the count so
 * the grid and button update, and errors and failures only show a toast.
 */
package com.alronor.battle.ui.activity;

import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;
import com.alronor.battle.bean.CheckInCount;
import com.alronor.battle.bean.DailyCheckInBean;

import app.adapter.CheckInAdapter;
import app.base.BaseActivity;
import app.presenter.CheckInPresenter;
import app.view.CheckInView;
import app.util.ClickThrottle;
import app.util.ToastKt;

import java.util.ArrayList;

/**
 * 签到
 */
public final class DailyCheckInActivity extends BaseActivity<ViewDataBinding> implements CheckInView {

    public final CheckInPresenter presenter = new CheckInPresenter();
    public final CheckInAdapter adapter = new CheckInAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in;
    }

    @Override
    public void initData() {
        setTitleById(R.string.text_daily_checkin);
        initBackNavigation();
        presenter.attachView(this);
        // The count is requested before the views are set up, so the day text shows 0 until
        // showCheckInCount replaces it.
        presenter.loadCheckInCount();

        ((TextView) findViewById(R.id.textCheckInDays)).setText(
                String.format(getString(R.string.text_check_in_days), 0));
        ((RecyclerView) findViewById(R.id.checkInRecycler)).setLayoutManager(new GridLayoutManager(this, 7));
        ((RecyclerView) findViewById(R.id.checkInRecycler)).setAdapter(adapter);
        // Seven cells for a grid with seven columns, so the whole week sits on one row; the labels
        // are shown exactly as written.
        adapter.setItems(new ArrayList<DailyCheckInBean>() {{
            add(new DailyCheckInBean(false, "+10"));
            add(new DailyCheckInBean(false, "+20"));
            add(new DailyCheckInBean(false, "+30"));
            add(new DailyCheckInBean(false, "+50"));
            add(new DailyCheckInBean(false, "+70"));
            add(new DailyCheckInBean(false, "+120"));
            add(new DailyCheckInBean(false, "+150"));
        }});
        adapter.notifyDataSetChanged();

        presenter.loadCheckInCount();
    }

    @Override
    public void showCheckInError(int code, String message) {
        // Both error paths only toast the message and leave the grid and button as they were.
        ToastKt.showStyledToastText(this, message);
    }

    @Override
    public void showCheckInFailure(int code, String message) {
        ToastKt.showStyledToastText(this, message);
    }

    @Override
    public void onCheckInStart() {
        // Reloading the count after a check-in is what redraws the ticks and the button state.
        presenter.loadCheckInCount();
        ToastKt.showLayoutToastRes(this, R.string.text_sign_succ);
    }

    @Override
    public void initView() {
        ((Button) findViewById(R.id.btnCheckIn)).setOnClickListener(v -> {
            // The check-in request is sent only for a valid click (the first, or 300 ms after the last).
            if (ClickThrottle.isValidClick()) {
                presenter.checkIn();
            }
        });
    }

    @Override
    public void showCheckInCount(CheckInCount checkInCount) {
        if (checkInCount != null) {
            ((TextView) findViewById(R.id.textCheckInDays)).setText(
                    String.format(getString(R.string.text_check_in_days), checkInCount.getCount()));
            if (checkInCount.getCount() != null) {
                // The count is 1-based and the index 0-based: a count of 3 gives index 2, and a
                // count of 0 gives -1, which skips the loop and leaves every cell unchecked.
                adapter.setTodayIndex(checkInCount.getCount().intValue() - 1);
                if (adapter.getTodayIndex() >= 0) {
                    // Ticks every cell from 0 up to and including todayIndex, stopping at the last
                    // cell. With index 2, cells 0, 1 and 2 are checked.
                    for (int i = 0; ; i++) {
                        adapter.getItems().get(i).setChecked(true);
                        // Read-only is true only when status equals 0; a null or any other status
                        // gives false.
                        adapter.setReadOnly(checkInCount.getStatus() != null && checkInCount.getStatus() == 0);
                        // With a count of 10 the index is 9, past the seven cells, so the size
                        // test stops the loop at cell 6.
                        if (i == adapter.getTodayIndex() || i == adapter.getItems().size() - 1) {
                            break;
                        }
                    }
                }
                // Runs whenever the count is non-null, even when the index is negative and no cell
                // was ticked.
                adapter.notifyDataSetChanged();
            }
            // Status 0 enables the button with its normal background; null or any other value
            // disables it and replaces its label.
            if (checkInCount.getStatus() != null && checkInCount.getStatus() == 0) {
                ((Button) findViewById(R.id.btnCheckIn)).setEnabled(true);
                ((Button) findViewById(R.id.btnCheckIn)).setBackgroundResource(R.drawable.bg_check_in_btn);
            } else {
                ((Button) findViewById(R.id.btnCheckIn)).setEnabled(false);
                ((Button) findViewById(R.id.btnCheckIn)).setText(R.string.btn_disable_check_in);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
