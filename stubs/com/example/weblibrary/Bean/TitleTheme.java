// Stand-in for the customer-service chat SDK (com.example.weblibrary), whose classes other than
// Manager/* and SocketAndService/* are missing and which no registry here serves: written from the
// project's callers only, so that VP53Manager, ChatConfigManager and SocketService compile and run.
// The colour scheme of the chat title bar; the app only uses black.
package com.example.weblibrary.Bean;

public enum TitleTheme {
    black
}
