/* Stand-in for React Native's native bridge: JS modules that record each call, as "Module.method[arguments]". */
package reacthost;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecordingBridge {

    public final List<String> calls = new ArrayList<>();

    /**
     * JS module calls reach no JavaScript, only this log; other methods return null or a queue
     * configuration that does nothing.
     */
    public final CatalystInstance catalystInstance = proxy(CatalystInstance.class, (p, method, args) -> {
        if (method.getName().equals("getJSModule")) {
            Class<?> module = (Class<?>) args[0];
            return proxy(module, (j, call, values) -> {
                calls.add(module.getSimpleName() + "." + call.getName() + Arrays.toString(values));
                return null;
            });
        }
        return method.getReturnType() == ReactQueueConfiguration.class
                ? proxy(ReactQueueConfiguration.class, (q, m, a) -> null) : null;
    });

    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }
}
