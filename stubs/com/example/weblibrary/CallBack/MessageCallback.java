// Stand-in for the customer-service chat SDK (com.example.weblibrary), whose classes other than
// Manager/* and SocketAndService/* are missing and which no registry here serves: written from the
// project's callers only, so that VP53Manager, ChatConfigManager and SocketService compile and run.
// Message events after VP53Manager.loadChatList. The stand-in has no chat, so it never calls these.
package com.example.weblibrary.CallBack;

public interface MessageCallback {
    void onNewMessage(String data);

    void onUnreadMessageClear(String data);
}
