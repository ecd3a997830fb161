/* Stand-in for the Bukkit API, not the real one: the chat colours and formats that DeathSwap uses. */
package org.bukkit;

public enum ChatColor {
    RED('c'), GOLD('6'), WHITE('f'), AQUA('b'), GRAY('7'), GREEN('a'), LIGHT_PURPLE('d'), BOLD('l'), MAGIC('k');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
