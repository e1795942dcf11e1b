package dev.mibevio.PlayerCounter;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Records each join and quit through the shared connection, followed by the resulting online
 * player count.
 */
public class JoinQuitListener implements Listener {

    private DatabaseConnection databaseConnection;

    public JoinQuitListener(DatabaseConnection databaseConnection) {
        this.databaseConnection = databaseConnection;
    }

    @EventHandler
    public void onPlayerJoin(final PlayerJoinEvent e) {
        // Event type 0 marks a join
        databaseConnection.registerEvent(e.getPlayer(), 0);
        // The joining player is already listed as online here, so the count needs no adjustment,
        // unlike on quit.
        databaseConnection.recordCount(Bukkit.getOnlinePlayers().size());
    }

    @EventHandler
    public void onPlayerLeave(final PlayerQuitEvent e) {
        // Event type 1 marks a quit
        databaseConnection.registerEvent(e.getPlayer(), 1);
        // The quitting player is still listed as online while this event runs
        databaseConnection.recordCount(Bukkit.getOnlinePlayers().size() - 1);
    }

}
