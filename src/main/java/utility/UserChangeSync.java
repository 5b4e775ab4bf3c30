/*
 * Handles a user's request to switch scenario through the executor: it enables the executor's
 * loop, refreshes the available scenarios, then activates the named scenario or, if that scenario
 * is already active, switches to "none". Threads waiting on this object's monitor are woken when
 * it finishes.
 */
package utility;

import java.io.File;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.json.JSONException;
import org.json.JSONObject;

public class UserChangeSync {
	
	private boolean userWantsToChange = false;
	private Esecutore esec;
	
	public UserChangeSync(Esecutore esec) {
		this.esec = esec;
	}
	public synchronized boolean getBoolean() {
		return userWantsToChange;
	}
	/** cambia scenario; se lo scenario richiesto e' gia' attivo lo disattiva
	 * @param mess: messaggio contenente nel campo "nome" il nome dello scenario da eseguire
	 * @throws JSONException 
	 * @throws MqttException 
	 * @return null se lo scenario richiesto non esiste.
	 * Se lo scenario esiste cambia lo scenario attivo e ritorna il nome dello scenario attivato.
	 * @throws IOException */
	public synchronized String requestToChange(JSONObject mess) throws IOException, JSONException, MqttException {

		esec.setLoopCondition(true);
		esec.updateAvailableScenari();
		
		
		String nome = mess.getString("nome");
		userWantsToChange = true;
		File fileScenarioDaAttivare = esec.getScenarioFile(nome);
		// An unknown name clears the flag and wakes waiters before returning null, so nothing is
		// changed.
		if(fileScenarioDaAttivare==null) {
			userWantsToChange=false;
			this.notifyAll();
			return null;
		}	
		String scenarioAttuale= esec.getScenarioAttivo();
		String scenarioDaAttivare= esec.getScenarioNome(fileScenarioDaAttivare);
		// Requesting the active scenario again turns it off: looping stops and the "none" file
		// becomes active.
		if(scenarioAttuale!= null &&scenarioAttuale.equals(scenarioDaAttivare)) {
			//disattiva scenario
			esec.setLoopCondition(false);
			esec.setScenarioAttivo(new File("../res/db-scenari/"+"none"));
		}	
				
		else {
			esec.setScenarioAttivo(fileScenarioDaAttivare);
		}
		userWantsToChange = false;
		// Marks the activation as chosen by the user for the executor.
		esec.chosenByUser=true;
		this.notifyAll();
		return scenarioDaAttivare;
	}	
	
}
