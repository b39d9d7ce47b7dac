/*
 * Lets a player "poke" another online player through a /poke command. When the plugin is enabled,
 * it reads feature toggles and message texts from config.yml into instance fields. onCommand then
 * uses those fields to apply potion effects, play a sound and send a framed notice to the target,
 * and finally confirms the poke to the sender.
 */
package DorlaRel.plugin;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class main extends JavaPlugin {

    private FileConfiguration cfg;

    /**
     * These initial values act as fallbacks in onEnable for any key that config.yml lacks, and
     * onEnable overwrites them.
     */
    boolean sound = true;
    boolean confusion = true;
    boolean slowdown = true;
    boolean darkness = true;
    boolean fillchat = true;
    String text1 = "You are poken by";
    String text2 = "With message";
    String text3 = "Succesfull poked";
    public void onEnable() {
        // The defaults are copied and saved only when no config.yml exists in the data folder, so
        // an existing file is never rewritten here.
        File f = new File(getDataFolder() + File.separator + "config.yml");
        if (!f.exists()) {
            getLogger().info("Generating config.yml...");
            getConfig().options().copyDefaults(true);
            saveConfig();
        }
        // Each value is read into a local variable with the current field as its default, then
        // stored back into the field below.
        boolean sound = getConfig().getBoolean("sound", this.sound);
        boolean confusion = getConfig().getBoolean("confusion", this.confusion);
        boolean slowdown = getConfig().getBoolean("slowdown", this.slowdown);
        boolean darkness = getConfig().getBoolean("darkness", this.darkness);
        boolean fillchat = getConfig().getBoolean("fillchat", this.fillchat);
        String text1 = (String) getConfig().get("text1", this.text1);
        String text2 = (String) getConfig().get("text2", this.text2);
        String text3 = (String) getConfig().get("text3", this.text3);

        this.sound = sound;
        this.confusion = confusion;
        this.slowdown = slowdown;
        this.darkness = darkness;
        this.fillchat = fillchat;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;

    }

    public void onDisable() {

    }

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Senders that are not players get no reply, and the method still returns true.
        if (commandLabel.equalsIgnoreCase("poke") && sender instanceof Player) {
            Player p = (Player) sender;
            // At least two arguments are needed: the target name and one word of message. For
            // example, "/poke Alex" alone falls through to the usage message.
            if(args.length > 1) {
                if (Bukkit.getServer().getPlayer(args[0]) != null) {
                    Player target = Bukkit.getServer().getPlayer(args[0]);
                    StringBuilder b = new StringBuilder();
                    // Arguments from index 1 onward are joined with spaces, and trim drops the
                    // trailing space. For example, ["Alex","hi","there"] becomes "hi there".
                    for(int r = 1; r < args.length; r++)
                    {
                        b.append(args[r]).append(" ");
                    }
                    String message = b.toString().trim();

                    Location loc = target.getLocation();

                    // Durations are in server ticks at 20 per second, so 50 ticks is 2.5 s, and
                    // amplifier 1 is effect level II.
                    if (darkness) {
                        target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 50, 1));
                    }
                    if (confusion) {
                        target.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 150, 1));
                    }
                    if (slowdown) {
                        target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 70, 1));
                    }
                    if (sound) {
                        target.playSound(loc, Sound.AMBIENCE_THUNDER, 1, 30);
                    }
                    if (fillchat) {
                        // h runs from 0 to 5 inclusive, so the four-line block is sent six times,
                        // 24 lines in all.
                        for(int h = 0; h <= 5; h++) {
                            target.sendMessage(ChatColor.YELLOW + "=========================");
                            target.sendMessage(ChatColor.GREEN + text1 + ": " + ChatColor.BLUE + sender.getName());
                            target.sendMessage(ChatColor.GREEN + text2 + ": " + ChatColor.RED + message);
                            target.sendMessage(ChatColor.YELLOW + "=========================");
                        }
                    } else {
                        target.sendMessage(ChatColor.YELLOW + "=========================");
                        target.sendMessage(ChatColor.GREEN + text1 + ": " + ChatColor.BLUE + sender.getName());
                        target.sendMessage(ChatColor.GREEN + text2 + ": " + ChatColor.RED + message);
                        target.sendMessage(ChatColor.YELLOW + "=========================");
                    }

                    // The confirmation goes to the sender only after the target has been notified.
                    p.sendMessage(ChatColor.GREEN + text3 + " " + ChatColor.YELLOW + target.getName());
                } else {
                    sender.sendMessage(ChatColor.RED + "Can't find player");
                }
            } else {
                p.sendMessage(ChatColor.RED + "Correct usage /poke [nickname] [message]");
            }
        }
        // Returning true in every case keeps Bukkit from printing the command's own usage text.
        return true;
    }
}
