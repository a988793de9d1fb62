/* Bridge stand-in (see RecordingBridge): maps made in Java. */
package reacthost;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Arguments.class)
public class ShadowArguments {

    @Implementation
    protected static WritableMap createMap() {
        // The real createMap returns a WritableNativeMap, which needs React Native's native
        // library.
        return new JavaOnlyMap();
    }
}
