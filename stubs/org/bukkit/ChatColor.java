// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    BLUE, GREEN, RED, YELLOW;

    public String toString() {
        return "\u00a7" + "9ace".charAt(ordinal());
    }
}
