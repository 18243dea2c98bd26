/*
 * Enables a fresh plugin per login, sends a PlayerLoginEvent through its plugin manager and reads
 * back the kick message. A whitelist refusal takes the first line of message.txt, a ban keeps the
 * server's text, and without the file a default text is used and written to the file.
 */
package com.gmail.jamesmatthewgarner.WhitelistMessage;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerLoginEvent.Result;
import org.junit.Test;

public class WhitelistMessageTest {

    File file = new File("plugins/WhitelistMessage/message.txt");

    String login(Result result) throws Exception {
        WhitelistMessage plugin = new WhitelistMessage();
        plugin.onEnable();
        PlayerLoginEvent event = new PlayerLoginEvent(result, "server text");
        plugin.getServer().getPluginManager().callEvent(event);
        return event.getKickMessage();
    }

    @Test
    public void whitelistRefusalGetsFirstLineOrDefault() throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "first\nsecond".getBytes());
        assertEquals("first", login(Result.KICK_WHITELIST));
        assertEquals("server text", login(Result.KICK_BANNED));
        // The file goes first, since File.delete removes a directory only when it is empty.
        file.delete();
        file.getParentFile().delete();
        String text = "Not approved for whitelist. Please visit our website to apply.";
        assertEquals(text, login(Result.KICK_WHITELIST));
        assertEquals(text, new String(Files.readAllBytes(file.toPath())));
    }
}
