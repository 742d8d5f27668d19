// Stand-in for the customer-service chat SDK (com.example.weblibrary), whose classes other than
// Manager/* and SocketAndService/* are missing and which no registry here serves: written from the
// project's callers only, so that VP53Manager, ChatConfigManager and SocketService compile and run.
// The result of VP53Manager.quitService (which calls onQuitSuccess itself when no login is active).
package com.example.weblibrary.CallBack;

public interface ServiceCallback {
    void onQuitSuccess();

    void onQuitFailed();
}
