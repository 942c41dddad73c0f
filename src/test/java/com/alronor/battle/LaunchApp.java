/*
 * Boots the app under Robolectric the way a device launcher would, then reports what appears
 * without asserting anything. It starts the backend through AppTestSupport, resolves this
 * package's launch intent, drives MainActivity through its setup lifecycle, and lets four seconds
 * of wall clock pass. It then prints every text under the window's decor view and writes a
 * screenshot file.
 */
package com.alronor.battle;

import android.content.Intent;
import android.view.View;

import com.alronor.battle.ui.activity.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README: mvn -q test-compile exec:java@launch): the backend stand-in on loopback, then
 * MqApplication and the launcher activity as Android starts them; prints what the screen shows and
 * saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        AppTestSupport.backend();
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        System.out.println("Launcher intent: " + launcher);
        // setup() runs create, start, postCreate, resume and visible in that order, so the
        // activity is on screen before its texts are read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity activity = controller.get();
        // The condition ignores the app's state and becomes true only after 4000 ms, so waitUntil
        // serves here as a fixed pause for background loading.
        long end = System.currentTimeMillis() + 4000;
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() > end);
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        AppTestSupport.collectTexts(root, texts);
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // The launch.screenshot system property overrides the output path; the default is relative
        // to the working directory.
        File shot = new File(System.getProperty("launch.screenshot", "target/screenshots/launch.png"));
        AppTestSupport.screenshot(activity, shot);
        System.out.println("Screenshot: " + shot.getAbsolutePath());
    }
}
