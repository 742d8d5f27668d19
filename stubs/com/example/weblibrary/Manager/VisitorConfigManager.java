// Stand-in for the customer-service chat SDK (com.example.weblibrary), whose classes other than
// Manager/* and SocketAndService/* are missing and which no registry here serves: written from the
// project's callers only, so that VP53Manager, ChatConfigManager and SocketService compile and run.
// The visitor profile shown to the service staff, filled by a fluent chain; apply() only keeps it.
package com.example.weblibrary.Manager;

public class VisitorConfigManager {
    private final String userName;
    private final String userAvatar;
    private String customName;
    private String phone;
    private String customId;
    private String notes;

    private VisitorConfigManager(String userName, String userAvatar) {
        this.userName = userName;
        this.userAvatar = userAvatar;
    }

    /** A new, empty profile for each call. */
    public static VisitorConfigManager getInstance(String userName, String userAvatar) {
        return new VisitorConfigManager(userName, userAvatar);
    }

    public VisitorConfigManager setCustomName(String customName) {
        this.customName = customName;
        return this;
    }

    public VisitorConfigManager setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public VisitorConfigManager setCustomId(String customId) {
        this.customId = customId;
        return this;
    }

    public VisitorConfigManager setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    public void apply() {
    }
}
