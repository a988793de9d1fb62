/*
 * Hands the launching intent to WeChatModule, then finishes immediately, the same as the other
 * entry activity, so nothing stays on screen.
 */
package com.landazo.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.theweflex.react.WeChatModule;

public class WXPayEntryActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WeChatModule.handleIntent(getIntent());

    // finish activity
    finish();
  }


}
