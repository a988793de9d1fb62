/* Stand-in for react-native-wechat's WeChatModule (WeChat sign-in and payment): keeps the intents, in order. */
package com.theweflex.react;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class WeChatModule {

    public static final List<Intent> handledIntents = new ArrayList<>();

    public static void handleIntent(Intent intent) {
        handledIntents.add(intent);
    }
}
