// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player extends CommandSender {

    public Player(String name) {
        super(name);
    }

    public Location getLocation() {
        return new Location();
    }

    public void addPotionEffect(PotionEffect effect) {
        System.out.println(getName() + " (effect " + effect + ")");
    }

    /**
     * Only prints the sound; location, volume and pitch are ignored.
     */
    public void playSound(Location loc, Sound sound, float volume, float pitch) {
        System.out.println(getName() + " (sound " + sound + ")");
    }
}
