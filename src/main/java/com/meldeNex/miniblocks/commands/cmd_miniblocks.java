package com.meldeNex.miniblocks.commands;

import com.meldeNex.miniblocks.methods.theAPIs;
import com.meldeNex.miniblocks.miniblocks;
import com.meldeNex.miniblocks.vars;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// This class is to handle all Command, that are executed on the server
public class cmd_miniblocks implements CommandExecutor
{

	public miniblocks plugin;

	public cmd_miniblocks(miniblocks instance)
	{
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args)
	{
		//Creating the Player object
		Player p = null;
		if (sender instanceof Player)
		{
			p = (Player) sender;
		}

		//Loads the static vars and other stuff so they can be easyly used
		//They reference to static values from the vars.java
		String cmdName = "miniblocks";
		String msg_pre = vars.message_prefix;
		String msg_err = msg_pre + vars.message_error;
		String msg_nop = msg_pre + vars.message_nopermissions;
		String msg_hlp = vars.message_help;

		//Check if the command is the miniblocks command, else abort
		if (cmd.getName().equalsIgnoreCase(cmdName))
		{
			if (p != null) //Sender is a Player
			{
				if (args.length == 0) //Send the help-message
				{
					p.sendMessage(msg_hlp);
				}
				else if (args.length == 1) //either reload, help, break or <id>
				{
					if (args[0].equalsIgnoreCase("reload"))
					{
						if (p.hasPermission(vars.permission_reload))
						{
							plugin.reloadConfig();
							p.sendMessage(msg_pre + "Config reloaded");
						}
						else
						{
							p.sendMessage(msg_nop);
						}
					}
					else if (args[0].equalsIgnoreCase("help"))
					{
						p.sendMessage(msg_hlp);
					}
					else if (args[0].equalsIgnoreCase("break"))
					{
						if (p.hasPermission(vars.permission_break))
						{
							if (vars.pBreak.contains(p.getUniqueId()))
							{
								vars.pBreak.remove(p.getUniqueId());
								p.sendMessage(msg_pre + "Break-Mode: §eOFF");
							}
							else
							{
								vars.pBreak.add(p.getUniqueId());
								p.sendMessage(msg_pre + "Break-Mode: §eON");
							}
						}
						else
						{
							p.sendMessage(msg_nop);
						}
					}
					else if (theAPIs.checkIfInt(args[0]))
					{
						if (p.hasPermission(vars.permission_build))
						{
							int id = Integer.parseInt(args[0]);
							theAPIs.sendArmorStand(p.getLocation(), "", false, true,
									false, false, false, id, -3, plugin);
						}
					}
					else
					{
						p.sendMessage(msg_err);
					}
				}
				else if (args.length == 2) //Either <id> <layer>
				{
					if (p.hasPermission(vars.permission_build))
					{
						if (theAPIs.checkIfInt(args[0]))
						{
							int id = Integer.parseInt(args[0]);
							if (theAPIs.checkIfInt(args[1]))
							{
								int layer = Integer.parseInt(args[1]);
								if (layer < 6 && layer > -6)
								{
									theAPIs.sendArmorStand(p.getLocation(), "", false,
											true, false, false, false, id, layer, plugin);
								}
								else
								{
									p.sendMessage(msg_pre + "The Layer has to be between 5 and -5");
								}

							}
							else
							{
								p.sendMessage(msg_hlp);
							}
						}
						else
						{
							p.sendMessage(msg_hlp);
						}
					}
					else
					{
						p.sendMessage(msg_nop);
					}
				}
				else if (args.length >= 3) //Miniblock with name <id> <layer> <name with spaces>
				{
					if (p.hasPermission(vars.permission_build))
					{
						if (theAPIs.checkIfInt(args[0]))
						{
							int id = Integer.parseInt(args[0]);
							if (theAPIs.checkIfInt(args[1]))
							{
								int layer = Integer.parseInt(args[1]);
								if (layer < 6 && layer > -6)
								{
									//This combines all args from the third one on into the name, separated by spaces
									String displayname = "";
									for (int i = 2; i <= args.length - 1; i++)
									{
										if (displayname == "")
										{
											displayname = args[i];
										}
										else
										{
											displayname = displayname + " " + args[i];
										}
									}

									//Sends the miniblock with the displayname
									theAPIs.sendArmorStand(p.getLocation(), displayname,
											true, true, false, false, false, id, layer,
											plugin);
								}
								else
								{
									p.sendMessage(msg_pre + "The Layer has to be between 5 and -5");
								}

							}
							else
							{
								p.sendMessage(msg_hlp);
							}
						}
						else
						{
							p.sendMessage(msg_hlp);
						}
					}
					else
					{
						p.sendMessage(msg_nop);
					}
				}
				else
				{
					p.sendMessage(msg_err);
				}
			}
			else
			{ //Sender is a Console
				if (args.length == 0)
				{
					sender.sendMessage(msg_pre + "There are no commands for Console");
				}
				else if (args.length == 1)
				{
					if (args[0].equalsIgnoreCase("help"))
					{
						sender.sendMessage(msg_pre + "There are no commands for Console");
					}
					else
					{
						sender.sendMessage(msg_err);
					}
				}
				else
				{
					sender.sendMessage(msg_err);
				}
			}
		}
		return true;
	}
}
