/*
 * Drives the whole plugin through the stub Server.main with players Steve and Alex, feeding
 * command lines on standard input and reading what the stubs print. Each run builds a new plugin
 * that reads plugins/Poke/config.yml again, so a file written between runs changes the next run's
 * behaviour, and the first two tests delete that file to force a first start.
 */
package DorlaRel.plugin;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class mainTest {
    private final File config = new File("plugins/Poke/config.yml");

    private String run(String lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(new String[] {"Steve", "Alex"});
        // Drops each section sign and the character after it, so colour codes such as
        // ChatColor.RED's §c vanish from the compared text.
        return out.toString("UTF-8").replaceAll("\u00a7.", "");
    }

    @Test
    public void firstStartWritesDefaultsThenEditsAreUsed() throws Exception {
        config.delete();
        run("");
        assertEquals(Files.readAllLines(new File("classes/config.yml").toPath()), Files.readAllLines(config.toPath()));
        Files.write(config.toPath(), "sound: false\nfillchat: false\ntext1: Hey\n".getBytes());
        // With sound and fillchat both false, Alex gets three effects and a single framed message
        // but no sound line.
        assertEquals("Alex (effect BLINDNESS 50 1)\nAlex (effect CONFUSION 150 1)\nAlex (effect SLOW 70 1)\n"
                + "Alex: =========================\nAlex: Hey: Steve\nAlex: With message: hi\nAlex: =========================\n"
                + "Steve: Succesfull poked Alex\n", run("Steve /poke Alex hi\n"));
        assertEquals(3, Files.readAllLines(config.toPath()).size());
    }

    @Test
    public void pokeWithTheShippedSettings() throws Exception {
        config.delete();
        String out = run("Steve /poke Alex hello there\n");
        assertEquals(true, out.contains("Alex (sound AMBIENCE_THUNDER)\n"));
        // Splitting into 25 pieces means 24 lines were sent to Alex.
        assertEquals(25, out.split("Alex: ").length);
        // 7 pieces means the message text appears 6 times.
        assertEquals(7, out.split("With message: hello there").length);
    }

    @Test
    public void usageLineUnknownTargetAndConsole() throws Exception {
        assertEquals("Steve: Correct usage /poke [nickname] [message]\nSteve: Can't find player\n",
                run("Steve /poke Alex\nSteve /poke Bob hi\nconsole poke Alex hi\n"));
    }
}
