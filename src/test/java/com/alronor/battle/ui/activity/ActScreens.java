package com.alronor.battle.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.util.AppUtils;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.bean.ActivityListBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the screen tests: start a screen by its Intent, wait with the clock running, read texts. */
final class ActScreens {

    private ActScreens() {
    }

    /** Starts the screen as the host does: the activity handed in under the data key. */
    static <T extends Activity> T start(Class<T> screen, int actId, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra(AppUtils.getDataExtraKey(), new ActivityListBean(actId, title));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Like AppTestSupport.waitUntil, with the main looper's clock moving (pull-to-refresh animates). */
    static void waitFor(BooleanSupplier condition) {
        AppTestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Waits, as a person does before tapping, until the screen's pull-to-refresh has settled. */
    static void settle(Activity screen) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = refreshLayout(screen.getWindow().getDecorView());
        waitFor(() -> refresh == null || refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
    }

    private static com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout(View view) {
        if (view instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout) {
            return (com.scwang.smart.refresh.layout.SmartRefreshLayout) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                com.scwang.smart.refresh.layout.SmartRefreshLayout found = refreshLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown texts under a view, laid out on a phone-sized screen. */
    static List<String> texts(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        AppTestSupport.collectTexts(view, out);
        return out;
    }
}
