/*
 * Converts between Robocode team messages and Communique objects. To send, packageCommuniques
 * joins each communique's toString output with newlines into one string. To receive,
 * translateMessage splits that string into lines and each line into comma-separated fields. The
 * first field's two-letter code picks the subtype, so each subtype's toString must start with the
 * code the parser checks.
 */
package pedersen.team.communication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import robocode.MessageEvent;

public class CommuniqueFactory {
	private final static String lineDelimiter = "\n";
	
	public static List<Communique> translateMessage(MessageEvent e) {
		List<Communique> communiques = new ArrayList<Communique>();
		String sender = e.getSender();
		long time = e.getTime();
		
		// An empty message splits into one empty line, which becomes one CommuniqueNotAvailable.
		String[] message = ((String)e.getMessage()).split(lineDelimiter);		
		for(int i = 0; i < message.length; i++)
			communiques.add(translateMessage(sender,time,message[i]));		
		
		return communiques;
	}
	
	public static Serializable packageCommuniques(List<Communique> communiques) {
		StringBuffer buffer = new StringBuffer();
		for(Iterator<Communique> iterator = communiques.iterator();iterator.hasNext();)
			buffer.append(lineDelimiter).append(iterator.next().toString());
		
		// An empty list returns here because substring(1) on an empty buffer would throw.
		if(buffer.length() == 0)
			return "";
		return buffer.toString().substring(1);
	}
	
	private static Communique translateMessage(String sender, long time, String message) {
		Communique communique = null;
		try {
			String[] values = message.split(",");
			
			String id = values[0];
			if(id.contentEquals("PD"))
				communique = new CommuniquePersonalData(sender,values);
			else if(id.contentEquals("BO"))
				communique = new CommuniqueMyBullet(sender,values);
			else if(id.contentEquals("ES"))
				communique = new CommuniqueEnemyScan(sender,values);
			else if(id.contentEquals("EW"))
				communique = new CommuniqueEnemyWave(sender,values);
			else if(id.contentEquals("MR"))
				communique = new CommuniqueMyRadarTarget(sender,values);
			else if(id.contentEquals("MB"))
				communique = new CommuniqueMyBulletTarget(sender,values);
			else if(id.contentEquals("TR"))
				communique = new CommuniqueSuggestedRadarTarget(sender,values);
			else if(id.contentEquals("TB"))
				communique = new CommuniqueSuggestedBulletTarget(sender,values);
			else if(id.contentEquals("NA"))
				communique = new CommuniqueNotAvailable(sender,time,message);
			else
				communique = new CommuniqueNotAvailable(sender,time,message);
		}
		catch(Exception ex) {
			// A line that fails to parse, such as one with too few fields, is kept with its raw
			// text and time rather than dropped.
			communique = new CommuniqueNotAvailable(sender,time,message);
		}
		return communique;
	}	
	
}
