// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
    private final String name;
    private final UUID uniqueId = UUID.randomUUID();
    private boolean op;

    public Player(String name) {
        this.name = name;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    /** Permissions that no plugin.yml declares are for operators only. */
    public boolean hasPermission(String permission) {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    @Override
    public String toString() {
        return name + " " + super.toString();
    }
}
