/*
 * Checks, through JSON requests with a "nome" key, how UserChangeSync switches the active scenario
 * of an Esecutore whose scenarios are files in a temporary folder.
 */
package utility;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UserChangeSyncTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void cambiaScenario() throws Exception {
		dir.newFile("luci");
		dir.newFile("allarme");
		Esecutore esec = new Esecutore(dir.getRoot());
		UserChangeSync sync = new UserChangeSync(esec);
		assertEquals("luci", chiedi(sync, "luci"));
		assertTrue(esec.chosenByUser);
		assertEquals("allarme", chiedi(sync, "allarme"));
		assertEquals("allarme", esec.getScenarioAttivo());
		// Asking again for the already active scenario still returns its name, but the test
		// expects the active one to become "none".
		assertEquals("allarme", chiedi(sync, "allarme"));
		assertEquals("none", esec.getScenarioAttivo());
		assertNull(chiedi(sync, "ignoto"));
		assertNull(chiedi(sync, ""));
		assertEquals("none", esec.getScenarioAttivo());
		// The file is created after earlier requests, so this passes only if the folder is re-read
		// on each request.
		dir.newFile("nuovo");
		assertEquals("nuovo", chiedi(sync, "nuovo"));
		assertThrows(JSONException.class, () -> sync.requestToChange(new JSONObject()));
		assertFalse(sync.getBoolean());
	}

	@Test(expected = IOException.class)
	public void cartellaMancante() throws Exception {
		// The folder "no" is never created, so listing it yields null.
		chiedi(new UserChangeSync(new Esecutore(new File(dir.getRoot(), "no"))), "luci");
	}

	private String chiedi(UserChangeSync sync, String nome) throws Exception {
		return sync.requestToChange(new JSONObject().put("nome", nome));
	}
}
