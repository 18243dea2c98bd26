/*
 * Bukkit plugin that swaps the kick text shown to players turned away by the whitelist for a line
 * read from a file. On enable it loads the first line of plugins/WhitelistMessage/message.txt into
 * a shared field, creating the file with a default line when it is missing. It then registers
 * itself as a listener, and the login handler reads that field on each whitelist kick.
 */
package com.gmail.jamesmatthewgarner.WhitelistMessage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class WhitelistMessage extends JavaPlugin implements Listener {

    Logger log = Logger.getLogger("Minecraft");

    /**
     * Set by getMessage during onEnable. Stays null if reading fails, or if the file is empty,
     * because readLine returns null at end of stream.
     */
    String message;


    public void onEnable() {
        log.info("WhitelistMessage enabled. Grabbing message from whitelistMessage.txt");
        getMessage();
        if (message == null || message.length() == 0) {
            log.info("WhitelistMessage not gotten, check your file.");
        } else {
            log.info("WhitelistMessage successfully gotten.");
        }
        // Registering after loading means the first handled login already sees the loaded message.
        getServer().getPluginManager().registerEvents(this, this);
    }

    public void onDisable() {
        log.info("WhitelistMessage disabled.");
    }

    public void getMessage() {
        File messageFile = new File("plugins/WhitelistMessage/message.txt");
        try {
            FileReader file = new FileReader(messageFile);
            BufferedReader reader = new BufferedReader(file);
            // Only the first line is used, and any later lines are ignored.
            message = reader.readLine();
            file.close();
        } catch (FileNotFoundException e) {
            try {
                File dir = new File("plugins/WhitelistMessage");
                if (!dir.exists()) {
                    dir.mkdir();
                }
                messageFile.createNewFile();
            } catch (IOException f) {
                log.info("Couldn't create new file, please go create your own.");
            }
            log.info("File not found, creating file plugins/WhitelistMessage/message.txt. Defaulting to default whitelist message. Please edit the created file.");
            // This default is used even when creating the directory or file failed.
            message = "Not approved for whitelist. Please visit our website to apply.";
            try {
                FileWriter file = new FileWriter(messageFile);
                file.write(message);
                file.close();
            } catch (IOException e1) {
                log.info("Couldn't write to file, please edit file yourself.");
            }
        } catch (IOException e) {
            log.info("Could not read from file, please check your file.");
        }
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void handlePlayerLogin(PlayerLoginEvent event) {
        // Kicks for other reasons keep their own message.
        if (event.getResult() == PlayerLoginEvent.Result.KICK_WHITELIST) {
            event.setKickMessage(message);
        }
    }
}
