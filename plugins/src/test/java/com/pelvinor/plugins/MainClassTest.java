/*
 * Checks a chat-clearing plug-in through the stub server. The @Before method gives each test a
 * fresh server, with an op holding both ccx permissions and a guest holding none. Each test
 * dispatches commands as these senders or as the console, then compares the ordered messages each
 * one recorded.
 */
package com.pelvinor.plugins;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class MainClassTest {
	private static final String NOTICE = "\u00a79The chat was just cleared by op";
	private static final String REFUSAL = "\u00a7cYou can not do this!";
	private static final String CCX = "\u00a76[CCX]\u00a7f ";
	private Server server;
	private Player op;
	private Player guest;

	@Before
	public void load() throws Exception {
		server = new Server(getClass().getClassLoader());
		op = server.join("op", "ccx.clearchat", "ccx.maincommand");
		guest = server.join("guest");
	}

	@Test
	public void clearchatClearsEveryChatOnlyWithPermission() {
		server.dispatch(op, "clearchat");
		server.dispatch(guest, "clearchat");
		server.dispatch(server.console, "clearchat");
		// The op's clear sends every joined player 200 blank lines followed by the notice.
		List<String> cleared = new ArrayList<>(Collections.nCopies(200, ""));
		cleared.add(NOTICE);
		assertEquals(cleared, op.messages);
		// The guest saw that same clear, then its own refusal, then the usage line the stub sends
		// when onCommand returns false.
		cleared.addAll(Arrays.asList(REFUSAL, "/clearchat"));
		assertEquals(cleared, guest.messages);
		// The console is no player, so the broadcast lines never reach it and only its usage line
		// is recorded.
		assertEquals(Arrays.asList("/clearchat"), server.console.messages);
	}

	@Test
	public void ccxSilentTogglesTheNotice() {
		server.dispatch(server.console, "ccx", "silent");
		server.dispatch(op, "clearchat");
		server.dispatch(op, "ccx", "silent");
		server.dispatch(guest, "ccx", "silent");
		server.dispatch(op, "clearchat");
		assertEquals(Arrays.asList(CCX + "Broadcast silence set to true!"), server.console.messages);
		// A silent clear ends with a blank line instead of the notice. So indices 0–200 are blank,
		// 201 holds the toggle reply and 202 starts the next clear.
		assertEquals(Arrays.asList("", CCX + "Broadcast silence set to false!", ""), op.messages.subList(200, 203));
		assertEquals(Arrays.asList("", REFUSAL, "/ccx [silent]"), guest.messages.subList(200, 203));
		// The guest's three lines at 200–202 push the second clear to 203–402, so the notice lands
		// at 403.
		assertEquals(NOTICE, guest.messages.get(403));
	}

	@Test
	public void ccxShowsHelpWithoutOrWithAnUnknownArgument() {
		server.dispatch(op, "ccx");
		server.dispatch(op, "ccx", "help");
		List<String> help = Arrays.asList(CCX + "Commands:", CCX + "/ccx silent - Toggles broadcast of who cleared chat.",
				CCX + "/clearchat - Clears Chat.", "/ccx [silent]");
		// Each call yields three help lines and then the usage line, because onCommand returned
		// false.
		assertEquals(help, op.messages.subList(0, 4));
		assertEquals(help, op.messages.subList(4, 8));
	}
}
