// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public class JavaPlugin {

    /**
     * Each plugin builds its own Server, unlike Bukkit's one shared server.
     */
    Server server = new Server();

    public Server getServer() {
        return server;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
