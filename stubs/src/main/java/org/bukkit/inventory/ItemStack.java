// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    private final Material type;

    public ItemStack(Material type, int amount) {
        this.type = java.util.Objects.requireNonNull(type, "Material cannot be null");
    }

    @Override
    public String toString() {
        return String.valueOf(type);
    }
}
