package com.meldeNex.miniblocks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

//This is a simple public access point for all static variables and other nice stuff
public class vars
{
	public miniblocks plugin;

	public vars(miniblocks instance)
	{
		plugin = instance;
	}

	public static ArrayList<UUID> pBreak = new ArrayList<UUID>();
	public static HashMap<Player, String> pinInv = new HashMap<Player, String>();

	//All prefixes, messages and permissions

	//Prefix that is at the beginning of the plugin message
	public static String message_prefix = "";
	public static String message_nopermissions = "§7No permissions";
	public static String message_reload = "§7Config reloaded";
	public static String message_error = "§7Type §3/mb help §7to get help";
	public static String message_playernotonline = "§7Player not online";
	public static String message_help = ""
			+ "§7§m---------------------§bMiniBlocks§7§m---------------------"
			+ "\n§3/mb reload §7- reloads the config"
			+ "\n§3/mb <itemID>"
			+ "\n§7- summons a miniblock"
			+ "\n§3/mb <itemID> <layer -5 - 5>"
			+ "\n§7- summons a miniblock on a selected layer"
			+ "\n§3/mb <itemID> <layer -5 - 5> <name>"
			+ "\n§7- summons a miniblock on a selected layer with name"
			+ "\n§3/mb break"
			+ "\n§7- to break a miniblock"
			+ "\n§7§m-------------------------------------------------";

	public static String permission = "miniblocks";
	public static String permission_reload = permission + ".reload";
	public static String permission_break = permission + ".break";
	public static String permission_build = permission + ".build";
}
