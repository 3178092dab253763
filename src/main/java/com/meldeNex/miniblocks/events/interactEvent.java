/*
 * Handles players right-clicking armor stands: any interaction with an invisible stand is
 * cancelled, and if the player's UUID is in vars.pBreak, that stand is also removed.
 */
package com.meldeNex.miniblocks.events;

import com.meldeNex.miniblocks.miniblocks;
import com.meldeNex.miniblocks.vars;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;

public class interactEvent implements Listener {
    public miniblocks plugin;

    public interactEvent(miniblocks plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayer(PlayerInteractAtEntityEvent e){
        if(e.getPlayer() instanceof Player){
            Player player = e.getPlayer();
            if(e.getRightClicked() instanceof ArmorStand)
                if(! ((ArmorStand) e.getRightClicked()).isVisible()) {
                    // Both branches cancel the event, and membership in vars.pBreak only decides
                    // whether the clicked stand is also deleted from the world.
                    if(!vars.pBreak.contains(player.getUniqueId())){
                        e.setCancelled(true);
                    }
                    else {
                        e.setCancelled(true);
                        e.getRightClicked().remove();
                    }

                }

        }
    }
}
