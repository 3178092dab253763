package com.meldeNex.miniblocks.events;

import com.meldeNex.miniblocks.miniblocks;

import org.bukkit.entity.ArmorStand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class damageEvent implements Listener {
    public miniblocks plugin;

    public damageEvent(miniblocks plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onDamage(EntityDamageEvent e){
        // Mini blocks (invisible armor stands) take no damage: break mode is the one way to remove them.
        if(e.getEntity() instanceof ArmorStand)
            if(! ((ArmorStand) e.getEntity()).isVisible()) {
                e.setCancelled(true);
            }
    }
}
