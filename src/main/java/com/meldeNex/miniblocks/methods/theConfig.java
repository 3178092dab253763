/*
 * Writes a header carrying the plugin's version into the config and saves it, and copyHeader(true)
 * makes that header appear at the top of the saved file.
 */
package com.meldeNex.miniblocks.methods;

import com.meldeNex.miniblocks.miniblocks;

public class theConfig {
    public miniblocks plugin;

    public theConfig(miniblocks plugin) {
        this.plugin = plugin;
    }
    public static void register(miniblocks plugin){
        plugin.getConfig().options().header("MiniBlocks ~ " + miniblocks.getPlugin().getDescription().getVersion() + " ~ by Blockwright");
        plugin.getConfig().options().copyHeader(true);

        plugin.saveConfig();
    }
}
