package com.alronor.battle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.net.ApiClient;
import app.net.api.AccountApi;
import app.util.JsonBodyKt;
import backend.BackendServer;
import com.alronor.battle.bean.AccountInfo;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.request.GetCodeRequest;
import com.alronor.battle.bean.request.LoginRequest;
import com.alronor.battle.bean.request.RegisterRequest;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the backend stand-in on loopback, waiting for its answers, reading the screen. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** The backend stand-in on the port AppConfig's base URL names. */
    public static BackendServer backend() {
        try {
            return BackendServer.ensureStarted();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds: replies arrive on OkHttp's threads and are posted to it. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static long lastPhone = 13900000000L + System.nanoTime() % 90_000_000L;

    /** A phone number no other test has used. */
    public static synchronized String newPhone() {
        return String.valueOf(++lastPhone);
    }

    /** Registers a new user through the app's AccountApi, logs it in and makes it the app's account. */
    public static AccountInfo registerAndLogin(String phone, String password) throws IOException {
        register(phone, password, null);
        return login(phone, password);
    }

    /** Registers a user through the app's AccountApi, with the SMS code the backend logged (and an invite code, or null). */
    public static BaseResponse<?> register(String phone, String password, String inviteCode) throws IOException {
        backend();
        AccountApi api = ApiClient.instance.createService(AccountApi.class);
        GetCodeRequest sms = new GetCodeRequest();
        sms.setAction("register");
        sms.setMobile(phone);
        api.sendSms(JsonBodyKt.toRequestBody(sms)).execute();
        RegisterRequest register = new RegisterRequest();
        register.setUsername(phone);
        register.setPassword(password);
        register.setSmsCode(smsCode(phone));
        register.setInviteCode(inviteCode);
        return api.register(JsonBodyKt.toRequestBody(register)).execute().body();
    }

    /** Logs a user in through the app's AccountApi and makes it the app's account. */
    public static AccountInfo login(String phone, String password) throws IOException {
        backend();
        AccountApi api = ApiClient.instance.createService(AccountApi.class);
        LoginRequest login = new LoginRequest();
        login.setUsername(phone);
        login.setPassword(password);
        BaseResponse<AccountInfo> reply = api.login(JsonBodyKt.toRequestBody(login)).execute().body();
        AccountInfo account = MqApplication.Companion.getAccountInfo();
        account.setToken(reply.getData().getToken());
        account.setUsername(phone);
        account.setUserid(reply.getData().getUserid());
        return reply.getData();
    }

    /** Whether a toast with this text has been shown, plain or with the app's toast layout (another may have come after it). */
    public static boolean toastShown(String text) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (android.widget.Toast shown : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            View view = shown.getView();
            if (view != null && view.findViewById(R.id.toastText) != null
                    && text.equals(((TextView) view.findViewById(R.id.toastText)).getText().toString())) {
                return true;
            }
        }
        return org.robolectric.shadows.ShadowToast.showedToast(text);
    }

    /** The last SMS code the backend logged for this phone. */
    public static String smsCode(String phone) throws IOException {
        File log = new File(System.getProperty("backend.log", "target/backend.log"));
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d{6})")
                .matcher(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** The shown texts of a view tree, in drawing order. */
    public static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
