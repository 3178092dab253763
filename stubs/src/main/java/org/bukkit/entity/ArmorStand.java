// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class ArmorStand extends Entity {
    private ItemStack helmet;
    private boolean visible = true;
    private boolean basePlate = true;
    private boolean gravity = true;
    private boolean collidable = true;
    private boolean small;
    private String customName;
    private boolean customNameVisible;

    public void setHelmet(ItemStack helmet) {
        this.helmet = helmet;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setBasePlate(boolean basePlate) {
        this.basePlate = basePlate;
    }

    public void setGravity(boolean gravity) {
        this.gravity = gravity;
    }

    public void setCollidable(boolean collidable) {
        this.collidable = collidable;
    }

    public void setSmall(boolean small) {
        this.small = small;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setCustomNameVisible(boolean customNameVisible) {
        this.customNameVisible = customNameVisible;
    }

    @Override
    public String toString() {
        // Prints every field for the tests, while Bukkit's CraftArmorStand prints only its class
        // name.
        return "armor stand " + super.toString() + " visible=" + visible + " small=" + small + " gravity=" + gravity
                + " baseplate=" + basePlate + " collidable=" + collidable + " helmet=" + helmet
                + " name=\"" + customName + "\" nameVisible=" + customNameVisible;
    }
}
