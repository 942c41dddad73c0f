package app.presenter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alronor.battle.AppTestSupport;

import org.robolectric.RuntimeEnvironment;

/** A screen stand-in for a presenter's view interface: records each call it gets and the arguments. */
public final class RecordingView implements InvocationHandler {
    public final List<String> calls = new ArrayList<>();
    private final Map<String, Object[]> args = new HashMap<>();
    /** What asContext gives: the application, or the screen's activity when a test sets one. */
    /** What the view answers when the presenter asks it (getGameId...), by method name; else 0 or null. */
    public final Map<String, Object> answers = new HashMap<>();
    public android.content.Context context = RuntimeEnvironment.getApplication();

    public static <T> T of(Class<T> type, RecordingView recorder) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, recorder));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] a) {
        switch (method.getName()) {
            case "asContext": return context;
            case "hashCode": return System.identityHashCode(proxy);
            case "equals": return proxy == a[0];
            case "toString": return "RecordingView" + calls;
            default: break;
        }
        calls.add(method.getName());
        args.put(method.getName(), a == null ? new Object[0] : a);
        if (answers.containsKey(method.getName())) {
            return answers.get(method.getName());
        }
        Class<?> type = method.getReturnType();
        return type == Integer.class || type == int.class ? (Object) 0 : type == boolean.class ? (Object) false : null;
    }

    /** Waits for the view to be shown this, then gives its arguments and forgets the call. */
    public Object[] await(String name) {
        AppTestSupport.waitUntil(() -> args.containsKey(name));
        return args.remove(name);
    }
}
