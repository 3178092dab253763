/*
 * Registers new damage and interaction listeners with Bukkit's plugin manager under the given
 * plugin; each call makes fresh instances, so calling register twice would double their handling.
 */
package com.meldeNex.miniblocks.methods;

import com.meldeNex.miniblocks.events.damageEvent;
import com.meldeNex.miniblocks.events.interactEvent;
import com.meldeNex.miniblocks.miniblocks;

import org.bukkit.Bukkit;

public class theEvents {
    public miniblocks plugin;

    public theEvents(miniblocks plugin) {
        this.plugin = plugin;
    }

    public static void register(miniblocks plugin){
        Bukkit.getPluginManager().registerEvents(new damageEvent(plugin), plugin);
        Bukkit.getPluginManager().registerEvents(new interactEvent(plugin), plugin);
    }
}
