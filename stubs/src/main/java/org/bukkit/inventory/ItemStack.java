// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    private final Material type;

    public ItemStack(Material type, int amount) {
        this.type = type;
    }

    @Override
    public String toString() {
        return String.valueOf(type);
    }
}
