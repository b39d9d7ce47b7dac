// Stand-in for the Bukkit API.
package org.bukkit.potion;

public class PotionEffect {
    private final String text;

    /**
     * Keeps only this text, without Bukkit's type, duration and amplifier getters.
     */
    public PotionEffect(PotionEffectType type, int ticks, int amplifier) {
        text = type + " " + ticks + " " + amplifier;
    }

    public String toString() {
        return text;
    }
}
