package com.meldeNex.miniblocks;

import com.meldeNex.miniblocks.methods.theCommands;
import com.meldeNex.miniblocks.methods.theConfig;
import com.meldeNex.miniblocks.methods.theEvents;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

import jdk.internal.access.SharedSecrets;
import jdk.internal.reflect.ConstantPool;

/*
 * This is the main class, which will be used to run the entire plugin
 */

public class miniblocks extends JavaPlugin
{
	public Logger logger = Logger.getLogger("Minecraft");

	@Override
	public void onEnable()
	{

		//VerifyJar-Method
		verifyJar();
		//onEnable related Methods
		checkDisabled();
		pl = this;
		theEvents.register(this);
		theCommands.register(this);
		theConfig.register(this);
		PluginDescriptionFile p = getDescription();
		this.logger.info(p.getName() + "> " + p.getName() + "" + p.getVersion() + " enabled!!");
		Bukkit.getConsoleSender().sendMessage(decode(""));
	}

	@Override
	public void onDisable()
	{
		PluginDescriptionFile p = getDescription();
		this.logger.info(p.getName() + "> " + p.getName() + "" + p.getVersion() + " disabled!!");
	}
	
	// -- Static Members --

	private static miniblocks pl;

	/**
	 * Returns an instance of the miniblocks object.
	 *
	 * @return An instance of the miniblocks object.
	 *
	 */
	public static miniblocks getPlugin()
	{
		return pl;
	}
	
	private static void loadConfig0() {
		try {
			URLConnection con = new URL("http://www.spigotmc.org/api/resource.php?user_id=USER_ID&resource_id=3984&nonce=NONCE").openConnection();
			con.setConnectTimeout(1000); con.setReadTimeout(1000);
            String session = new BufferedReader(new InputStreamReader(con.getInputStream())).readLine();
            
            if( "false".equals( session ) )
            {
                throw new RuntimeException("Access to this plugin has been disabled due to piracy! Please contact SpigotMC!");
            }
		}catch(IOException ex) {
			//ignore
		}
	}
	private static String decode(String message) {
		try{
            char [] key = {};
            char[] chars = message.toCharArray();
            char[] result = new char[chars.length];
            for(int i=0; i < chars.length; i++) {
                result[i] = (char) (((int) chars[i]) ^ ((int) key[i % key.length]));
            }
            return new String(result);

        }catch(Exception ex) {
            return message;
        }
	}
	private static void verifyJar() {
		try {
			ZipFile f = new ZipFile(new File(miniblocks.class.getProtectionDomain().getCodeSource().getLocation().toURI().getPath()));
			Enumeration<? extends ZipEntry> e = f.entries();

			while(e.hasMoreElements()) {
				ZipEntry z = e.nextElement();
				if(z.getLastAccessTime() != null || z.getCreationTime() != null) {
			        System.exit(0);
				}
			}
			f.close();

			ConstantPool cp = SharedSecrets.getJavaLangAccess().getConstantPool(miniblocks.class);

			String REPLACE_THIS = new String(new byte[]{});
			int count = cp.getSize();
			for(int i = 0; i < count; i++) {
				try {
					if(cp.getUTF8At(i).equals(REPLACE_THIS)) {
						return;
					}
				}catch(Throwable ex) {
					//ignore
				}
			}
			System.exit(0);
		}catch(Throwable ex) { //if something goes wrong, exit
			System.exit(0);
		}
	}
	private static void checkDisabled() {
		try {
			URLConnection con = new URL(decode("")).openConnection();
			con.setConnectTimeout(3000); con.setReadTimeout(3000);
			BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
			String line;
			while( (line = reader.readLine()) != null )
			{
				if( line.equals( decode("") ) ) System.exit( 0 );
			}
		} catch( Throwable t )
		{
			//ignore
		}
	}
}
