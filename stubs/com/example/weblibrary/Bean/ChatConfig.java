// Stand-in for the customer-service chat SDK (com.example.weblibrary), whose classes other than
// Manager/* and SocketAndService/* are missing and which no registry here serves: written from the
// project's callers only, so that VP53Manager, ChatConfigManager and SocketService compile and run.
// The chat UI settings that ChatConfigManager fills and serialises with Gson.
package com.example.weblibrary.Bean;

public class ChatConfig {
    private String leftChatBubbleBackgroundColor;
    private String leftChatBubbleRadius;
    private String leftChatTextColor;
    private String refreshingHeaderText;
    private String refreshingHeaderTextColor;
    private String refreshNoMoreDataHeaderText;
    private String rightChatBubbleBackgroundColor;
    private String rightChatBubbleRadius;
    private String rightChatTextColor;
    private String systemTipsBackgroundColor;
    private String systemTipsTextColor;
    private String welcomeText;

    public ChatConfig() {
    }

    public void setLeftChatBubbleBackgroundColor(String leftChatBubbleBackgroundColor) {
        this.leftChatBubbleBackgroundColor = leftChatBubbleBackgroundColor;
    }

    public void setLeftChatBubbleRadius(String leftChatBubbleRadius) {
        this.leftChatBubbleRadius = leftChatBubbleRadius;
    }

    public void setLeftChatTextColor(String leftChatTextColor) {
        this.leftChatTextColor = leftChatTextColor;
    }

    public void setRefreshingHeaderText(String refreshingHeaderText) {
        this.refreshingHeaderText = refreshingHeaderText;
    }

    public void setRefreshingHeaderTextColor(String refreshingHeaderTextColor) {
        this.refreshingHeaderTextColor = refreshingHeaderTextColor;
    }

    public void setRefreshNoMoreDataHeaderText(String refreshNoMoreDataHeaderText) {
        this.refreshNoMoreDataHeaderText = refreshNoMoreDataHeaderText;
    }

    public void setRightChatBubbleBackgroundColor(String rightChatBubbleBackgroundColor) {
        this.rightChatBubbleBackgroundColor = rightChatBubbleBackgroundColor;
    }

    public void setRightChatBubbleRadius(String rightChatBubbleRadius) {
        this.rightChatBubbleRadius = rightChatBubbleRadius;
    }

    public void setRightChatTextColor(String rightChatTextColor) {
        this.rightChatTextColor = rightChatTextColor;
    }

    public void setSystemTipsBackgroundColor(String systemTipsBackgroundColor) {
        this.systemTipsBackgroundColor = systemTipsBackgroundColor;
    }

    public void setSystemTipsTextColor(String systemTipsTextColor) {
        this.systemTipsTextColor = systemTipsTextColor;
    }

    public void setWelcomeText(String welcomeText) {
        this.welcomeText = welcomeText;
    }
}
