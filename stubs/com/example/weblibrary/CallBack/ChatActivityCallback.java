// Stand-in for the customer-service chat SDK (com.example.weblibrary), whose classes other than
// Manager/* and SocketAndService/* are missing and which no registry here serves: written from the
// project's callers only, so that VP53Manager, ChatConfigManager and SocketService compile and run.
// Passed to VP53Manager.startChatActivity; the app uses no method of it.
package com.example.weblibrary.CallBack;

public interface ChatActivityCallback {
}
