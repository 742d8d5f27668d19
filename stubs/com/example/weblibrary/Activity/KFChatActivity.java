// Stand-in for the customer-service chat SDK (com.example.weblibrary), whose classes other than
// Manager/* and SocketAndService/* are missing and which no registry here serves: written from the
// project's callers only, so that VP53Manager, ChatConfigManager and SocketService compile and run.
// The chat screen. The app only compares its class name with the top activity's; the stand-in
// never starts it and it shows nothing. Starting it would need a manifest entry.
package com.example.weblibrary.Activity;

import android.app.Activity;

public class KFChatActivity extends Activity {
}
