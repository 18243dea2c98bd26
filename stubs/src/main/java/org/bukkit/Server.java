// Stand-in for a Bukkit server and its API.
package org.bukkit;

import java.io.File;
import java.util.Properties;

import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        new File("plugins").mkdir();
        Properties yml = new Properties();
        // plugin.yml is read as Java properties, which handles only flat key: value lines, unlike
        // Bukkit's YAML loader.
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        for (String arg : args) {
            PlayerLoginEvent event = new PlayerLoginEvent(PlayerLoginEvent.Result.valueOf(arg), "Refused by the server.");
            plugin.getServer().getPluginManager().callEvent(event);
            System.out.println(arg + ": " + event.getKickMessage());
        }
        plugin.onDisable();
    }
}
