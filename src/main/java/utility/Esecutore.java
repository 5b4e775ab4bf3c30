/* Esecutore degli scenari: ogni scenario e' un file della cartella e si chiama come il file. */
package utility;

import java.io.File;
import java.io.IOException;

public class Esecutore {

	public boolean chosenByUser = false;
	private File cartella;
	private File[] scenari = {};
	private File scenarioAttivo;
	private boolean loop;

	public Esecutore(File cartella) {
		this.cartella = cartella;
	}
	public void setLoopCondition(boolean loop) {
		this.loop = loop;
	}
	/** rilegge i file della cartella come scenari disponibili */
	public void updateAvailableScenari() throws IOException {
		File[] files = cartella.listFiles();
		if(files==null)
			throw new IOException("cartella non leggibile: "+cartella);
		scenari = files;
	}
	/** @return il file dello scenario, null se non esiste */
	public File getScenarioFile(String nome) {
		for(File f : scenari)
			if(getScenarioNome(f).equals(nome))
				return f;
		return null;
	}
	public String getScenarioNome(File f) {
		return f.getName();
	}
	public String getScenarioAttivo() {
		return scenarioAttivo==null ? null : getScenarioNome(scenarioAttivo);
	}
	public void setScenarioAttivo(File f) {
		scenarioAttivo = f;
	}
}
