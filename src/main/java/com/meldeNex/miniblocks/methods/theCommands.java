/*
 * Binds the plugin's "miniblocks" command to a new cmd_miniblocks executor through the static
 * register method, which works from its argument rather than an instance.
 */
package com.meldeNex.miniblocks.methods;

import com.meldeNex.miniblocks.commands.cmd_miniblocks;
import com.meldeNex.miniblocks.miniblocks;

public class theCommands {
    public miniblocks plugin;

    public theCommands(miniblocks plugin) {
        this.plugin = plugin;
    }
    public static void register(miniblocks plugin){
        plugin.getCommand("miniblocks").setExecutor(new cmd_miniblocks(plugin));
    }
}
