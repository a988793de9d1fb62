/* Bridge stand-in (see RecordingBridge): loads no native library. */
package reacthost;

import com.facebook.react.bridge.ReactBridge;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ReactBridge.class)
public class ShadowReactBridge {

    @Implementation
    protected static void staticInit() {
    }
}
