/* Esempio: Esempio cartella nome... chiede ogni scenario e stampa l'attivo. */
package utility;

import java.io.File;

import org.json.JSONObject;

public class Esempio {
	public static void main(String[] args) throws Exception {
		Esecutore esec = new Esecutore(new File(args[0]));
		UserChangeSync sync = new UserChangeSync(esec);
		for(int i=1; i<args.length; i++) {
			String r = sync.requestToChange(new JSONObject().put("nome", args[i]));
			System.out.println(args[i]+" -> "+r+", attivo: "+esec.getScenarioAttivo());
		}
	}
}
