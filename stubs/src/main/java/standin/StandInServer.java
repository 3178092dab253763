// Plain stand-in server, not a Minecraft server: it loads the jars in plugins/ and drives them with
// console lines from standard input (see README.md), in one world of entities that only hold data.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class StandInServer {
    private static final World world = new World();
    private static final Location spawnPoint = new Location(world, 0.5, 64, 0.5);
    private static final Map<String, Command> commands = new HashMap<>();
    private static final Map<String, Player> players = new HashMap<>();

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        List<JavaPlugin> plugins = new ArrayList<>();
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader());
            PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
            Map<String, Command> declared = new HashMap<>();
            description.getCommands().forEach((name, properties) -> {
                Command command = new Command(name);
                declared.put(name, command);
                commands.put(name, command);
                Object aliases = properties == null ? List.of() : properties.getOrDefault("aliases", List.of());
                for (Object alias : aliases instanceof List ? (List<?>) aliases : List.of(aliases)) {
                    commands.put(alias.toString(), command);
                }
            });
            JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
            plugin.init(description, new File("plugins", description.getName()), declared);
            // Each plug-in is enabled right after its jar loads, with no onLoad call, whereas
            // Bukkit loads every plug-in before enabling any.
            plugin.onEnable();
            plugins.add(plugin);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            if (!line.isBlank()) {
                run(line.trim().split("\\s+"));
            }
        }
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
    }

    private static void run(String[] words) throws ReflectiveOperationException {
        switch (words[0]) {
            case "join" -> players.put(words[1], world.add(new Player(words[1]), spawnPoint));
            case "op" -> players.get(words[1]).setOp(true);
            case "spawn" -> world.spawn(spawnPoint, ArmorStand.class);
            case "chat" -> dispatch(players.get(words[1]), words[2].replaceFirst("^/", ""), Arrays.copyOfRange(words, 3, words.length));
            case "click" -> {
                PlayerInteractAtEntityEvent event = new PlayerInteractAtEntityEvent(players.get(words[1]), entity(words[2]));
                Bukkit.getPluginManager().callEvent(event);
                System.out.println("interact cancelled: " + event.isCancelled());
            }
            case "hit" -> {
                EntityDamageEvent event = new EntityDamageEvent(entity(words[1]));
                Bukkit.getPluginManager().callEvent(event);
                System.out.println("damage cancelled: " + event.isCancelled());
                // An uncancelled hit removes the armor stand outright, where a real server would
                // apply the damage instead.
                if (!event.isCancelled() && event.getEntity() instanceof ArmorStand) {
                    event.getEntity().remove();
                }
            }
            case "entities" -> world.getEntities().forEach((number, entity) -> System.out.println(number + " " + entity));
            default -> dispatch(Bukkit.getConsoleSender(), words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    private static Entity entity(String number) {
        return world.getEntities().get(Integer.parseInt(number));
    }

    private static void dispatch(CommandSender sender, String label, String[] args) {
        Command command = commands.get(label.toLowerCase());
        if (command == null) {
            System.out.println("Unknown command");
        } else {
            // No permission that plugin.yml sets for the command is checked before it runs, unlike
            // Bukkit.
            command.execute(sender, label, args);
        }
    }
}
