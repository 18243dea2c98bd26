// Stand-in for the Bukkit API.
package org.bukkit.event.player;

public class PlayerLoginEvent {

    /**
     * Bukkit also has KICK_FULL and KICK_OTHER, which this stub omits.
     */
    public enum Result {
        ALLOWED, KICK_WHITELIST, KICK_BANNED
    }

    Result result;

    String kickMessage;

    public PlayerLoginEvent(Result result, String kickMessage) {
        this.result = result;
        this.kickMessage = kickMessage;
    }

    public Result getResult() {
        return result;
    }

    public String getKickMessage() {
        return kickMessage;
    }

    public void setKickMessage(String kickMessage) {
        this.kickMessage = kickMessage;
    }
}
