package com.meldeNex.miniblocks.methods;

import com.meldeNex.miniblocks.miniblocks;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.ArmorStand;
import org.bukkit.inventory.ItemStack;

public class theAPIs {
    public miniblocks plugin;

    public theAPIs(miniblocks plugin) {
        this.plugin = plugin;
    }

    /**
     * The caller's Location is shifted in place, so reusing it stacks the offsets. For example,
     * layer 3 adds 0.75 to Y.
     */
    public static void sendArmorStand(Location location, String message, boolean showName, boolean isSmall, boolean showGravity, boolean isVisible, boolean showBasePlate, int materialID, int layer, miniblocks plugin){
        //Translating the color codes in the name..
        String msg = theAPIs.replaceWithVariables(message);
        if (Material.getMaterial(materialID) == null) {
            return;
        }
        // Raises the stand a quarter block per layer, so stacked stands don't overlap.
        location.setY(location.getY() + (0.25 * layer));

        ArmorStand armorstand = location.getWorld().spawn(location, ArmorStand.class);
        armorstand.setHelmet(new ItemStack(Material.getMaterial(materialID), 1));

        armorstand.setVisible(isVisible);
        armorstand.setBasePlate(showBasePlate);
        armorstand.setGravity(showGravity);
        armorstand.setCustomName(msg);
        armorstand.setCustomNameVisible(showName);
        // Non-collidable, so the stand does not push or block players and other entities.
        armorstand.setCollidable(false);
        armorstand.setSmall(isSmall);
    }

    /**
     * Returns true only when the whole string parses as a base-10 int. Null, empty, decimal or
     * out-of-range input returns false.
     */
    public static boolean checkIfInt(String arg){
        try {
            Integer.parseInt(arg);
            return true;
        }catch (Exception e) {
            return false;
        }
    }

    /**
     * Turns & codes such as &c into chat colors. Text without codes comes back unchanged.
     */
    public static String replaceWithVariables(String message){
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
