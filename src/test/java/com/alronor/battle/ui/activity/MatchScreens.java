package com.alronor.battle.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alronor.battle.AppTestSupport;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the match screens' tests: start the app, find and click what the user sees. */
final class MatchScreens {

    private MatchScreens() {
    }

    /** MainActivity from the launcher intent, with the home tab loaded (its match-type cards shown). */
    static MainActivity launch() {
        AppTestSupport.backend();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        return main;
    }

    /** The activity the given one started last, built and resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        AppTestSupport.collectTexts(activity.getWindow().getDecorView(), out);
        return out;
    }

    static boolean shows(Activity activity, String part) {
        for (String t : texts(activity)) {
            if (t.contains(part)) return true;
        }
        return false;
    }

    /** The shown TextView whose text contains the part, or null. */
    static TextView find(View view, String part) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), part);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Waits until a text shows, then clicks it (or its nearest clickable parent), as a tap does. */
    static void click(Activity activity, String part) {
        View root = activity.getWindow().getDecorView();
        waitFor(activity, part);
        View v = find(root, part);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits as waitUntil does, letting delayed starts and animations (refresh layouts) run their time. */
    static void waitShown(java.util.function.BooleanSupplier condition) {
        AppTestSupport.waitUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    static void waitFor(Activity activity, String part) {
        try {
            waitShown(() -> shows(activity, part));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + part + "\" not shown on " + activity.getClass().getSimpleName() + ": " + texts(activity));
        }
    }
}
