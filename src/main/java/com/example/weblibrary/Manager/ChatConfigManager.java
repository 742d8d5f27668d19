/*
 * Collects chat screen settings into a ChatConfig and hands them on as one JSON string.
 * getInstance returns the single shared manager with a fresh ChatConfig, the fluent setters fill
 * it, and apply serializes it with Gson, passes the text to e.getInstance().m and clears it. The
 * status bar and title setters skip ChatConfig and write static fields of a_2 at once, so they
 * take effect without apply. Colour setters store six upper-case hex digits, and radius setters
 * store the text of the double.
 */
package com.example.weblibrary.Manager;

import com.example.weblibrary.Bean.ChatConfig;
import com.example.weblibrary.Bean.TitleTheme;
import com.google.gson.Gson;

import x.y.x.a.a_2;
import x.y.x.z.e;

public class ChatConfigManager {



    /**
     * Pending settings, set by getInstance and set to null by apply, so getInstance must run again
     * before the next setter that writes ChatConfig, or that setter throws NullPointerException.
     */
    public ChatConfig chatConfig;

    public ChatConfigManager() {
    }

    /**
     * Every call replaces chatConfig with an empty ChatConfig, so unapplied settings are lost:
     * call getInstance, set a colour, call getInstance again, then apply, and the colour is not
     * sent.
     */
    public static ChatConfigManager getInstance() {
        ChatConfigManagerInner.instance.chatConfig = new ChatConfig();
        return ChatConfigManagerInner.instance;
    }


    /**
     * Gson writes the current fields of chatConfig as JSON, and only then is chatConfig dropped,
     * so every setter call must come before apply.
     */
    public void apply() {
        String s = new Gson().toJson(chatConfig);
        e.getInstance().m(s);
        chatConfig = null;
    }

    public ChatConfigManager setLeftChatBubbleBackgroundColor(int leftChatBubbleBackgroundColor) {
        // Formats as hex and drops the first two digits. For an ARGB int 0xFF336699 this gives
        // "FF336699", then "336699", so the alpha byte is dropped. %08x pads a low alpha byte with
        // zeros, so the colour digits are always kept.
        String s = String.format("%08x", leftChatBubbleBackgroundColor).toUpperCase().substring(2);
        chatConfig.setLeftChatBubbleBackgroundColor(s);
        return this;
    }

    /**
     * The double is stored as its text, so 8 becomes "8.0".
     */
    public ChatConfigManager setLeftChatBubbleRadius(double leftChatBubbleRadius) {
        chatConfig.setLeftChatBubbleRadius(String.valueOf(leftChatBubbleRadius));
        return this;
    }

    public ChatConfigManager setLeftChatTextColor(int leftChatTextColor) {
        // Same conversion as the left bubble colour: 0x80FFFFFF gives "80FFFFFF" and then
        // "FFFFFF", so the alpha byte is lost.
        String s = String.format("%08x", leftChatTextColor).toUpperCase().substring(2);
        chatConfig.setLeftChatTextColor(s);
        return this;
    }

    public ChatConfigManager setRefreshingHeaderText(String refreshingHeaderText) {
        chatConfig.setRefreshingHeaderText(refreshingHeaderText);
        return this;
    }

    public ChatConfigManager setRefreshingHeaderTextColor(int refreshingHeaderTextColor) {
        String s = String.format("%08x", refreshingHeaderTextColor).toUpperCase().substring(2);
        chatConfig.setRefreshingHeaderTextColor(s);
        return this;
    }

    public ChatConfigManager setRefreshingNoMoreHeaderText(String refreshingNoMoreHeaderText) {
        // The public name differs from the ChatConfig setter it calls,
        // setRefreshNoMoreDataHeaderText.
        chatConfig.setRefreshNoMoreDataHeaderText(refreshingNoMoreHeaderText);
        return this;
    }

    public ChatConfigManager setRightChatBubbleBackgroundColor(int rightChatBubbleBackgroundColor) {
        String s = String.format("%08x", rightChatBubbleBackgroundColor).toUpperCase().substring(2);
        chatConfig.setRightChatBubbleBackgroundColor(s);
        return this;
    }

    public ChatConfigManager setRightChatBubbleRadius(double rightChatBubbleRadius) {
        chatConfig.setRightChatBubbleRadius(String.valueOf(rightChatBubbleRadius));
        return this;
    }

    public ChatConfigManager setRightChatTextColor(int rightChatTextColor) {
        String s = String.format("%08x", rightChatTextColor).toUpperCase().substring(2);
        chatConfig.setRightChatTextColor(s);
        return this;
    }

    public ChatConfigManager setStatusBarColor(int statusBarColor) {
        // Only a_2.statusBarColor is written and chatConfig is not touched, so the value is not in
        // the JSON that apply sends. It stays set after apply and after later getInstance calls,
        // since neither of them resets it.
        a_2.statusBarColor = statusBarColor;
        return this;
    }

    public ChatConfigManager setSystemTipsBackgroundColor(int systemTipsBackgroundColor) {
        String s = String.format("%08x", systemTipsBackgroundColor).toUpperCase().substring(2);
        chatConfig.setSystemTipsBackgroundColor(s);
        return this;
    }

    public ChatConfigManager setSystemTipsTextColor(int systemTipsTextColor) {
        String s = String.format("%08x", systemTipsTextColor).toUpperCase().substring(2);
        chatConfig.setSystemTipsTextColor(s);
        return this;
    }

    /**
     * Like the other title setters below, this writes a static a_2 field directly and needs no
     * apply.
     */
    public ChatConfigManager setTitleBackImage(int titleBackImage) {
        a_2.ma = titleBackImage;
        return this;
    }

    public ChatConfigManager setTitleBackgroundColor(int titleBackgroundColor) {
        a_2.backgroundColor = titleBackgroundColor;
        return this;
    }

    public ChatConfigManager setTitleElevationHeight(int titleElevationHeight) {
        a_2.na =titleElevationHeight;
        return this;
    }

    public ChatConfigManager setTitleTheme(TitleTheme titleTheme) {
        a_2.oa = titleTheme;
        return this;
    }

    public ChatConfigManager setToolbarVisible(boolean toolbarVisible) {
        a_2.la = toolbarVisible;
        return this;
    }

    public ChatConfigManager setWelcomeText(String welcomeText) {
        chatConfig.setWelcomeText(welcomeText);
        return this;
    }


    /**
     * Holder idiom: the JVM creates instance when this class is first used, which is the first
     * getInstance call, and class initialization runs only once, even across threads.
     */
    private static class ChatConfigManagerInner {
        public static final ChatConfigManager instance = new ChatConfigManager();
    }
}
